/*
 * Wraps the activity_wallpaper_preview layout so callers get typed, non-null references to its
 * root ConstraintLayout, an ImageView and a nested LayoutWallpaperPreviewBinding, instead of
 * looking views up again and again. Both inflate overloads end in bind. bind looks up each
 * required child by ID and builds an instance only when every child is present. The fields are
 * final and set once in the private constructor, so a binding is a fixed snapshot of one inflated
 * view tree.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class ActivityWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutWallpaperPreviewBinding mWallpaperLayout;

  @NonNull
  public final ImageView mWallpaperPreView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the view tree.
   */
  private ActivityWallpaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWallpaperPreviewBinding mWallpaperLayout,
      @NonNull ImageView mWallpaperPreView) {
    this.rootView = rootView;
    this.mWallpaperLayout = mWallpaperLayout;
    this.mWallpaperPreView = mWallpaperPreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding, when requested, happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    missingId: {
      View mWallpaperLayout = rootView.findViewById(R.id.mWallpaperLayout);
      if (mWallpaperLayout == null) {
        id = R.id.mWallpaperLayout;
        break missingId;
      }
      // The included layout's root is wrapped in its own binding only after the null check, so the
      // nested bind never receives null.
      LayoutWallpaperPreviewBinding binding_mWallpaperLayout = LayoutWallpaperPreviewBinding.bind(mWallpaperLayout);

      ImageView mWallpaperPreView = rootView.findViewById(R.id.mWallpaperPreView);
      if (mWallpaperPreView == null) {
        id = R.id.mWallpaperPreView;
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; a root of any other type
      // fails here with ClassCastException.
      return new ActivityWallpaperPreviewBinding((ConstraintLayout) rootView,
          binding_mWallpaperLayout, mWallpaperPreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.solterix.charginganimation:id/mWallpaperPreView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
