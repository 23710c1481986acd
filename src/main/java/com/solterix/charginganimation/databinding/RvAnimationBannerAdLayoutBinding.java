/*
 * Binds rv_animation_banner_ad_layout, a FrameLayout wrapping one included banner layout. bind
 * finds the include by id, turns it into an IncludeBannerViewPagerBinding and stores that, so
 * callers reach the banner's views through mBannerViewPager. A missing include produces a
 * NullPointerException naming its id.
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

public final class RvAnimationBannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the include, not a raw View.
   */
  @NonNull
  public final IncludeBannerViewPagerBinding mBannerViewPager;

  private RvAnimationBannerAdLayoutBinding(@NonNull FrameLayout rootView,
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
  public static RvAnimationBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnimationBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; attaching is left to addView, so the returned
    // view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.rv_animation_banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnimationBannerAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mBannerViewPager;
      View mBannerViewPager = rootView.findViewById(id);
      if (mBannerViewPager == null) {
        break missingId;
      }
      // Built only after the null check, so IncludeBannerViewPagerBinding.bind never receives null
      // from this path.
      IncludeBannerViewPagerBinding binding_mBannerViewPager = IncludeBannerViewPagerBinding.bind(mBannerViewPager);

      return new RvAnimationBannerAdLayoutBinding((FrameLayout) rootView, binding_mBannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
