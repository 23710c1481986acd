/*
 * Binds rv_wallpaper_banner_ad_layout: a FrameLayout root that contains an included layout found
 * by the mBannerViewPager ID. That included view is bound by IncludeBannerViewPagerBinding.bind
 * and exposed as a nested binding, not as a plain view. Both inflate overloads end in bind here.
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

public final class RvWallpaperBannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeBannerViewPagerBinding mBannerViewPager;

  private RvWallpaperBannerAdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeBannerViewPagerBinding mBannerViewPager) {
    this.rootView = rootView;
    this.mBannerViewPager = mBannerViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWallpaperBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWallpaperBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it. attachToParent then decides whether it is added
    // to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.rv_wallpaper_banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWallpaperBannerAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBannerViewPager;
      // The include's root is fetched as a plain View because its type is decided by the nested
      // binding, not by this class.
      View mBannerViewPager = rootView.findViewById(id);
      if (mBannerViewPager == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind, for a missing or mistyped child inside the
      // include, leaves this method as is, without the missing-view message below.
      IncludeBannerViewPagerBinding binding_mBannerViewPager = IncludeBannerViewPagerBinding.bind(mBannerViewPager);

      // The root must be a FrameLayout, or this cast throws ClassCastException after the nested
      // binding is already built.
      return new RvWallpaperBannerAdLayoutBinding((FrameLayout) rootView, binding_mBannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
