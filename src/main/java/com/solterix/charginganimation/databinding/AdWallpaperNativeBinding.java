/*
 * Binds ad_wallpaper_native, a FrameLayout root with two included sub-layouts, each wrapped in a
 * nested binding from AdAdmobWallpaperNativeBinding or AdFacebookWallpaperNativeBinding. bind
 * locates each include by id and hands it to that class's bind, so an instance exists only when
 * both nested bindings were built.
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

public final class AdWallpaperNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdAdmobWallpaperNativeBinding mAdMobWallpaperContainer;

  /**
   * Refers to rootView itself, not a child.
   */
  @NonNull
  public final FrameLayout mAdSmallRoot;

  @NonNull
  public final AdFacebookWallpaperNativeBinding mFaceBookWallpaperContainer;

  private AdWallpaperNativeBinding(@NonNull FrameLayout rootView,
      @NonNull AdAdmobWallpaperNativeBinding mAdMobWallpaperContainer,
      @NonNull FrameLayout mAdSmallRoot,
      @NonNull AdFacebookWallpaperNativeBinding mFaceBookWallpaperContainer) {
    this.rootView = rootView;
    this.mAdMobWallpaperContainer = mAdMobWallpaperContainer;
    this.mAdSmallRoot = mAdSmallRoot;
    this.mFaceBookWallpaperContainer = mFaceBookWallpaperContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdWallpaperNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later keeps inflate returning the layout root for bind while parent still supplies
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_wallpaper_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdWallpaperNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mAdMobWallpaperContainer;
      View mAdMobWallpaperContainer = rootView.findViewById(id);
      if (mAdMobWallpaperContainer == null) {
        break missingId;
      }
      // A missing view inside the included layout throws from the nested bind with its own
      // message, before the root cast and the Facebook lookup run.
      AdAdmobWallpaperNativeBinding binding_mAdMobWallpaperContainer = AdAdmobWallpaperNativeBinding.bind(mAdMobWallpaperContainer);

      // This cast comes after the AdMob include is bound, so a non-FrameLayout root fails with
      // ClassCastException only once that include has been found and bound.
      FrameLayout mAdSmallRoot = (FrameLayout) rootView;

      id = R.id.mFaceBookWallpaperContainer;
      View mFaceBookWallpaperContainer = rootView.findViewById(id);
      if (mFaceBookWallpaperContainer == null) {
        break missingId;
      }
      // Built last; if it throws, the AdMob binding already created is discarded with the failed
      // call.
      AdFacebookWallpaperNativeBinding binding_mFaceBookWallpaperContainer = AdFacebookWallpaperNativeBinding.bind(mFaceBookWallpaperContainer);

      return new AdWallpaperNativeBinding((FrameLayout) rootView, binding_mAdMobWallpaperContainer,
          mAdSmallRoot, binding_mFaceBookWallpaperContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
