/*
 * Keeps typed references to a RelativeLayout root and its mBatteryLevelIv ImageView. Both inflate
 * overloads end in bind, which can also be used on an already inflated root and throws a
 * NullPointerException naming mBatteryLevelIv's resource when that view is missing.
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

public final class AppWidgetSmall1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns the cast root here, making this the same view as rootView.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final ImageView mBatteryLevelIv;

  private AppWidgetSmall1Binding(@NonNull RelativeLayout rootView,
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
  public static AppWidgetSmall1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetSmall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater but is attached to only through addView below,
    // which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(2131558473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetSmall1Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the return, and the throw reports the id stored just
    // before the lookup.
    missingId: {
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelIv;
      ImageView mBatteryLevelIv = rootView.findViewById(id);
      if (mBatteryLevelIv == null) {
        break missingId;
      }

      return new AppWidgetSmall1Binding((RelativeLayout) rootView, mAppWidget, mBatteryLevelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
