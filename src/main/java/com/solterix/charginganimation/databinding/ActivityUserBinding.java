/*
 * Holds direct references to the views of the activity_user layout, so callers can reach them
 * without doing their own lookups. Both inflate methods end in bind; a caller with a root it
 * inflated itself can call bind directly. bind finds each required view by id and wraps each of
 * the four included sections in its own binding object. Only then does it call the private
 * constructor, so every field is non-null once an instance exists. The first view found missing
 * stops binding with a NullPointerException that names that id's resource.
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

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the passed view to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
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
   * Holds the binding of the included section found under mAfterLogin, not the section's view;
   * that binding's own bind has already resolved the section's children.
   */
  @NonNull
  public final IncludeUserAfterLoginBinding mAfterLogin;

  @NonNull
  public final IncludeBannerViewPagerBinding mBannerViewPager;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final LinearLayout mClearCacheLl;

  @NonNull
  public final LinearLayout mFollowUsLl;

  @NonNull
  public final IncludeHeaderBinding mHeader;

  @NonNull
  public final TextView mInviteDescTv;

  @NonNull
  public final LinearLayout mInviteDetailLl;

  @NonNull
  public final TextView mInviteRewardTv;

  @NonNull
  public final LinearLayout mRateLl;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mSettingLl;

  /**
   * Like the other included sections, this is a binding object; the container view itself is
   * reached through its getRoot.
   */
  @NonNull
  public final AdSmallNativeBinding mSmallBannerContainer;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mAboutUsLl,
      @NonNull LinearLayout mAccelerateLl, @NonNull TextView mAccelerateRewardTv,
      @NonNull TextView mAccelerateTv, @NonNull IncludeUserAfterLoginBinding mAfterLogin,
      @NonNull IncludeBannerViewPagerBinding mBannerViewPager, @NonNull TextView mCacheTv,
      @NonNull LinearLayout mClearCacheLl, @NonNull LinearLayout mFollowUsLl,
      @NonNull IncludeHeaderBinding mHeader, @NonNull TextView mInviteDescTv,
      @NonNull LinearLayout mInviteDetailLl, @NonNull TextView mInviteRewardTv,
      @NonNull LinearLayout mRateLl, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull LinearLayout mSettingLl, @NonNull AdSmallNativeBinding mSmallBannerContainer) {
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
    this.mHeader = mHeader;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to that
    // parent, and leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the success path leaves
    // only through the return at its end.
    missingId: {
      // Views are checked in this fixed order, so if both mCacheTv and mRateLl were absent, the
      // exception would report mCacheTv because its check comes first.
      id = R.id.mAboutUsLl;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view under this id is not a LinearLayout.
      LinearLayout mAboutUsLl = (LinearLayout) rootView.findViewById(id);
      if (mAboutUsLl == null) {
        break missingId;
      }

      id = R.id.mAccelerateLl;
      LinearLayout mAccelerateLl = (LinearLayout) rootView.findViewById(id);
      if (mAccelerateLl == null) {
        break missingId;
      }

      id = R.id.mAccelerateRewardTv;
      TextView mAccelerateRewardTv = (TextView) rootView.findViewById(id);
      if (mAccelerateRewardTv == null) {
        break missingId;
      }

      id = R.id.mAccelerateTv;
      TextView mAccelerateTv = (TextView) rootView.findViewById(id);
      if (mAccelerateTv == null) {
        break missingId;
      }

      id = R.id.mAfterLogin;
      // An included layout is fetched as a plain View by the include's id and then handed to the
      // nested binding, whose bind checks the included layout's own children and can throw the
      // same way.
      View mAfterLogin = rootView.findViewById(id);
      if (mAfterLogin == null) {
        break missingId;
      }
      IncludeUserAfterLoginBinding binding_mAfterLogin = IncludeUserAfterLoginBinding.bind(mAfterLogin);

      id = R.id.mBannerViewPager;
      View mBannerViewPager = rootView.findViewById(id);
      if (mBannerViewPager == null) {
        break missingId;
      }
      IncludeBannerViewPagerBinding binding_mBannerViewPager = IncludeBannerViewPagerBinding.bind(mBannerViewPager);

      id = R.id.mCacheTv;
      TextView mCacheTv = (TextView) rootView.findViewById(id);
      if (mCacheTv == null) {
        break missingId;
      }

      id = R.id.mClearCacheLl;
      LinearLayout mClearCacheLl = (LinearLayout) rootView.findViewById(id);
      if (mClearCacheLl == null) {
        break missingId;
      }

      id = R.id.mFollowUsLl;
      LinearLayout mFollowUsLl = (LinearLayout) rootView.findViewById(id);
      if (mFollowUsLl == null) {
        break missingId;
      }

      id = R.id.mHeader;
      View mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

      id = R.id.mInviteDescTv;
      TextView mInviteDescTv = (TextView) rootView.findViewById(id);
      if (mInviteDescTv == null) {
        break missingId;
      }

      id = R.id.mInviteDetailLl;
      LinearLayout mInviteDetailLl = (LinearLayout) rootView.findViewById(id);
      if (mInviteDetailLl == null) {
        break missingId;
      }

      id = R.id.mInviteRewardTv;
      TextView mInviteRewardTv = (TextView) rootView.findViewById(id);
      if (mInviteRewardTv == null) {
        break missingId;
      }

      id = R.id.mRateLl;
      LinearLayout mRateLl = (LinearLayout) rootView.findViewById(id);
      if (mRateLl == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSettingLl;
      LinearLayout mSettingLl = (LinearLayout) rootView.findViewById(id);
      if (mSettingLl == null) {
        break missingId;
      }

      id = R.id.mSmallBannerContainer;
      View mSmallBannerContainer = rootView.findViewById(id);
      if (mSmallBannerContainer == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_mSmallBannerContainer = AdSmallNativeBinding.bind(mSmallBannerContainer);

      // Reached only when all 17 lookups succeeded; the root itself gets no null check and is only
      // cast here.
      return new ActivityUserBinding((LinearLayout) rootView, mAboutUsLl, mAccelerateLl,
          mAccelerateRewardTv, mAccelerateTv, binding_mAfterLogin, binding_mBannerViewPager,
          mCacheTv, mClearCacheLl, mFollowUsLl, binding_mHeader, mInviteDescTv, mInviteDetailLl,
          mInviteRewardTv, mRateLl, mRefreshLayout, mSettingLl, binding_mSmallBannerContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // e.g. a name ending in id/mCacheTv; reusing the block label's name is legal because labels
    // and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
