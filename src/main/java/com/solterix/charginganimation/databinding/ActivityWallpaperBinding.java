/*
 * Holds direct references to the five views of the activity_wallpaper layout, with a
 * CoordinatorLayout as root. Each inflate path creates the tree and then calls bind, which looks
 * up the views in a fixed order. bind builds the object only when all five are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solterix.charginganimation.R;

public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to CoordinatorLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mCollectTv;

  @NonNull
  public final DslTabLayout mDslTabLayout;

  @NonNull
  public final FrameLayout mHeader;

  @NonNull
  public final ViewPager2 mViewPager2;

  private ActivityWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull TextView mCollectTv, @NonNull DslTabLayout mDslTabLayout,
      @NonNull FrameLayout mHeader, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mCollectTv = mCollectTv;
    this.mDslTabLayout = mDslTabLayout;
    this.mHeader = mHeader;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only shapes the layout params; attaching, if asked, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a failed lookup it identifies the missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, which is the
    // only code after the block.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = (ImageView) rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCollectTv;
      TextView mCollectTv = (TextView) rootView.findViewById(id);
      if (mCollectTv == null) {
        break missingId;
      }

      id = R.id.mDslTabLayout;
      // A view under this id that is not a DslTabLayout makes the cast throw ClassCastException
      // before the null check is reached.
      DslTabLayout mDslTabLayout = (DslTabLayout) rootView.findViewById(id);
      if (mDslTabLayout == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Here mHeader is a plain FrameLayout inside this layout, not an included layout with its
      // own binding.
      FrameLayout mHeader = (FrameLayout) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = (ViewPager2) rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityWallpaperBinding((CoordinatorLayout) rootView, mCloseIv, mCollectTv,
          mDslTabLayout, mHeader, mViewPager2);
    }
    // Builds the message from the id's resource name, e.g. one ending in id/mViewPager2, so the
    // failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
