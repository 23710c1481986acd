/*
 * Binds layout_admob_native_big_item, whose root must be a UnifiedNativeAdView, and collects its
 * advertiser, icon, call-to-action, headline, media, sponsored label and header row into final
 * fields. inflate hands the inflated root to bind, which finds each child once and either builds
 * the instance or throws, naming the first id it could not find. The root is exposed twice,
 * through getRoot and through the myAdMobAdView field, and both refer to the same object.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.solterix.charginganimation.R;

public final class LayoutAdmobNativeBigItemBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView adAdvertiserView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSponsoredLabel;

  @NonNull
  public final LinearLayout mHeaderLl;

  /**
   * Same object as rootView. It is found by casting the root, not by an id lookup.
   */
  @NonNull
  public final UnifiedNativeAdView myAdMobAdView;

  private LayoutAdmobNativeBigItemBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView adAdvertiserView, @NonNull ImageView adAppIcon,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adSponsoredLabel, @NonNull LinearLayout mHeaderLl,
      @NonNull UnifiedNativeAdView myAdMobAdView) {
    this.rootView = rootView;
    this.adAdvertiserView = adAdvertiserView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adSponsoredLabel = adSponsoredLabel;
    this.mHeaderLl = mHeaderLl;
    this.myAdMobAdView = myAdMobAdView;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobNativeBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobNativeBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself comes back; parent only supplies layout
    // params. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_admob_native_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobNativeBigItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the view that was missing.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiserView = rootView.findViewById(id);
      if (adAdvertiserView == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_sponsored_label;
      TextView adSponsoredLabel = rootView.findViewById(id);
      if (adSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.mHeaderLl;
      LinearLayout mHeaderLl = rootView.findViewById(id);
      if (mHeaderLl == null) {
        break missingId;
      }

      // The root itself fills this role, so there is no lookup. The cast comes after all children
      // have been found, and it throws ClassCastException if the root is some other view type.
      UnifiedNativeAdView myAdMobAdView = (UnifiedNativeAdView) rootView;

      return new LayoutAdmobNativeBigItemBinding((UnifiedNativeAdView) rootView, adAdvertiserView,
          adAppIcon, adCallToAction, adHeadline, adMedia, adSponsoredLabel, mHeaderLl,
          myAdMobAdView);
    }
    // Reached only after a break. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
