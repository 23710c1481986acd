/*
 * Binds rv_color_item, whose root view is itself the one bound view: a single ImageView exposed
 * both by getRoot() and as mColorIv. No child is looked up by ID, so bind cannot fail with a
 * missing-view message.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvColorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mColorIv;

  private RvColorItemBinding(@NonNull ImageView rootView, @NonNull ImageView mColorIv) {
    this.rootView = rootView;
    this.mColorIv = mColorIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvColorItemBinding bind(@NonNull View rootView) {
    // Since no findViewById call is made, this explicit check is what turns a null argument into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mColorIv and rootView are the same object. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView mColorIv = (ImageView) rootView;

    return new RvColorItemBinding((ImageView) rootView, mColorIv);
  }
}
