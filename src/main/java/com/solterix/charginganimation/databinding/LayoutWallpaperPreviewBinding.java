/*
 * Binds layout_wallpaper_preview: a RelativeLayout root with a close image, a preview image and a
 * WallpaperTools view from the app's own widget package. Views come from inflate, which routes
 * through bind, or from bind called on a view inflated elsewhere. bind resolves the three children
 * in order and throws a NullPointerException naming the first id it cannot find, so a binding it
 * returns never holds a null field.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.wallpaper.WallpaperTools;

public final class LayoutWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mPreViewIv;

  /**
   * Typed as the custom WallpaperTools class, so the view with this id must be that class or a
   * subclass. Because findViewById has a generic return type, a mismatch surfaces as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final WallpaperTools mWallpaperTools;

  private LayoutWallpaperPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull ImageView mPreViewIv,
      @NonNull WallpaperTools mWallpaperTools) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mPreViewIv = mPreViewIv;
    this.mWallpaperTools = mWallpaperTools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the return value as the new root
    // while still deriving layout params from parent. addView then attaches it only when asked,
    // and that call throws if parent is null.
    View root = inflater.inflate(R.layout.layout_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out to the error path. id is updated before every lookup, so the
    // message reflects the one that failed.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mPreViewIv;
      ImageView mPreViewIv = rootView.findViewById(id);
      if (mPreViewIv == null) {
        break missingId;
      }

      id = R.id.mWallpaperTools;
      WallpaperTools mWallpaperTools = rootView.findViewById(id);
      if (mWallpaperTools == null) {
        break missingId;
      }

      return new LayoutWallpaperPreviewBinding((RelativeLayout) rootView, mCloseIv, mPreViewIv,
          mWallpaperTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
