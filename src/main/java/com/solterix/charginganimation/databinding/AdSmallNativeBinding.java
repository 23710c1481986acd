/*
 * Binds ad_small_native, a FrameLayout root holding two included sub-layouts, and wraps each in
 * its own binding: one from AdAdmobSmallNativeBinding and one from AdFacebookSmallNativeBinding.
 * bind finds each include's root by id and delegates to that class's bind, so a complete instance
 * means both nested bindings were built.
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

public final class AdSmallNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under the layout root's name.
   */
  @NonNull
  public final FrameLayout mAdSmallRoot;

  @NonNull
  public final AdAdmobSmallNativeBinding mSmallAdMobContainer;

  @NonNull
  public final AdFacebookSmallNativeBinding mSmallFacebookContainer;

  private AdSmallNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mAdSmallRoot,
      @NonNull AdAdmobSmallNativeBinding mSmallAdMobContainer,
      @NonNull AdFacebookSmallNativeBinding mSmallFacebookContainer) {
    this.rootView = rootView;
    this.mAdSmallRoot = mAdSmallRoot;
    this.mSmallAdMobContainer = mSmallAdMobContainer;
    this.mSmallFacebookContainer = mSmallFacebookContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout mAdSmallRoot = (FrameLayout) rootView;

      id = R.id.mSmallAdMobContainer;
      View mSmallAdMobContainer = rootView.findViewById(id);
      if (mSmallAdMobContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own message naming an id inside the
      // included layout; this outer message only covers an include that is itself absent.
      AdAdmobSmallNativeBinding binding_mSmallAdMobContainer = AdAdmobSmallNativeBinding.bind(mSmallAdMobContainer);

      // Checked after the AdMob include, so if both includes are absent the AdMob id is reported.
      id = R.id.mSmallFacebookContainer;
      View mSmallFacebookContainer = rootView.findViewById(id);
      if (mSmallFacebookContainer == null) {
        break missingId;
      }
      AdFacebookSmallNativeBinding binding_mSmallFacebookContainer = AdFacebookSmallNativeBinding.bind(mSmallFacebookContainer);

      return new AdSmallNativeBinding((FrameLayout) rootView, mAdSmallRoot,
          binding_mSmallAdMobContainer, binding_mSmallFacebookContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
