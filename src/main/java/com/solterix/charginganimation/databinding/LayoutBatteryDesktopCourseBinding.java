/*
 * Binds R.layout.layout_battery_desktop_course to a holder with two ImageViews, a ConstraintLayout
 * and a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind looks up
 * the three children in order and returns the holder only if all exist; otherwise it throws,
 * naming the first absent id.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class LayoutBatteryDesktopCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  /**
   * Declared as ConstraintLayout; the XML must use a ConstraintLayout or subclass under
   * R.id.mAppWidgetTv, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mAppWidgetTv;

  private LayoutBatteryDesktopCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ConstraintLayout mAppWidgetTv) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.mAppWidgetTv = mAppWidgetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryDesktopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryDesktopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_battery_desktop_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryDesktopCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checked as image, then image2, then mAppWidgetTv. If image2 and mAppWidgetTv are both
    // absent, id stays R.id.image2, the block exits, and only that name appears in the message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetTv;
      ConstraintLayout mAppWidgetTv = rootView.findViewById(id);
      if (mAppWidgetTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root class throws ClassCastException here even
      // after every child was found.
      return new LayoutBatteryDesktopCourseBinding((LinearLayout) rootView, image, image2,
          mAppWidgetTv);
    }
    // getResourceName yields the "package:type/entry" form, so the message reads "Missing required
    // view with ID: <package>:id/image2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
