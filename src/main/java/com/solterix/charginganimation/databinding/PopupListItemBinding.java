/*
 * Binds popup_list_item, a layout made of one TextView that is both the root and the only bound
 * view.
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

public final class PopupListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Set to the root TextView itself in bind, so writing to it changes the root.
   */
  @NonNull
  public final TextView mRecyclerView;

  private PopupListItemBinding(@NonNull TextView rootView, @NonNull TextView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null root, throwing before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to TextView means any other root type throws ClassCastException. The same reference
    // is stored twice, once as the root and once in mRecyclerView.
    TextView textView = (TextView) rootView;

    return new PopupListItemBinding((TextView) rootView, textView);
  }
}
