/*
 * Wraps the include_banner_view_pager layout, whose root is itself the BannerViewPager, so the
 * binding holds no child fields and bind only checks and casts the root.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.zhpan.bannerview.BannerViewPager;

public final class IncludeBannerViewPagerBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  private IncludeBannerViewPagerBinding(@NonNull BannerViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so a null parent throws here.
    View root = inflater.inflate(R.layout.include_banner_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerViewPagerBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView. A non-null root that is not a
    // BannerViewPager fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBannerViewPagerBinding((BannerViewPager) rootView);
  }
}
