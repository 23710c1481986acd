/*
 * Binds the small native ad layout: a ConstraintLayout root holding text views, a CardView and two
 * Facebook Audience Network MediaView widgets. inflate creates the views and calls bind, while
 * bind alone wraps a root that is already inflated. bind looks up seven children in a fixed order,
 * throws a NullPointerException naming the first missing id, and exposes the root a second time as
 * nativeAdUnit.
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

public final class LayoutFacebookNativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nativeAdBodySmall;

  @NonNull
  public final TextView nativeAdCallToActionSmall;

  @NonNull
  public final MediaView nativeAdIconSmall;

  @NonNull
  public final CardView nativeAdMediaCard;

  @NonNull
  public final MediaView nativeAdMediaSmall;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitleSmall;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout nativeAdUnit;

  private LayoutFacebookNativeAdSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nativeAdBodySmall, @NonNull TextView nativeAdCallToActionSmall,
      @NonNull MediaView nativeAdIconSmall, @NonNull CardView nativeAdMediaCard,
      @NonNull MediaView nativeAdMediaSmall, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitleSmall, @NonNull ConstraintLayout nativeAdUnit) {
    this.rootView = rootView;
    this.nativeAdBodySmall = nativeAdBodySmall;
    this.nativeAdCallToActionSmall = nativeAdCallToActionSmall;
    this.nativeAdIconSmall = nativeAdIconSmall;
    this.nativeAdMediaCard = nativeAdMediaCard;
    this.nativeAdMediaSmall = nativeAdMediaSmall;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitleSmall = nativeAdTitleSmall;
    this.nativeAdUnit = nativeAdUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacebookNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacebookNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the ad layout's own root; any attaching to parent happens
    // after inflation.
    View root = inflater.inflate(R.layout.layout_facebook_native_ad_small, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookNativeAdSmallBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.nativeAdBodySmall;
      TextView nativeAdBodySmall = rootView.findViewById(id);
      if (nativeAdBodySmall == null) {
        break missingId;
      }

      id = R.id.nativeAdCallToActionSmall;
      TextView nativeAdCallToActionSmall = rootView.findViewById(id);
      if (nativeAdCallToActionSmall == null) {
        break missingId;
      }

      id = R.id.nativeAdIconSmall;
      // findViewById infers its return type from this variable, so a view with this id that is not
      // a MediaView throws ClassCastException instead of yielding null.
      MediaView nativeAdIconSmall = rootView.findViewById(id);
      if (nativeAdIconSmall == null) {
        break missingId;
      }

      id = R.id.nativeAdMediaCard;
      CardView nativeAdMediaCard = rootView.findViewById(id);
      if (nativeAdMediaCard == null) {
        break missingId;
      }

      id = R.id.nativeAdMediaSmall;
      MediaView nativeAdMediaSmall = rootView.findViewById(id);
      if (nativeAdMediaSmall == null) {
        break missingId;
      }

      id = R.id.nativeAdSponsoredLabel;
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.nativeAdTitleSmall;
      TextView nativeAdTitleSmall = rootView.findViewById(id);
      if (nativeAdTitleSmall == null) {
        break missingId;
      }

      // No lookup and no id change here: the root itself fills this field, so it cannot be
      // missing.
      ConstraintLayout nativeAdUnit = (ConstraintLayout) rootView;

      // Both root arguments are the same cast object; a root that is not a ConstraintLayout has
      // already thrown ClassCastException on the line above.
      return new LayoutFacebookNativeAdSmallBinding((ConstraintLayout) rootView, nativeAdBodySmall,
          nativeAdCallToActionSmall, nativeAdIconSmall, nativeAdMediaCard, nativeAdMediaSmall,
          nativeAdSponsoredLabel, nativeAdTitleSmall, nativeAdUnit);
    }
    // id holds the last one assigned before the break; if nativeAdMediaCard is missing, the
    // message names it and the remaining three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
