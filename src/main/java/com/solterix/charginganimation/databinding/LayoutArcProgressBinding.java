/*
 * Binds R.layout.layout_arc_progress, whose whole tree is a single TextView, to a holder in which
 * the root and mArcProgress are the same view. The inflate overloads inflate the layout and hand
 * it to bind, which only casts the root.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class LayoutArcProgressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mArcProgress;

  private LayoutArcProgressBinding(@NonNull TextView rootView, @NonNull TextView mArcProgress) {
    this.rootView = rootView;
    this.mArcProgress = mArcProgress;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArcProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_arc_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArcProgressBinding bind(@NonNull View rootView) {
    // No findViewById call here would dereference rootView, and casting null does not throw.
    // Without this check, a null root would yield a holder whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, not a child lookup; a root that is not a TextView throws
    // ClassCastException.
    TextView mArcProgress = (TextView) rootView;

    return new LayoutArcProgressBinding((TextView) rootView, mArcProgress);
  }
}
