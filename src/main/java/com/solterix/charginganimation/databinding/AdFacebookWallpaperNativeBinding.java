/*
 * Maps the ad_facebook_wallpaper_native layout onto typed fields: a ConstraintLayout root with
 * four text views (action, advertiser, body, headline), two Facebook Audience Network MediaView
 * slots and a CardView. Inflation always finishes in bind, which may also be given an existing
 * root. bind checks the seven children by id and throws before construction if any is absent,
 * leaving every field non-null. AdWallpaperNativeBinding binds its included Facebook container
 * through this class, so failures here reach callers of that binding.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.solterix.charginganimation.R;

public final class AdFacebookWallpaperNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final TextView mAdAdvertiser;

  @NonNull
  public final TextView mAdBodyTv;

  @NonNull
  public final TextView mAdHeadlineTv;

  @NonNull
  public final MediaView mAdIcon;

  @NonNull
  public final MediaView mAdMediaView;

  @NonNull
  public final CardView mAdMediaViewCard;

  /**
   * The root view itself, set to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mFacebookSmallRoot;

  private AdFacebookWallpaperNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mActionTv, @NonNull TextView mAdAdvertiser, @NonNull TextView mAdBodyTv,
      @NonNull TextView mAdHeadlineTv, @NonNull MediaView mAdIcon, @NonNull MediaView mAdMediaView,
      @NonNull CardView mAdMediaViewCard, @NonNull ConstraintLayout mFacebookSmallRoot) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAdAdvertiser = mAdAdvertiser;
    this.mAdBodyTv = mAdBodyTv;
    this.mAdHeadlineTv = mAdHeadlineTv;
    this.mAdIcon = mAdIcon;
    this.mAdMediaView = mAdMediaView;
    this.mAdMediaViewCard = mAdMediaViewCard;
    this.mFacebookSmallRoot = mFacebookSmallRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent, while
    // inflate still returns the layout root that bind needs. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.ad_facebook_wallpaper_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookWallpaperNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups search the root and its descendants in field order; e.g. a layout lacking
    // both mAdAdvertiser and mAdIcon throws naming mAdAdvertiser, because it is checked second and
    // mAdIcon fifth.
    missingId: {
      id = R.id.mActionTv;
      TextView mActionTv = (TextView) rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mAdAdvertiser;
      TextView mAdAdvertiser = (TextView) rootView.findViewById(id);
      if (mAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.mAdBodyTv;
      TextView mAdBodyTv = (TextView) rootView.findViewById(id);
      if (mAdBodyTv == null) {
        break missingId;
      }

      id = R.id.mAdHeadlineTv;
      TextView mAdHeadlineTv = (TextView) rootView.findViewById(id);
      if (mAdHeadlineTv == null) {
        break missingId;
      }

      id = R.id.mAdIcon;
      MediaView mAdIcon = (MediaView) rootView.findViewById(id);
      if (mAdIcon == null) {
        break missingId;
      }

      id = R.id.mAdMediaView;
      MediaView mAdMediaView = (MediaView) rootView.findViewById(id);
      if (mAdMediaView == null) {
        break missingId;
      }

      id = R.id.mAdMediaViewCard;
      CardView mAdMediaViewCard = (CardView) rootView.findViewById(id);
      if (mAdMediaViewCard == null) {
        break missingId;
      }

      // Reached only after all seven children resolve; a root that is not a ConstraintLayout then
      // fails with ClassCastException.
      ConstraintLayout mFacebookSmallRoot = (ConstraintLayout) rootView;

      return new AdFacebookWallpaperNativeBinding((ConstraintLayout) rootView, mActionTv,
          mAdAdvertiser, mAdBodyTv, mAdHeadlineTv, mAdIcon, mAdMediaView, mAdMediaViewCard,
          mFacebookSmallRoot);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
