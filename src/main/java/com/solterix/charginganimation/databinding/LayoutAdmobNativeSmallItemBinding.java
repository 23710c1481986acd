/*
 * Gives typed access to the smaller native-ad layout. Its root must be a UnifiedNativeAdView
 * holding an advertiser text, an app icon, a call-to-action, a card, a headline and a media view.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks the root type
 * first, then finds each child in turn, and either returns an instance with every field set or
 * throws. myAdMobAdViewSmall and getRoot return the same view.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.solterix.charginganimation.R;

public final class LayoutAdmobNativeSmallItemBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final UnifiedNativeAdView myAdMobAdViewSmall;

  @NonNull
  public final TextView smallAdAdvertiser;

  @NonNull
  public final ImageView smallAdAppIcon;

  @NonNull
  public final TextView smallAdCallToAction;

  @NonNull
  public final CardView smallAdCard;

  @NonNull
  public final TextView smallAdHeadline;

  @NonNull
  public final MediaView smallAdMedia;

  private LayoutAdmobNativeSmallItemBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull UnifiedNativeAdView myAdMobAdViewSmall, @NonNull TextView smallAdAdvertiser,
      @NonNull ImageView smallAdAppIcon, @NonNull TextView smallAdCallToAction,
      @NonNull CardView smallAdCard, @NonNull TextView smallAdHeadline,
      @NonNull MediaView smallAdMedia) {
    this.rootView = rootView;
    this.myAdMobAdViewSmall = myAdMobAdViewSmall;
    this.smallAdAdvertiser = smallAdAdvertiser;
    this.smallAdAppIcon = smallAdAppIcon;
    this.smallAdCallToAction = smallAdCallToAction;
    this.smallAdCard = smallAdCard;
    this.smallAdHeadline = smallAdHeadline;
    this.smallAdMedia = smallAdMedia;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobNativeSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobNativeSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root is returned; parent only shapes its layout params.
    // attachToParent=true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_admob_native_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobNativeSmallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the big-item binding, the cast comes before any lookup. A root of the wrong type
      // therefore throws ClassCastException even when children are also missing.
      UnifiedNativeAdView myAdMobAdViewSmall = (UnifiedNativeAdView) rootView;

      // Setting id before each lookup keeps it on the current view. The exception after the block
      // reports that id when the lookup returns null.
      id = R.id.smallAdAdvertiser;
      TextView smallAdAdvertiser = rootView.findViewById(id);
      if (smallAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.smallAdAppIcon;
      ImageView smallAdAppIcon = rootView.findViewById(id);
      if (smallAdAppIcon == null) {
        break missingId;
      }

      id = R.id.smallAdCallToAction;
      TextView smallAdCallToAction = rootView.findViewById(id);
      if (smallAdCallToAction == null) {
        break missingId;
      }

      id = R.id.smallAdCard;
      CardView smallAdCard = rootView.findViewById(id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.smallAdHeadline;
      TextView smallAdHeadline = rootView.findViewById(id);
      if (smallAdHeadline == null) {
        break missingId;
      }

      id = R.id.smallAdMedia;
      MediaView smallAdMedia = rootView.findViewById(id);
      if (smallAdMedia == null) {
        break missingId;
      }

      return new LayoutAdmobNativeSmallItemBinding((UnifiedNativeAdView) rootView,
          myAdMobAdViewSmall, smallAdAdvertiser, smallAdAppIcon, smallAdCallToAction, smallAdCard,
          smallAdHeadline, smallAdMedia);
    }
    // Runs only when a lookup returned null. It converts id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
