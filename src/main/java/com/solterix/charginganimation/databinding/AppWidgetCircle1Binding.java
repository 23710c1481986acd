/*
 * Wraps a RelativeLayout-rooted view tree and its single required ImageView child. The inflate
 * overloads build the tree and defer to bind, and bind throws a NullPointerException naming the
 * child's id when it is absent.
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

public final class AppWidgetCircle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root as cast by bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final ImageView mBatteryLevelIv;

  private AppWidgetCircle1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAppWidget, @NonNull ImageView mBatteryLevelIv) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mBatteryLevelIv = mBatteryLevelIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetCircle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetCircle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater only borrows parent for layout params; addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetCircle1Binding bind(@NonNull View rootView) {
    int id;
    // The root cast runs first, so a root that is not a RelativeLayout fails with
    // ClassCastException before mBatteryLevelIv is looked up.
    missingId: {
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelIv;
      ImageView mBatteryLevelIv = rootView.findViewById(id);
      if (mBatteryLevelIv == null) {
        break missingId;
      }

      return new AppWidgetCircle1Binding((RelativeLayout) rootView, mAppWidget, mBatteryLevelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
