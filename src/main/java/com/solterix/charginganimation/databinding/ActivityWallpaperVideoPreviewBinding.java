/*
 * Binds the activity_wallpaper_video_preview layout into typed references: its ConstraintLayout
 * root, a CustomExoPlayerView and a nested LayoutWallpaperPreviewBinding. Either inflate overload
 * inflates the layout and delegates to bind. bind fetches each required child in declaration order
 * and throws NullPointerException naming the first one that is absent. Callers then reach the
 * views through the final public fields and getRoot.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.wallpaper.CustomExoPlayerView;

public final class ActivityWallpaperVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomExoPlayerView mVideoView;

  @NonNull
  public final LayoutWallpaperPreviewBinding mWallpaperLayout;

  private ActivityWallpaperVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomExoPlayerView mVideoView,
      @NonNull LayoutWallpaperPreviewBinding mWallpaperLayout) {
    this.rootView = rootView;
    this.mVideoView = mVideoView;
    this.mWallpaperLayout = mWallpaperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params derived from
    // the parent, and leaves attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.activity_wallpaper_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      // The player view is checked first, so if both children are missing the exception names
      // mVideoView.
      CustomExoPlayerView mVideoView = rootView.findViewById(R.id.mVideoView);
      if (mVideoView == null) {
        id = R.id.mVideoView;
        break missingId;
      }

      View mWallpaperLayout = rootView.findViewById(R.id.mWallpaperLayout);
      if (mWallpaperLayout == null) {
        id = R.id.mWallpaperLayout;
        break missingId;
      }
      // The nested binding is built from the found include root, so callers reach its children
      // through mWallpaperLayout rather than through a raw View.
      LayoutWallpaperPreviewBinding binding_mWallpaperLayout = LayoutWallpaperPreviewBinding.bind(mWallpaperLayout);

      return new ActivityWallpaperVideoPreviewBinding((ConstraintLayout) rootView, mVideoView,
          binding_mWallpaperLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
