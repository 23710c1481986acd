/*
 * Binds app_widget_1: a RelativeLayout root with two text views, one named for the battery level
 * and one for a title. bind checks both by id and throws before construction if either is absent,
 * so all three public fields are non-null.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidget1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final TextView mBatteryLevelTv;

  @NonNull
  public final TextView mTitleTv;

  private AppWidget1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mAppWidget,
      @NonNull TextView mBatteryLevelTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mBatteryLevelTv = mBatteryLevelTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind expects; parent only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_widget_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // ahead of the missing-view checks.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelTv;
      TextView mBatteryLevelTv = (TextView) rootView.findViewById(id);
      if (mBatteryLevelTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = (TextView) rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new AppWidget1Binding((RelativeLayout) rootView, rootLayout, mBatteryLevelTv,
          mTitleTv);
    }
    // For example, with mBatteryLevelTv absent the message ends in that id's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
