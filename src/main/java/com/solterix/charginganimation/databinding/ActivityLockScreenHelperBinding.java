/*
 * Holds typed references to the views of the activity_lock_screen_helper layout, whose top view is
 * a LinearLayout. Either inflate overload inflates the layout and passes its top view to bind.
 * bind looks up six required child ids in turn and calls the private constructor only when every
 * one is found. A caller that inflated the layout some other way can pass its top view straight to
 * bind. Every field is final and set once, so an instance never has a null view.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLockScreenHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mFeedbackTv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mWhiteListLl;

  @NonNull
  public final SwitchButton mWhiteListSb;

  private ActivityLockScreenHelperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mActionTv, @NonNull ImageView mCloseIv, @NonNull TextView mFeedbackTv,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull LinearLayout mWhiteListLl,
      @NonNull SwitchButton mWhiteListSb) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mCloseIv = mCloseIv;
    this.mFeedbackTv = mFeedbackTv;
    this.mRefreshLayout = mRefreshLayout;
    this.mWhiteListLl = mWhiteListLl;
    this.mWhiteListSb = mWhiteListSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout's own top view, which bind needs; the parent is still passed
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_lock_screen_helper, parent, false);
    if (attachToParent) {
      // parent must be non-null here: with attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenHelperBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first
      // one's name reaches the error.
      id = R.id.mActionTv;
      TextView mActionTv = rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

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

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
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

      // The cast assumes the top view is a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLockScreenHelperBinding((LinearLayout) rootView, mActionTv, mCloseIv,
          mFeedbackTv, mRefreshLayout, mWhiteListLl, mWhiteListSb);
    }
    // Turns the numeric id back into its full name for the message, e.g.
    // "com.solterix.charginganimation:id/mCloseIv" when the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
