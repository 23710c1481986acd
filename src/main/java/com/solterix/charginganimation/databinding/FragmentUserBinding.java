/*
 * Binds the fragment_user layout: a LinearLayout root with clickable rows, reward and cache
 * labels, a SmartRefreshLayout and three included sections. inflate builds the tree and delegates
 * to bind, which finds sixteen children in declaration order, wraps each of the three includes in
 * its own binding, and throws naming the first absent ID. Unlike the category and wallpaper
 * bindings here, the refresh layout is a child found by ID rather than the root, so it is
 * null-checked like any other view. All fields are final and set once in the private constructor.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAboutUsLl;

  @NonNull
  public final LinearLayout mAccelerateLl;

  @NonNull
  public final TextView mAccelerateRewardTv;

  @NonNull
  public final TextView mAccelerateTv;

  /**
   * Nested binding for the included section, built from its root view as soon as that view is
   * found.
   */
  @NonNull
  public final IncludeUserAfterLoginBinding mAfterLogin;

  /**
   * Nested binding over the included banner pager's root view.
   */
  @NonNull
  public final IncludeBannerViewPagerBinding mBannerViewPager;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final LinearLayout mClearCacheLl;

  @NonNull
  public final LinearLayout mFollowUsLl;

  @NonNull
  public final TextView mInviteDescTv;

  @NonNull
  public final LinearLayout mInviteDetailLl;

  @NonNull
  public final TextView mInviteRewardTv;

  @NonNull
  public final LinearLayout mRateLl;

  /**
   * Found as a descendant by ID, so it is a different view from rootView.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mSettingLl;

  /**
   * Nested AdSmallNativeBinding built from the view with this ID.
   */
  @NonNull
  public final AdSmallNativeBinding mSmallBannerContainer;

  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mAboutUsLl,
      @NonNull LinearLayout mAccelerateLl, @NonNull TextView mAccelerateRewardTv,
      @NonNull TextView mAccelerateTv, @NonNull IncludeUserAfterLoginBinding mAfterLogin,
      @NonNull IncludeBannerViewPagerBinding mBannerViewPager, @NonNull TextView mCacheTv,
      @NonNull LinearLayout mClearCacheLl, @NonNull LinearLayout mFollowUsLl,
      @NonNull TextView mInviteDescTv, @NonNull LinearLayout mInviteDetailLl,
      @NonNull TextView mInviteRewardTv, @NonNull LinearLayout mRateLl,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull LinearLayout mSettingLl,
      @NonNull AdSmallNativeBinding mSmallBannerContainer) {
    this.rootView = rootView;
    this.mAboutUsLl = mAboutUsLl;
    this.mAccelerateLl = mAccelerateLl;
    this.mAccelerateRewardTv = mAccelerateRewardTv;
    this.mAccelerateTv = mAccelerateTv;
    this.mAfterLogin = mAfterLogin;
    this.mBannerViewPager = mBannerViewPager;
    this.mCacheTv = mCacheTv;
    this.mClearCacheLl = mClearCacheLl;
    this.mFollowUsLl = mFollowUsLl;
    this.mInviteDescTv = mInviteDescTv;
    this.mInviteDetailLl = mInviteDetailLl;
    this.mInviteRewardTv = mInviteRewardTv;
    this.mRateLl = mRateLl;
    this.mRefreshLayout = mRefreshLayout;
    this.mSettingLl = mSettingLl;
    this.mSmallBannerContainer = mSmallBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      // Each step sets id before searching so a break reports the view being sought; findViewById
      // searches rootView and its descendants.
      id = R.id.mAboutUsLl;
      LinearLayout mAboutUsLl = rootView.findViewById(id);
      if (mAboutUsLl == null) {
        break missingId;
      }

      id = R.id.mAccelerateLl;
      LinearLayout mAccelerateLl = rootView.findViewById(id);
      if (mAccelerateLl == null) {
        break missingId;
      }

      id = R.id.mAccelerateRewardTv;
      TextView mAccelerateRewardTv = rootView.findViewById(id);
      if (mAccelerateRewardTv == null) {
        break missingId;
      }

      id = R.id.mAccelerateTv;
      TextView mAccelerateTv = rootView.findViewById(id);
      if (mAccelerateTv == null) {
        break missingId;
      }

      id = R.id.mAfterLogin;
      View mAfterLogin = rootView.findViewById(id);
      if (mAfterLogin == null) {
        break missingId;
      }
      // Each include is bound right after its null check, before the next lookup runs.
      IncludeUserAfterLoginBinding binding_mAfterLogin = IncludeUserAfterLoginBinding.bind(mAfterLogin);

      id = R.id.mBannerViewPager;
      View mBannerViewPager = rootView.findViewById(id);
      if (mBannerViewPager == null) {
        break missingId;
      }
      IncludeBannerViewPagerBinding binding_mBannerViewPager = IncludeBannerViewPagerBinding.bind(mBannerViewPager);

      id = R.id.mCacheTv;
      TextView mCacheTv = rootView.findViewById(id);
      if (mCacheTv == null) {
        break missingId;
      }

      id = R.id.mClearCacheLl;
      LinearLayout mClearCacheLl = rootView.findViewById(id);
      if (mClearCacheLl == null) {
        break missingId;
      }

      id = R.id.mFollowUsLl;
      LinearLayout mFollowUsLl = rootView.findViewById(id);
      if (mFollowUsLl == null) {
        break missingId;
      }

      id = R.id.mInviteDescTv;
      TextView mInviteDescTv = rootView.findViewById(id);
      if (mInviteDescTv == null) {
        break missingId;
      }

      id = R.id.mInviteDetailLl;
      LinearLayout mInviteDetailLl = rootView.findViewById(id);
      if (mInviteDetailLl == null) {
        break missingId;
      }

      id = R.id.mInviteRewardTv;
      TextView mInviteRewardTv = rootView.findViewById(id);
      if (mInviteRewardTv == null) {
        break missingId;
      }

      id = R.id.mRateLl;
      LinearLayout mRateLl = rootView.findViewById(id);
      if (mRateLl == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // Checked for null like any other child, since this refresh layout is not the root.
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSettingLl;
      LinearLayout mSettingLl = rootView.findViewById(id);
      if (mSettingLl == null) {
        break missingId;
      }

      id = R.id.mSmallBannerContainer;
      View mSmallBannerContainer = rootView.findViewById(id);
      if (mSmallBannerContainer == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_mSmallBannerContainer = AdSmallNativeBinding.bind(mSmallBannerContainer);

      // Runs only after all sixteen lookups succeed; the cast needs a LinearLayout root.
      return new FragmentUserBinding((LinearLayout) rootView, mAboutUsLl, mAccelerateLl,
          mAccelerateRewardTv, mAccelerateTv, binding_mAfterLogin, binding_mBannerViewPager, mCacheTv,
          mClearCacheLl, mFollowUsLl, mInviteDescTv, mInviteDetailLl, mInviteRewardTv, mRateLl,
          mRefreshLayout, mSettingLl, binding_mSmallBannerContainer);
    }
    // If mRateLl is absent, id is R.id.mRateLl, the message ends in id/mRateLl, and
    // mRefreshLayout, mSettingLl and the ad include are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
