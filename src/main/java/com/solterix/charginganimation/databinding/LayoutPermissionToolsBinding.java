/*
 * Gives typed access to ten views of one inflated layout whose root is a LinearLayout: five
 * ImageViews, four SwitchButtons and one LinearLayout, all found by id, with the root kept apart
 * and reached through getRoot. Callers get an instance from inflate, which inflates and then
 * binds, or from bind on a root they inflated themselves. All fields are final, so nothing is
 * rebound afterward.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.switchbutton.SwitchButton;

public final class LayoutPermissionToolsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAppWidgetHelper;

  @NonNull
  public final SwitchButton mAppWidgetSb;

  @NonNull
  public final ImageView mFloatError;

  @NonNull
  public final ImageView mFloatWindowHelper;

  @NonNull
  public final SwitchButton mFloatWindowSb;

  @NonNull
  public final ImageView mNoticeError;

  @NonNull
  public final ImageView mNoticeHelper;

  @NonNull
  public final SwitchButton mNoticeSb;

  @NonNull
  public final LinearLayout mWhiteListLl;

  @NonNull
  public final SwitchButton mWhiteListSb;

  private LayoutPermissionToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mAppWidgetHelper, @NonNull SwitchButton mAppWidgetSb,
      @NonNull ImageView mFloatError, @NonNull ImageView mFloatWindowHelper,
      @NonNull SwitchButton mFloatWindowSb, @NonNull ImageView mNoticeError,
      @NonNull ImageView mNoticeHelper, @NonNull SwitchButton mNoticeSb,
      @NonNull LinearLayout mWhiteListLl, @NonNull SwitchButton mWhiteListSb) {
    this.rootView = rootView;
    this.mAppWidgetHelper = mAppWidgetHelper;
    this.mAppWidgetSb = mAppWidgetSb;
    this.mFloatError = mFloatError;
    this.mFloatWindowHelper = mFloatWindowHelper;
    this.mFloatWindowSb = mFloatWindowSb;
    this.mNoticeError = mNoticeError;
    this.mNoticeHelper = mNoticeHelper;
    this.mNoticeSb = mNoticeSb;
    this.mWhiteListLl = mWhiteListLl;
    this.mWhiteListSb = mWhiteListSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The result is
    // detached, and its root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens only below, and only on request.
    View root = inflater.inflate(R.layout.layout_permission_tools, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id holding that view's id for
    // the message below. All ten must exist for the constructor to be reached.
    missingId: {
      id = R.id.mAppWidgetHelper;
      ImageView mAppWidgetHelper = rootView.findViewById(id);
      if (mAppWidgetHelper == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSb;
      SwitchButton mAppWidgetSb = rootView.findViewById(id);
      if (mAppWidgetSb == null) {
        break missingId;
      }

      id = R.id.mFloatError;
      ImageView mFloatError = rootView.findViewById(id);
      if (mFloatError == null) {
        break missingId;
      }

      id = R.id.mFloatWindowHelper;
      ImageView mFloatWindowHelper = rootView.findViewById(id);
      if (mFloatWindowHelper == null) {
        break missingId;
      }

      id = R.id.mFloatWindowSb;
      SwitchButton mFloatWindowSb = rootView.findViewById(id);
      if (mFloatWindowSb == null) {
        break missingId;
      }

      id = R.id.mNoticeError;
      ImageView mNoticeError = rootView.findViewById(id);
      if (mNoticeError == null) {
        break missingId;
      }

      id = R.id.mNoticeHelper;
      ImageView mNoticeHelper = rootView.findViewById(id);
      if (mNoticeHelper == null) {
        break missingId;
      }

      id = R.id.mNoticeSb;
      SwitchButton mNoticeSb = rootView.findViewById(id);
      if (mNoticeSb == null) {
        break missingId;
      }

      id = R.id.mWhiteListLl;
      LinearLayout mWhiteListLl = rootView.findViewById(id);
      if (mWhiteListLl == null) {
        break missingId;
      }

      id = R.id.mWhiteListSb;
      SwitchButton mWhiteListSb = rootView.findViewById(id);
      if (mWhiteListSb == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new LayoutPermissionToolsBinding((LinearLayout) rootView, mAppWidgetHelper,
          mAppWidgetSb, mFloatError, mFloatWindowHelper, mFloatWindowSb, mNoticeError, mNoticeHelper,
          mNoticeSb, mWhiteListLl, mWhiteListSb);
    }
    // If mNoticeSb and mWhiteListSb are both missing, lookups stop at mNoticeSb, so only its
    // resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
