/*
 * Gives typed access to the views of the ad_facebook_big_native layout: a ConstraintLayout root
 * holding four text views, two MediaView slots from the Facebook Audience Network SDK and a
 * CardView. Both inflate overloads end in bind, and bind can also be called on a root that already
 * exists. It looks up the seven children by id and throws before construction if any is absent, so
 * each public field is non-null once an instance exists. After construction the object only hands
 * out these references and holds no other state.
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

public final class AdFacebookBigNativeBinding implements ViewBinding {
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
   * The root itself, not a child: bind passes the same cast root view for both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mFacebookBigRoot;

  private AdFacebookBigNativeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mActionTv,
      @NonNull TextView mAdBodyTv, @NonNull MediaView mAdIcon, @NonNull MediaView mAdMediaView,
      @NonNull CardView mAdMediaViewCard, @NonNull TextView mAdTagTv, @NonNull TextView mAdTitleTv,
      @NonNull ConstraintLayout mFacebookBigRoot) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAdBodyTv = mAdBodyTv;
    this.mAdIcon = mAdIcon;
    this.mAdMediaView = mAdMediaView;
    this.mAdMediaViewCard = mAdMediaViewCard;
    this.mAdTagTv = mAdTagTv;
    this.mAdTitleTv = mAdTitleTv;
    this.mFacebookBigRoot = mFacebookBigRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets it build layout params from the root's layout attributes, while false
    // keeps inflate returning the layout root rather than parent, which is what bind expects;
    // attaching is then a separate addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ad_facebook_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookBigNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches the root and all views below it, in field order, so with several views
    // absent the message names the first; e.g. missing both mAdIcon and mAdTitleTv reports
    // mAdIcon.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all seven children were found.
      ConstraintLayout mFacebookBigRoot = (ConstraintLayout) rootView;

      return new AdFacebookBigNativeBinding((ConstraintLayout) rootView, mActionTv, mAdBodyTv,
          mAdIcon, mAdMediaView, mAdMediaViewCard, mAdTagTv, mAdTitleTv, mFacebookBigRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
