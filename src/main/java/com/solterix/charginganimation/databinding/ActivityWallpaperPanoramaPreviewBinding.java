/*
 * Holds direct references to the two children of the activity_wallpaper_panorama_preview layout:
 * an XImageView and an included section wrapped in its own binding. Both inflate paths end in
 * bind, which checks the image view first and then binds the included section. The instance is
 * built only when both are found; otherwise a NullPointerException names the missing id.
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
import com.solterix.charginganimation.widget.wallpaper.XImageView;

public final class ActivityWallpaperPanoramaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to XImageView in bind, so a view of another type under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final XImageView mImageView;

  /**
   * A binding object for the included section rather than its view; its getRoot gives the included
   * root.
   */
  @NonNull
  public final LayoutWallpaperPreviewBinding mWallpaperLayout;

  private ActivityWallpaperPanoramaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XImageView mImageView,
      @NonNull LayoutWallpaperPreviewBinding mWallpaperLayout) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mWallpaperLayout = mWallpaperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperPanoramaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperPanoramaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only on request and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.activity_wallpaper_panorama_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperPanoramaPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mImageView;
      XImageView mImageView = (XImageView) rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mWallpaperLayout;
      // The include is fetched as a plain View by its id, then handed to the nested binding, whose
      // own bind checks the section's children and can throw for them too.
      View mWallpaperLayout = rootView.findViewById(id);
      if (mWallpaperLayout == null) {
        break missingId;
      }
      LayoutWallpaperPreviewBinding binding_mWallpaperLayout = LayoutWallpaperPreviewBinding.bind(mWallpaperLayout);

      // Reached only when both lookups succeeded; the root is cast to ConstraintLayout here
      // without a null check.
      return new ActivityWallpaperPanoramaPreviewBinding((ConstraintLayout) rootView, mImageView,
          binding_mWallpaperLayout);
    }
    // Turns the id of the first missing view into its resource name, e.g. one ending in
    // id/mImageView, for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
