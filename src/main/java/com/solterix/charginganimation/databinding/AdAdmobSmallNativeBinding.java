/*
 * Binds the ad_admob_small_native layout, rooted at a Google Mobile Ads UnifiedNativeAdView, to
 * typed fields for the call-to-action, advertiser, headline and tag text, the icon, the media view
 * and its card. Its field set and lookup order match AdAdmobBigNativeBinding, so the same
 * ad-filling code can target either one through these fields. inflate creates the tree and bind
 * resolves each child in field order, throwing for the first missing ID. mAdMobSmallRoot and
 * getRoot return one and the same view.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solterix.charginganimation.R;

public final class AdAdmobSmallNativeBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final TextView mAdAdvertiser;

  @NonNull
  public final TextView mAdHeadline;

  @NonNull
  public final ShapeableImageView mAdIcon;

  @NonNull
  public final MediaView mAdMediaView;

  @NonNull
  public final CardView mAdMediaViewCard;

  /**
   * Holds the same reference as rootView; bind takes both from the single cast of the root.
   */
  @NonNull
  public final UnifiedNativeAdView mAdMobSmallRoot;

  @NonNull
  public final TextView mAdTagTv;

  private AdAdmobSmallNativeBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView mActionTv, @NonNull TextView mAdAdvertiser, @NonNull TextView mAdHeadline,
      @NonNull ShapeableImageView mAdIcon, @NonNull MediaView mAdMediaView,
      @NonNull CardView mAdMediaViewCard, @NonNull UnifiedNativeAdView mAdMobSmallRoot,
      @NonNull TextView mAdTagTv) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAdAdvertiser = mAdAdvertiser;
    this.mAdHeadline = mAdHeadline;
    this.mAdIcon = mAdIcon;
    this.mAdMediaView = mAdMediaView;
    this.mAdMediaViewCard = mAdMediaViewCard;
    this.mAdMobSmallRoot = mAdMobSmallRoot;
    this.mAdTagTv = mAdTagTv;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is added to it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_admob_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      // The first failing lookup ends the search; for example, with mAdHeadline and
      // mAdMediaViewCard both absent, id is set to R.id.mAdHeadline and later children are never
      // checked.
      TextView mActionTv = rootView.findViewById(R.id.mActionTv);
      if (mActionTv == null) {
        id = R.id.mActionTv;
        break missingId;
      }

      TextView mAdAdvertiser = rootView.findViewById(R.id.mAdAdvertiser);
      if (mAdAdvertiser == null) {
        id = R.id.mAdAdvertiser;
        break missingId;
      }

      TextView mAdHeadline = rootView.findViewById(R.id.mAdHeadline);
      if (mAdHeadline == null) {
        id = R.id.mAdHeadline;
        break missingId;
      }

      // The result is assigned straight to ShapeableImageView, so a view with this ID but of a
      // different class throws ClassCastException instead of reaching the null check.
      ShapeableImageView mAdIcon = rootView.findViewById(R.id.mAdIcon);
      if (mAdIcon == null) {
        id = R.id.mAdIcon;
        break missingId;
      }

      MediaView mAdMediaView = rootView.findViewById(R.id.mAdMediaView);
      if (mAdMediaView == null) {
        id = R.id.mAdMediaView;
        break missingId;
      }

      CardView mAdMediaViewCard = rootView.findViewById(R.id.mAdMediaViewCard);
      if (mAdMediaViewCard == null) {
        id = R.id.mAdMediaViewCard;
        break missingId;
      }

      // No lookup is needed for the root itself; the cast throws ClassCastException if the
      // layout's top element is not a UnifiedNativeAdView.
      UnifiedNativeAdView mAdMobSmallRoot = (UnifiedNativeAdView) rootView;

      TextView mAdTagTv = rootView.findViewById(R.id.mAdTagTv);
      if (mAdTagTv == null) {
        id = R.id.mAdTagTv;
        break missingId;
      }

      return new AdAdmobSmallNativeBinding((UnifiedNativeAdView) rootView, mActionTv, mAdAdvertiser,
          mAdHeadline, mAdIcon, mAdMediaView, mAdMediaViewCard, mAdMobSmallRoot, mAdTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.solterix.charginganimation:id/mAdIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
