/*
 * Binds the ad_admob_big_native layout, whose root is a Google Mobile Ads UnifiedNativeAdView, to
 * typed references for its headline, advertiser, tag and action text views, its icon, its media
 * view and its media card. inflate produces the tree and bind resolves each child by ID in field
 * order. bind stops at the first absent child and throws with that child's resource name. The root
 * is exposed twice, through getRoot and mAdMobBigRoot, and both hold the same object.
 * AdBigNativeBinding reaches this layout by calling the static bind on its container view.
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

public final class AdAdmobBigNativeBinding implements ViewBinding {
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
   * The same object as rootView, because bind assigns both from the one cast; it needs no lookup
   * and cannot be missing.
   */
  @NonNull
  public final UnifiedNativeAdView mAdMobBigRoot;

  @NonNull
  public final TextView mAdTagTv;

  private AdAdmobBigNativeBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView mActionTv, @NonNull TextView mAdAdvertiser, @NonNull TextView mAdHeadline,
      @NonNull ShapeableImageView mAdIcon, @NonNull MediaView mAdMediaView,
      @NonNull CardView mAdMediaViewCard, @NonNull UnifiedNativeAdView mAdMobBigRoot,
      @NonNull TextView mAdTagTv) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAdAdvertiser = mAdAdvertiser;
    this.mAdHeadline = mAdHeadline;
    this.mAdIcon = mAdIcon;
    this.mAdMediaView = mAdMediaView;
    this.mAdMediaViewCard = mAdMediaViewCard;
    this.mAdMobBigRoot = mAdMobBigRoot;
    this.mAdTagTv = mAdTagTv;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent below decides whether the root joins
    // it.
    View root = inflater.inflate(R.layout.ad_admob_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobBigNativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      // Checks run in field order, so the message names the earliest missing ID; with both mAdIcon
      // and mAdTagTv absent, it reports mAdIcon.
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

      ShapeableImageView mAdIcon = rootView.findViewById(R.id.mAdIcon);
      if (mAdIcon == null) {
        id = R.id.mAdIcon;
        break missingId;
      }

      // A view with this ID but of another class fails the implicit cast with ClassCastException,
      // not with the missing-view exception.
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

      // Unlike the children, the root is not searched for but cast directly, so a root of another
      // type throws ClassCastException here.
      UnifiedNativeAdView mAdMobBigRoot = (UnifiedNativeAdView) rootView;

      TextView mAdTagTv = rootView.findViewById(R.id.mAdTagTv);
      if (mAdTagTv == null) {
        id = R.id.mAdTagTv;
        break missingId;
      }

      return new AdAdmobBigNativeBinding((UnifiedNativeAdView) rootView, mActionTv, mAdAdvertiser,
          mAdHeadline, mAdIcon, mAdMediaView, mAdMediaViewCard, mAdMobBigRoot, mAdTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException naming the resource, e.g.
    // "com.solterix.charginganimation:id/mAdTagTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
