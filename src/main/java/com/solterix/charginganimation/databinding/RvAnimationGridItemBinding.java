/*
 * Binds rv_animation_grid_item, a ConstraintLayout with a ShapeableImageView cover and a tag
 * TextView. inflate routes through bind, which looks up both children in order and throws a
 * NullPointerException naming the first missing id, so a returned binding has both fields set.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solterix.charginganimation.R;

public final class RvAnimationGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view under this id must be that Material class. A plain
   * ImageView there would pass the null check but fail the implicit cast with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mCoverIv;

  @NonNull
  public final TextView mTagTv;

  private RvAnimationGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mCoverIv, @NonNull TextView mTagTv) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mTagTv = mTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnimationGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnimationGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_animation_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnimationGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only mTagTv is missing, the cover check passes, id ends as R.id.mTagTv, and the error
    // names that id.
    missingId: {
      id = R.id.mCoverIv;
      ShapeableImageView mCoverIv = rootView.findViewById(id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = rootView.findViewById(id);
      if (mTagTv == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups, so a wrong root type is reported only once
      // the children have been found.
      return new RvAnimationGridItemBinding((ConstraintLayout) rootView, mCoverIv, mTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
