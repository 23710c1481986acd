/*
 * Binds app_widget_2 to typed fields: a RelativeLayout root plus text views for the battery level
 * and a title, the same shape as AppWidget1Binding but from its own layout. bind requires both
 * text views and throws before construction if either is missing.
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

public final class AppWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final TextView mBatteryLevelTv;

  @NonNull
  public final TextView mTitleTv;

  private AppWidget2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mAppWidget,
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
  public static AppWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root rather than parent;
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_widget_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // mBatteryLevelTv is checked before mTitleTv, so if both are absent only mBatteryLevelTv is
    // named; each lookup covers the root and its descendants.
    missingId: {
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

      return new AppWidget2Binding((RelativeLayout) rootView, rootLayout, mBatteryLevelTv,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
