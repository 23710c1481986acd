/*
 * Holds direct references to the nine views of the activity_wallpaper_example layout, rooted at a
 * ConstraintLayout. The inflate methods create the tree, attach it only when asked, and then pass
 * it to bind. bind resolves each view by id in a fixed order and builds the object only when all
 * are present. The first absent id ends binding with a NullPointerException that carries its
 * resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;

public final class ActivityWallpaperExampleBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the passed root to ConstraintLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mBannerView;

  /**
   * mBottomBtn is itself a ConstraintLayout child, separate from the root field above.
   */
  @NonNull
  public final ConstraintLayout mBottomBtn;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final FrameLayout mHeader;

  @NonNull
  public final ImageView mPreViewIv;

  @NonNull
  public final ImageView mSetUpIv;

  /**
   * mSetWallpaperView and mViewMoreView are looked up as LottieAnimationView, so a view of another
   * type under either id fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView mSetWallpaperView;

  @NonNull
  public final LottieAnimationView mViewMoreView;

  @NonNull
  public final ImageView mWallpaperPreView;

  /**
   * Private, so instances exist only through bind, which guarantees each argument is non-null.
   */
  private ActivityWallpaperExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mBannerView, @NonNull ConstraintLayout mBottomBtn,
      @NonNull ImageView mCloseIv, @NonNull FrameLayout mHeader, @NonNull ImageView mPreViewIv,
      @NonNull ImageView mSetUpIv, @NonNull LottieAnimationView mSetWallpaperView,
      @NonNull LottieAnimationView mViewMoreView, @NonNull ImageView mWallpaperPreView) {
    this.rootView = rootView;
    this.mBannerView = mBannerView;
    this.mBottomBtn = mBottomBtn;
    this.mCloseIv = mCloseIv;
    this.mHeader = mHeader;
    this.mPreViewIv = mPreViewIv;
    this.mSetUpIv = mSetUpIv;
    this.mSetWallpaperView = mSetWallpaperView;
    this.mViewMoreView = mViewMoreView;
    this.mWallpaperPreView = mWallpaperPreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the explicit addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallpaper_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperExampleBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds the failing id.
    int id;
    // Any null result breaks out of this labeled block; the code after the block exists only to
    // report the failure.
    missingId: {
      // Order matters for error reporting: if both mBannerView and mWallpaperPreView were absent,
      // mBannerView would be reported because it is checked first.
      id = R.id.mBannerView;
      FrameLayout mBannerView = (FrameLayout) rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mBottomBtn;
      ConstraintLayout mBottomBtn = (ConstraintLayout) rootView.findViewById(id);
      if (mBottomBtn == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = (ImageView) rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mHeader;
      FrameLayout mHeader = (FrameLayout) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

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

      id = R.id.mSetWallpaperView;
      LottieAnimationView mSetWallpaperView = (LottieAnimationView) rootView.findViewById(id);
      if (mSetWallpaperView == null) {
        break missingId;
      }

      id = R.id.mViewMoreView;
      LottieAnimationView mViewMoreView = (LottieAnimationView) rootView.findViewById(id);
      if (mViewMoreView == null) {
        break missingId;
      }

      id = R.id.mWallpaperPreView;
      ImageView mWallpaperPreView = (ImageView) rootView.findViewById(id);
      if (mWallpaperPreView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new ActivityWallpaperExampleBinding((ConstraintLayout) rootView, mBannerView,
          mBottomBtn, mCloseIv, mHeader, mPreViewIv, mSetUpIv, mSetWallpaperView, mViewMoreView,
          mWallpaperPreView);
    }
    // Resolves the numeric id to a readable name, e.g. one ending in id/mSetUpIv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
