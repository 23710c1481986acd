/*
 * Wraps a RelativeLayout root and one required ImageView, mBatteryLevelIv. bind finds the child by
 * id and throws a NullPointerException carrying its resource name if it is absent; the inflate
 * overloads build the tree first and then call bind.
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

public final class AppWidgetSmall5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind stores the cast root here, so this field and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final ImageView mBatteryLevelIv;

  private AppWidgetSmall5Binding(@NonNull RelativeLayout rootView,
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
  public static AppWidgetSmall5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetSmall5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since attach is false; attaching, when
    // requested, goes through addView below and needs a non-null parent.
    View root = inflater.inflate(2131558475, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetSmall5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelIv;
      ImageView mBatteryLevelIv = rootView.findViewById(id);
      if (mBatteryLevelIv == null) {
        break missingId;
      }

      // Built only when mBatteryLevelIv was found; otherwise control has already broken out to the
      // throw.
      return new AppWidgetSmall5Binding((RelativeLayout) rootView, mAppWidget, mBatteryLevelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
