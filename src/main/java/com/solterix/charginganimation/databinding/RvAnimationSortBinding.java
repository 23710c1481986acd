/*
 * Wraps the rv_animation_sort layout in one object: a ConstraintLayout root holding an image view,
 * a RecyclerView and a title text view. Both inflate overloads end in bind, and callers may also
 * call bind directly on a view they inflated themselves. bind builds the object only after all
 * three lookups succeed, so a returned binding never holds a null child.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvAnimationSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mMoreIv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTitleTv;

  private RvAnimationSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mMoreIv,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mMoreIv = mMoreIv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnimationSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnimationSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over the parent lets the inflater size layout params from
    // the parent without attaching the view. Attaching is done by hand below, so bind sees the
    // same root in both cases. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rv_animation_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnimationSortBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so after a break it names the first missing view, e.g.
    // "com.solterix.charginganimation:id/mRecyclerView".
    int id;
    // Lookups run in the order mMoreIv, mRecyclerView, mTitleTv. The first null breaks out of the
    // block, so only that ID is reported even when later ones are also absent.
    missingId: {
      id = R.id.mMoreIv;
      ImageView mMoreIv = rootView.findViewById(id);
      if (mMoreIv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, not the missing-view error.
      return new RvAnimationSortBinding((ConstraintLayout) rootView, mMoreIv, mRecyclerView,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
