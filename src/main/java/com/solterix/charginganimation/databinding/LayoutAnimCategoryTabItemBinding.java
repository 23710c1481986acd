/*
 * Wraps a layout whose only view is a TextView and exposes it both as the root and as mFeedTabTv.
 * inflate and bind work as in the other bindings, but there is no child lookup.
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

public final class LayoutAnimCategoryTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mFeedTabTv;

  private LayoutAnimCategoryTabItemBinding(@NonNull TextView rootView,
      @NonNull TextView mFeedTabTv) {
    this.rootView = rootView;
    this.mFeedTabTv = mFeedTabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_anim_category_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimCategoryTabItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding whose fields are both null
    // would be returned. A null root instead throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab view itself, so both fields refer to one object. A root that is not a
    // TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new LayoutAnimCategoryTabItemBinding((TextView) rootView, textView);
  }
}
