/*
 * Binds the ad_big_native layout, a FrameLayout holding two nested ad layouts, each wrapped in its
 * own binding: AdAdmobBigNativeBinding and AdFacebookBigNativeBinding. bind finds each container
 * by ID and passes it to that class's bind, so one call prepares both ad views. Because
 * AdAdmobBigNativeBinding.bind casts its argument to UnifiedNativeAdView, the view with ID
 * mAdMobBigContainer must be of that type.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AdBigNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mAdBigRoot;

  @NonNull
  public final AdAdmobBigNativeBinding mAdMobBigContainer;

  @NonNull
  public final AdFacebookBigNativeBinding mFacebookBigContainer;

  private AdBigNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mAdBigRoot,
      @NonNull AdAdmobBigNativeBinding mAdMobBigContainer,
      @NonNull AdFacebookBigNativeBinding mFacebookBigContainer) {
    this.rootView = rootView;
    this.mAdBigRoot = mAdBigRoot;
    this.mAdMobBigContainer = mAdMobBigContainer;
    this.mFacebookBigContainer = mFacebookBigContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBigNativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      // The root doubles as mAdBigRoot; it needs no lookup, only the FrameLayout cast.
      FrameLayout mAdBigRoot = (FrameLayout) rootView;

      View mAdMobBigContainer = rootView.findViewById(R.id.mAdMobBigContainer);
      if (mAdMobBigContainer == null) {
        id = R.id.mAdMobBigContainer;
        break missingId;
      }
      // AdAdmobBigNativeBinding.bind throws its own NullPointerException for a missing child
      // inside the container; that exception propagates from this call rather than through the
      // missingId path.
      AdAdmobBigNativeBinding binding_mAdMobBigContainer = AdAdmobBigNativeBinding.bind(mAdMobBigContainer);

      // This lookup runs only after the AdMob container is fully bound, so any failure there stops
      // the method before this point.
      View mFacebookBigContainer = rootView.findViewById(R.id.mFacebookBigContainer);
      if (mFacebookBigContainer == null) {
        id = R.id.mFacebookBigContainer;
        break missingId;
      }
      AdFacebookBigNativeBinding binding_mFacebookBigContainer = AdFacebookBigNativeBinding.bind(mFacebookBigContainer);

      return new AdBigNativeBinding((FrameLayout) rootView, mAdBigRoot, binding_mAdMobBigContainer,
          binding_mFacebookBigContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
