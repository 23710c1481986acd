/*
 * Binds the ad_facebook_small_native layout to typed fields: a ConstraintLayout root with four
 * text views, two Facebook Audience Network MediaView slots and one CardView. Both inflate
 * overloads hand the inflated root to bind, and bind can also take a root inflated elsewhere. It
 * resolves the seven children by id and throws as soon as one is absent, so no public field is
 * null. AdSmallNativeBinding also calls this bind on its included small Facebook container, so a
 * missing child here surfaces through that binding too.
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

public final class AdFacebookSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final TextView mAdBodyTv;

  @NonNull
  public final MediaView mAdIcon;

  @NonNull
  public final MediaView mAdMediaView;

  @NonNull
  public final CardView mAdMediaViewCard;

  @NonNull
  public final TextView mAdTagTv;

  @NonNull
  public final TextView mAdTitleTv;

  /**
   * Holds the same object as rootView, so the layout root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout mFacebookSmallRoot;

  private AdFacebookSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mActionTv, @NonNull TextView mAdBodyTv, @NonNull MediaView mAdIcon,
      @NonNull MediaView mAdMediaView, @NonNull CardView mAdMediaViewCard,
      @NonNull TextView mAdTagTv, @NonNull TextView mAdTitleTv,
      @NonNull ConstraintLayout mFacebookSmallRoot) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAdBodyTv = mAdBodyTv;
    this.mAdIcon = mAdIcon;
    this.mAdMediaView = mAdMediaView;
    this.mAdMediaViewCard = mAdMediaViewCard;
    this.mAdTagTv = mAdTagTv;
    this.mAdTitleTv = mAdTitleTv;
    this.mFacebookSmallRoot = mFacebookSmallRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params yet still
    // returns the layout root, not parent, for bind. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ad_facebook_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declared field order and cover the root and its descendants; if mActionTv and
    // mAdBodyTv are both absent, only mActionTv is reported.
    missingId: {
      id = R.id.mActionTv;
      TextView mActionTv = (TextView) rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mAdBodyTv;
      TextView mAdBodyTv = (TextView) rootView.findViewById(id);
      if (mAdBodyTv == null) {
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

      id = R.id.mAdTagTv;
      TextView mAdTagTv = (TextView) rootView.findViewById(id);
      if (mAdTagTv == null) {
        break missingId;
      }

      id = R.id.mAdTitleTv;
      TextView mAdTitleTv = (TextView) rootView.findViewById(id);
      if (mAdTitleTv == null) {
        break missingId;
      }

      // The cast comes after all child checks, so a non-ConstraintLayout root with every child
      // present ends in ClassCastException rather than the missing-view message.
      ConstraintLayout mFacebookSmallRoot = (ConstraintLayout) rootView;

      return new AdFacebookSmallNativeBinding((ConstraintLayout) rootView, mActionTv, mAdBodyTv,
          mAdIcon, mAdMediaView, mAdMediaViewCard, mAdTagTv, mAdTitleTv, mFacebookSmallRoot);
    }
    // The message carries the full package:type/entry resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
