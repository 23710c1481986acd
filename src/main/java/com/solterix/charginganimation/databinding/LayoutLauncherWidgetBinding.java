/*
 * Binds the launcher widget layout, a FrameLayout root holding one text view. inflate creates the
 * views and calls bind; bind exposes the root both as rootView and as mRoot and throws a
 * NullPointerException if the text view is missing.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class LayoutLauncherWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout mRoot;

  @NonNull
  public final TextView mTextView;

  private LayoutLauncherWidgetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mRoot,
      @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.mRoot = mRoot;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLauncherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLauncherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the widget's own root.
    View root = inflater.inflate(R.layout.layout_launcher_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLauncherWidgetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root itself fills mRoot with no lookup, so only the text view can be missing; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout mRoot = (FrameLayout) rootView;

      id = R.id.mTextView;
      TextView mTextView = rootView.findViewById(id);
      if (mTextView == null) {
        break missingId;
      }

      // The same cast root is passed twice, once for each of the two root fields.
      return new LayoutLauncherWidgetBinding((FrameLayout) rootView, mRoot, mTextView);
    }
    // id can only be R.id.mTextView here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
