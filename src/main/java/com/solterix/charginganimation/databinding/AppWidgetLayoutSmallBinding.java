/*
 * Binds a RelativeLayout-rooted view tree with one ImageView child looked up by the appwidget_text
 * id. inflate builds the tree and calls bind; bind throws a NullPointerException carrying that
 * id's resource name when the child is absent.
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

public final class AppWidgetLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appwidgetText;

  @NonNull
  public final RelativeLayout mAppWidget;

  private AppWidgetLayoutSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appwidgetText, @NonNull RelativeLayout mAppWidget) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.mAppWidget = mAppWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is forced to false here and addView attaches afterwards, parent may be null
    // only while attachToParent is false.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetLayoutSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the lookup comes before the root cast, so a missing child is reported even when the
      // root is also of the wrong type.
      id = R.id.appwidget_text;
      ImageView appwidgetText = rootView.findViewById(id);
      if (appwidgetText == null) {
        break missingId;
      }

      // Cast only after the child is found; a root that is not a RelativeLayout throws
      // ClassCastException here, and the field ends up equal to rootView.
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      return new AppWidgetLayoutSmallBinding((RelativeLayout) rootView, appwidgetText, mAppWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
