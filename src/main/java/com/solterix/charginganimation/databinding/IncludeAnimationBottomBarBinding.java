/*
 * Wraps the include_animation_bottom_bar layout so callers get its child views as typed fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which resolves five views by
 * id in a fixed order, wraps the ad container in its own nested binding and reuses the root as
 * mBottomBtn. A lookup that returns null ends the search and becomes a NullPointerException naming
 * the missing resource, so a returned binding has every field set.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeAnimationBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by AdSmallNativeBinding.bind from the view found under R.id.mAdContainer.
   */
  @NonNull
  public final AdSmallNativeBinding mAdContainer;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final FrameLayout mBannerView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout mBottomBtn;

  @NonNull
  public final ImageView mPreViewIv;

  @NonNull
  public final ImageView mSetUpIv;

  private IncludeAnimationBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdSmallNativeBinding mAdContainer, @NonNull ImageView mBackIv,
      @NonNull FrameLayout mBannerView, @NonNull ConstraintLayout mBottomBtn,
      @NonNull ImageView mPreViewIv, @NonNull ImageView mSetUpIv) {
    this.rootView = rootView;
    this.mAdContainer = mAdContainer;
    this.mBackIv = mBackIv;
    this.mBannerView = mBannerView;
    this.mBottomBtn = mBottomBtn;
    this.mPreViewIv = mPreViewIv;
    this.mSetUpIv = mSetUpIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnimationBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnimationBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching. The explicit addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_animation_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnimationBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if mBackIv is missing, the exception names mBackIv even when later
    // views are missing too.
    missingId: {
      id = R.id.mAdContainer;
      View mAdContainer = rootView.findViewById(id);
      if (mAdContainer == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_mAdContainer = AdSmallNativeBinding.bind(mAdContainer);

      id = R.id.mBackIv;
      ImageView mBackIv = (ImageView) rootView.findViewById(id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      FrameLayout mBannerView = (FrameLayout) rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      // The root layout itself is the bottom button container
      ConstraintLayout mBottomBtn = (ConstraintLayout) rootView;

      id = R.id.mPreViewIv;
      ImageView mPreViewIv = (ImageView) rootView.findViewById(id);
      if (mPreViewIv == null) {
        break missingId;
      }

      id = R.id.mSetUpIv;
      ImageView mSetUpIv = (ImageView) rootView.findViewById(id);
      if (mSetUpIv == null) {
        break missingId;
      }

      return new IncludeAnimationBottomBarBinding((ConstraintLayout) rootView, binding_mAdContainer,
          mBackIv, mBannerView, mBottomBtn, mPreViewIv, mSetUpIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
