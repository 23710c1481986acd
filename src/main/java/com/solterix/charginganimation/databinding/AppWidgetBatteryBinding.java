/*
 * Binds app_widget_battery: a RelativeLayout root with a text view for the battery level and a
 * ProgressBar. Inflation passes the root to bind, which finds both children by id and throws
 * before construction if one is absent, so each public field is non-null once an instance exists.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidgetBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final TextView mBatteryLevelTv;

  @NonNull
  public final ProgressBar mProgressBar;

  private AppWidgetBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAppWidget, @NonNull TextView mBatteryLevelTv,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mBatteryLevelTv = mBatteryLevelTv;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate returning the layout root for bind while parent provides
    // layout params; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_widget_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetBatteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before either id is looked
      // up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelTv;
      TextView mBatteryLevelTv = (TextView) rootView.findViewById(id);
      if (mBatteryLevelTv == null) {
        break missingId;
      }

      // Checked after mBatteryLevelTv; if both are missing the message names mBatteryLevelTv.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new AppWidgetBatteryBinding((RelativeLayout) rootView, rootLayout, mBatteryLevelTv,
          mProgressBar);
    }
    // The id's package:type/entry resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
