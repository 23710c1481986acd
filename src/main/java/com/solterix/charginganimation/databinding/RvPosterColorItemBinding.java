/*
 * Binds rv_poster_color_item. The FrameLayout root doubles as mColorFl, and a child ImageView,
 * mColorIv, is found by ID. The inflate overloads inflate the layout without attaching it,
 * optionally add it to parent, then call bind. bind throws with the resource name when mColorIv is
 * absent.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvPosterColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mColorFl;

  @NonNull
  public final ImageView mColorIv;

  private RvPosterColorItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mColorFl,
      @NonNull ImageView mColorIv) {
    this.rootView = rootView;
    this.mColorFl = mColorFl;
    this.mColorIv = mColorIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPosterColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPosterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_poster_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPosterColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a FrameLayout therefore throws
      // ClassCastException even when mColorIv exists. id is not set yet here, but the only break
      // comes after it is assigned, so the error below always names a real ID.
      FrameLayout mColorFl = (FrameLayout) rootView;

      id = R.id.mColorIv;
      ImageView mColorIv = rootView.findViewById(id);
      if (mColorIv == null) {
        break missingId;
      }

      // rootView and mColorFl refer to the same FrameLayout, so getRoot() and mColorFl return one
      // view.
      return new RvPosterColorItemBinding((FrameLayout) rootView, mColorFl, mColorIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
