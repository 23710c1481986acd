/*
 * Wraps the large native ad item layout: its ConstraintLayout root plus eight child views, two of
 * them Facebook Audience Network MediaView widgets, each in its own container. inflate creates the
 * views and hands the root to bind, and bind also works on an existing root. bind checks the
 * children in a fixed order, throws a NullPointerException naming the first id it cannot find, and
 * otherwise returns a binding with every field filled.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.solterix.charginganimation.R;

public final class LayoutFacebookNativeBigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final TextView nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final FrameLayout nativeAdIconFl;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final ConstraintLayout nativeAdMediaFl;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Private, so each field is a view already found by bind.
   */
  private LayoutFacebookNativeBigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nativeAdBody, @NonNull TextView nativeAdCallToAction,
      @NonNull MediaView nativeAdIcon, @NonNull FrameLayout nativeAdIconFl,
      @NonNull MediaView nativeAdMedia, @NonNull ConstraintLayout nativeAdMediaFl,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdIconFl = nativeAdIconFl;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdMediaFl = nativeAdMediaFl;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacebookNativeBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacebookNativeBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's root rather than the parent, while the parent, if
    // given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_facebook_native_big_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookNativeBigItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.nativeAdBody;
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.nativeAdCallToAction;
      TextView nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.nativeAdIcon;
      // The variable type sets findViewById's return type, so a view with this id that is not a
      // MediaView throws ClassCastException rather than returning null.
      MediaView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdIconFl;
      FrameLayout nativeAdIconFl = rootView.findViewById(id);
      if (nativeAdIconFl == null) {
        break missingId;
      }

      id = R.id.nativeAdMedia;
      MediaView nativeAdMedia = rootView.findViewById(id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.nativeAdMediaFl;
      // This lookup is typed as ConstraintLayout, so the view with this id must be one.
      ConstraintLayout nativeAdMediaFl = rootView.findViewById(id);
      if (nativeAdMediaFl == null) {
        break missingId;
      }

      id = R.id.nativeAdSponsoredLabel;
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.nativeAdTitle;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutFacebookNativeBigItemBinding((ConstraintLayout) rootView, nativeAdBody,
          nativeAdCallToAction, nativeAdIcon, nativeAdIconFl, nativeAdMedia, nativeAdMediaFl,
          nativeAdSponsoredLabel, nativeAdTitle);
    }
    // id holds the first missing id in check order; with nativeAdBody found but
    // nativeAdCallToAction absent, the message names nativeAdCallToAction and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
