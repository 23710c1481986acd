/*
 * Holds typed references to the views of the activity_app_widget_preview layout, so callers avoid
 * repeated lookups. Both inflate methods build the layout and pass its root to bind. bind finds
 * each required view by ID, wraps the ad container in its own nested binding, and builds the
 * immutable holder. If any view is missing, binding stops with a NullPointerException that names
 * the ID.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class ActivityAppWidgetPreviewBinding implements ViewBinding {
  /**
   * This is the same RelativeLayout that bind received, and getRoot returns it. The other fields
   * were found by searching from this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final TextView mAppWidgetHelper;

  @NonNull
  public final FrameLayout mBannerView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final FrameLayout mHeader;

  @NonNull
  public final ImageView mPreViewIv;

  @NonNull
  public final AdSmallNativeBinding mSmallBannerContainer;

  private ActivityAppWidgetPreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView mActionTv,
      @NonNull TextView mAppWidgetHelper, @NonNull FrameLayout mBannerView, @NonNull ImageView mCloseIv,
      @NonNull TextView mContentTv, @NonNull FrameLayout mHeader, @NonNull ImageView mPreViewIv,
      @NonNull AdSmallNativeBinding mSmallBannerContainer) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mAppWidgetHelper = mAppWidgetHelper;
    this.mBannerView = mBannerView;
    this.mCloseIv = mCloseIv;
    this.mContentTv = mContentTv;
    this.mHeader = mHeader;
    this.mPreViewIv = mPreViewIv;
    this.mSmallBannerContainer = mSmallBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the inflated root instead of the parent; attaching
    // is done by hand below. When a parent is given, it only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_app_widget_preview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first required view
    // that was not found.
    int id;
    // Any lookup that returns null breaks out of this block and goes straight to the exception
    // below. The block returns only when all eight views are found.
    missingId: {
      id = R.id.mActionTv;
      TextView mActionTv = rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mAppWidgetHelper;
      TextView mAppWidgetHelper = rootView.findViewById(id);
      if (mAppWidgetHelper == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      FrameLayout mBannerView = rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mHeader;
      FrameLayout mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mPreViewIv;
      ImageView mPreViewIv = rootView.findViewById(id);
      if (mPreViewIv == null) {
        break missingId;
      }

      id = R.id.mSmallBannerContainer;
      // Fetched as a plain View and passed to AdSmallNativeBinding.bind, so its children are
      // reached through that nested binding. Anything that call throws propagates out of this
      // method.
      View mSmallBannerContainer = rootView.findViewById(id);
      if (mSmallBannerContainer == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_mSmallBannerContainer = AdSmallNativeBinding.bind(mSmallBannerContainer);

      // The cast requires the given view to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, after every lookup has already succeeded.
      return new ActivityAppWidgetPreviewBinding((RelativeLayout) rootView, mActionTv,
          mAppWidgetHelper, mBannerView, mCloseIv, mContentTv, mHeader, mPreViewIv,
          binding_mSmallBannerContainer);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing mCloseIv
    // gives a name ending in id/mCloseIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
