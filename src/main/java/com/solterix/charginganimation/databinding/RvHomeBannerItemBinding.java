/*
 * Binds rv_home_banner_item: a FrameLayout root with one TextView, mContentTv, found by ID. The
 * inflate overloads inflate the layout and pass the root to bind. bind returns a binding only when
 * that text view exists, and otherwise throws with the view's resource name.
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

public final class RvHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mContentTv;

  private RvHomeBannerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView mContentTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. attachToParent alone decides whether it is added
    // afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rv_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one way out before the return: the break, which leads
    // straight to building the error message for mContentTv.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new RvHomeBannerItemBinding((FrameLayout) rootView, mContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
