/*
 * Binds the ad_admob_wallpaper_native layout, whose root is a Google Mobile Ads
 * UnifiedNativeAdView, to typed fields for action, advertiser, body and headline text, the icon,
 * the media view and the media card. inflate builds the tree and bind looks up each child in field
 * order. bind either returns a fully populated binding or throws NullPointerException naming the
 * first ID it could not find. mAdMobSmallRoot and getRoot expose the same root view.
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

public final class AdAdmobWallpaperNativeBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final TextView mAdAdvertiser;

  @NonNull
  public final TextView mAdBodyTv;

  @NonNull
  public final TextView mAdHeadlineTv;

  @NonNull
  public final ShapeableImageView mAdIcon;

  @NonNull
  public final MediaView mAdMediaView;

  @NonNull
  public final CardView mAdMediaViewCard;

  /**
   * The same object as rootView; bind fills both from one cast, so this field can never disagree
   * with getRoot.
   */
  @NonNull
  public final UnifiedNativeAdView mAdMobSmallRoot;

  private AdAdmobWallpaperNativeBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView mActionTv, @NonNull TextView mAdAdvertiser, @NonNull TextView mAdBodyTv,
      @NonNull TextView mAdHeadlineTv, @NonNull ShapeableImageView mAdIcon,
      @NonNull MediaView mAdMediaView, @NonNull CardView mAdMediaViewCard,
      @NonNull UnifiedNativeAdView mAdMobSmallRoot) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAdAdvertiser = mAdAdvertiser;
    this.mAdBodyTv = mAdBodyTv;
    this.mAdHeadlineTv = mAdHeadlineTv;
    this.mAdIcon = mAdIcon;
    this.mAdMediaView = mAdMediaView;
    this.mAdMediaViewCard = mAdMediaViewCard;
    this.mAdMobSmallRoot = mAdMobSmallRoot;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.ad_admob_wallpaper_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobWallpaperNativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      // Lookups stop at the first miss; for example, with mAdBodyTv and mAdIcon both absent, id
      // becomes R.id.mAdBodyTv and the message names only that view.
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

      // This binding has mAdBodyTv and names its headline mAdHeadlineTv, and it has no mAdTagTv,
      // so code that fills AdAdmobBigNativeBinding or AdAdmobSmallNativeBinding cannot be reused
      // here field for field.
      TextView mAdBodyTv = rootView.findViewById(R.id.mAdBodyTv);
      if (mAdBodyTv == null) {
        id = R.id.mAdBodyTv;
        break missingId;
      }

      TextView mAdHeadlineTv = rootView.findViewById(R.id.mAdHeadlineTv);
      if (mAdHeadlineTv == null) {
        id = R.id.mAdHeadlineTv;
        break missingId;
      }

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

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException here.
      UnifiedNativeAdView mAdMobSmallRoot = (UnifiedNativeAdView) rootView;

      return new AdAdmobWallpaperNativeBinding((UnifiedNativeAdView) rootView, mActionTv,
          mAdAdvertiser, mAdBodyTv, mAdHeadlineTv, mAdIcon, mAdMediaView, mAdMediaViewCard,
          mAdMobSmallRoot);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
