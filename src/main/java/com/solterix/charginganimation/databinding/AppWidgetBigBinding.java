/*
 * Holds direct references to a LinearLayout-rooted view tree and six of its children, so callers
 * can reach them without repeated lookups. Both inflate overloads build the tree and pass its root
 * to bind, and bind can also be called on an existing root. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never carries a null child. All fields are final and are set once in the private
 * constructor.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidgetBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout mAppWidget;

  @NonNull
  public final TextView mBatteryLevelTv;

  @NonNull
  public final ImageView mBrightnessIv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ImageView mStorageIv;

  @NonNull
  public final TextView mTimeTv;

  private AppWidgetBigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mAppWidget,
      @NonNull TextView mBatteryLevelTv, @NonNull ImageView mBrightnessIv,
      @NonNull TextView mDateTv, @NonNull ProgressBar mProgressBar,
      @NonNull ImageView mStorageIv, @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mBatteryLevelTv = mBatteryLevelTv;
    this.mBrightnessIv = mBrightnessIv;
    this.mDateTv = mDateTv;
    this.mProgressBar = mProgressBar;
    this.mStorageIv = mStorageIv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater give the root layout params
    // suited to parent without attaching it; attaching happens below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(2131558469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetBigBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return and leaves id at the view being
    // sought; if mBrightnessIv is missing, id is R.id.mBrightnessIv and the message below names
    // that resource.
    missingId: {
      LinearLayout mAppWidget = (LinearLayout) rootView;

      id = R.id.mBatteryLevelTv;
      TextView mBatteryLevelTv = rootView.findViewById(id);
      if (mBatteryLevelTv == null) {
        break missingId;
      }

      id = R.id.mBrightnessIv;
      ImageView mBrightnessIv = rootView.findViewById(id);
      if (mBrightnessIv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = rootView.findViewById(id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mStorageIv;
      ImageView mStorageIv = rootView.findViewById(id);
      if (mStorageIv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new AppWidgetBigBinding((LinearLayout) rootView, mAppWidget, mBatteryLevelTv,
          mBrightnessIv, mDateTv, mProgressBar, mStorageIv, mTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
