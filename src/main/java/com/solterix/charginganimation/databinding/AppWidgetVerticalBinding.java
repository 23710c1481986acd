/*
 * Holds typed references to the views of the app_widget_vertical layout, whose root RelativeLayout
 * doubles as the mAppWidget field. The inflate overloads build the view tree and pass it to bind,
 * which looks up each child by ID and stops at the first missing one with a NullPointerException
 * naming it. The constructor is private, so every instance comes from bind and all its fields are
 * non-null.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidgetVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root instead of searching for it by
   * ID.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final ImageView mBatteryLevelIv;

  @NonNull
  public final TextView mBatteryLevelTv;

  private AppWidgetVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAppWidget, @NonNull ImageView mBatteryLevelIv,
      @NonNull TextView mBatteryLevelTv) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mBatteryLevelIv = mBatteryLevelIv;
    this.mBatteryLevelTv = mBatteryLevelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_widget_vertical, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; inflating with attachToRoot false
      // and adding afterwards keeps the returned root as the inflated view rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelIv;
      ImageView mBatteryLevelIv = rootView.findViewById(id);
      if (mBatteryLevelIv == null) {
        break missingId;
      }

      id = R.id.mBatteryLevelTv;
      TextView mBatteryLevelTv = rootView.findViewById(id);
      if (mBatteryLevelTv == null) {
        break missingId;
      }

      return new AppWidgetVerticalBinding((RelativeLayout) rootView, mAppWidget, mBatteryLevelIv,
          mBatteryLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
