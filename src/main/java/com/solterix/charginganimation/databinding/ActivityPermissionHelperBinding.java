/*
 * Binds the activity_permission_helper layout, whose top view is a RelativeLayout, to six typed
 * child views, among them a PermissionTools view and a SmartRefreshLayout. inflate inflates the
 * layout and passes its top view to bind. bind finds each id in order and throws a
 * NullPointerException naming the first one missing. Every field is final and set only by the
 * private constructor after all six lookups succeed.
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
import com.solterix.charginganimation.widget.permissiontools.PermissionTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPermissionHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mFeedbackTv;

  /**
   * Here mHeader is a FrameLayout found directly, not a nested binding; R.id values are shared
   * across the app, so the same id name can sit on different view types in different layouts.
   */
  @NonNull
  public final FrameLayout mHeader;

  @NonNull
  public final TextView mLockScreenBtn;

  @NonNull
  public final PermissionTools mPermissionTools;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityPermissionHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull TextView mFeedbackTv, @NonNull FrameLayout mHeader,
      @NonNull TextView mLockScreenBtn, @NonNull PermissionTools mPermissionTools,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mFeedbackTv = mFeedbackTv;
    this.mHeader = mHeader;
    this.mLockScreenBtn = mLockScreenBtn;
    this.mPermissionTools = mPermissionTools;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own RelativeLayout; the parent, if any,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_permission_helper, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionHelperBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Order matters only for reporting: the first absent id in this sequence is the one named in
      // the error.
      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mFeedbackTv;
      TextView mFeedbackTv = rootView.findViewById(id);
      if (mFeedbackTv == null) {
        break missingId;
      }

      id = R.id.mHeader;
      FrameLayout mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mLockScreenBtn;
      TextView mLockScreenBtn = rootView.findViewById(id);
      if (mLockScreenBtn == null) {
        break missingId;
      }

      id = R.id.mPermissionTools;
      // The layout must declare this id on a PermissionTools view or a subclass, or the assignment
      // throws ClassCastException.
      PermissionTools mPermissionTools = rootView.findViewById(id);
      if (mPermissionTools == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityPermissionHelperBinding((RelativeLayout) rootView, mCloseIv, mFeedbackTv,
          mHeader, mLockScreenBtn, mPermissionTools, mRefreshLayout);
    }
    // Produces the full resource name, e.g. "com.solterix.charginganimation:id/mLockScreenBtn"
    // when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
