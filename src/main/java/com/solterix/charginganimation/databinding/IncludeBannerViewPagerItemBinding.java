/*
 * Wraps the include_banner_view_pager_item layout, a single ImageView that serves as both the root
 * and the mBannerItemIv field. inflate produces the view and hands it to bind, which checks it for
 * null and casts it.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeBannerViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as getRoot, so changes made through either one affect a single
   * view.
   */
  @NonNull
  public final ImageView mBannerItemIv;

  private IncludeBannerViewPagerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView mBannerItemIv) {
    this.rootView = rootView;
    this.mBannerItemIv = mBannerItemIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_banner_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerViewPagerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here because the root is the item view, so this binding has no
    // missing-id path and throws no id-based exception.
    ImageView mBannerItemIv = (ImageView) rootView;

    return new IncludeBannerViewPagerItemBinding((ImageView) rootView, mBannerItemIv);
  }
}
