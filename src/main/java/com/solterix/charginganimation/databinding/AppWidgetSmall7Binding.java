/*
 * Gives final references to a RelativeLayout-rooted view tree and three required children: a
 * TextView, a ProgressBar and a LinearLayout. The inflate overloads build the tree and pass its
 * root to bind, which can also wrap an existing root. bind looks the children up in the order
 * mBatteryLevelTv, mProgressBar, mProgressBarLl and throws a NullPointerException naming the first
 * one missing, so a built binding never holds null.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidgetSmall7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the cast root rather than by an id lookup, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  /**
   * The mBatteryLevelTv - TextView
   */
  @NonNull
  public final TextView mBatteryLevelTv;

  /**
   * The mProgressBar - ProgressBar
   */
  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * The mProgressBarLl - LinearLayout
   */
  @NonNull
  public final LinearLayout mProgressBarLl;

  private AppWidgetSmall7Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAppWidget, @NonNull TextView mBatteryLevelTv,
      @NonNull ProgressBar mProgressBar, @NonNull LinearLayout mProgressBarLl) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mBatteryLevelTv = mBatteryLevelTv;
    this.mProgressBar = mProgressBar;
    this.mProgressBarLl = mProgressBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetSmall7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetSmall7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can derive layout params from it; addView
    // below attaches, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(2131558476, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetSmall7Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the throw; with only
    // mProgressBarLl absent, both earlier lookups succeed and the message names mProgressBarLl.
    missingId: {
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      id = R.id.mBatteryLevelTv;
      TextView mBatteryLevelTv = rootView.findViewById(id);
      if (mBatteryLevelTv == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressBarLl;
      LinearLayout mProgressBarLl = rootView.findViewById(id);
      if (mProgressBarLl == null) {
        break missingId;
      }

      return new AppWidgetSmall7Binding((RelativeLayout) rootView, mAppWidget, mBatteryLevelTv,
          mProgressBar, mProgressBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
