/*
 * Binds layout_wallpaper_tools, a ConstraintLayout bar with collect, download and set-up images, a
 * banner FrameLayout and an included small native ad block. bind resolves every child by id in a
 * fixed order, wraps the included ad view in its own AdSmallNativeBinding, and throws a
 * NullPointerException naming the first id it cannot find. The resulting binding keeps the nested
 * binding rather than the raw view, so callers reach the ad's children through mAdContainer.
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

public final class LayoutWallpaperToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for an included layout, not a View; its root is the view found under
   * R.id.mAdContainer.
   */
  @NonNull
  public final AdSmallNativeBinding mAdContainer;

  @NonNull
  public final FrameLayout mBannerView;

  /**
   * Refers to the same object as the root, because bind casts the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout mBottomBtn;

  @NonNull
  public final FrameLayout mCollectFl;

  @NonNull
  public final ImageView mCollectIv;

  @NonNull
  public final FrameLayout mCollectSubFl;

  @NonNull
  public final ImageView mDownLoadIv;

  @NonNull
  public final ImageView mSetUpIv;

  private LayoutWallpaperToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdSmallNativeBinding mAdContainer, @NonNull FrameLayout mBannerView,
      @NonNull ConstraintLayout mBottomBtn, @NonNull FrameLayout mCollectFl,
      @NonNull ImageView mCollectIv, @NonNull FrameLayout mCollectSubFl,
      @NonNull ImageView mDownLoadIv, @NonNull ImageView mSetUpIv) {
    this.rootView = rootView;
    this.mAdContainer = mAdContainer;
    this.mBannerView = mBannerView;
    this.mBottomBtn = mBottomBtn;
    this.mCollectFl = mCollectFl;
    this.mCollectIv = mCollectIv;
    this.mCollectSubFl = mCollectSubFl;
    this.mDownLoadIv = mDownLoadIv;
    this.mSetUpIv = mSetUpIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallpaper_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mAdContainer;
      // Looked up as a plain View because only the nested binding's bind works with its concrete
      // contents.
      View mAdContainer = rootView.findViewById(id);
      if (mAdContainer == null) {
        break missingId;
      }
      // Binding the include runs right after its null check, before any of the other children are
      // looked up.
      AdSmallNativeBinding binding_mAdContainer = AdSmallNativeBinding.bind(mAdContainer);

      id = R.id.mBannerView;
      FrameLayout mBannerView = rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      // mBottomBtn needs no lookup because it is the root itself. This cast cannot miss, but it
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mBottomBtn = (ConstraintLayout) rootView;

      id = R.id.mCollectFl;
      FrameLayout mCollectFl = rootView.findViewById(id);
      if (mCollectFl == null) {
        break missingId;
      }

      id = R.id.mCollectIv;
      ImageView mCollectIv = rootView.findViewById(id);
      if (mCollectIv == null) {
        break missingId;
      }

      id = R.id.mCollectSubFl;
      FrameLayout mCollectSubFl = rootView.findViewById(id);
      if (mCollectSubFl == null) {
        break missingId;
      }

      id = R.id.mDownLoadIv;
      ImageView mDownLoadIv = rootView.findViewById(id);
      if (mDownLoadIv == null) {
        break missingId;
      }

      id = R.id.mSetUpIv;
      ImageView mSetUpIv = rootView.findViewById(id);
      if (mSetUpIv == null) {
        break missingId;
      }

      return new LayoutWallpaperToolsBinding((ConstraintLayout) rootView, binding_mAdContainer,
          mBannerView, mBottomBtn, mCollectFl, mCollectIv, mCollectSubFl, mDownLoadIv, mSetUpIv);
    }
    // Reached only by a break. For example, if mCollectSubFl is absent, the checks for the ad
    // container, banner, collect frame and collect image pass, and the message names
    // id/mCollectSubFl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
