/*
 * Binds rv_animation_item, a ConstraintLayout with two ShapeableImageViews, a cover and a status
 * image, plus three TextViews. Both inflate overloads end in bind, which checks the five children
 * in a fixed order and throws a NullPointerException naming the first absent id. Every field is
 * final and set once, and none is null in a binding that bind returned.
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

public final class RvAnimationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mCoverIv;

  @NonNull
  public final TextView mDefaultTv;

  @NonNull
  public final TextView mDiyTv;

  /**
   * Another ShapeableImageView. As with mCoverIv, the view with this id must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mImageStatus;

  @NonNull
  public final TextView mTagTv;

  private RvAnimationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mCoverIv, @NonNull TextView mDefaultTv,
      @NonNull TextView mDiyTv, @NonNull ShapeableImageView mImageStatus,
      @NonNull TextView mTagTv) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mDefaultTv = mDefaultTv;
    this.mDiyTv = mDiyTv;
    this.mImageStatus = mImageStatus;
    this.mTagTv = mTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it. attachToRoot
    // stays false so the returned view is the root that bind needs, and attachToParent must be
    // false when parent is null.
    View root = inflater.inflate(R.layout.rv_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnimationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: cover, default text, diy text, status image, tag. A layout lacking
    // both mDiyTv and mTagTv reports only mDiyTv, the earlier one.
    missingId: {
      id = R.id.mCoverIv;
      ShapeableImageView mCoverIv = rootView.findViewById(id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mDefaultTv;
      TextView mDefaultTv = rootView.findViewById(id);
      if (mDefaultTv == null) {
        break missingId;
      }

      id = R.id.mDiyTv;
      TextView mDiyTv = rootView.findViewById(id);
      if (mDiyTv == null) {
        break missingId;
      }

      id = R.id.mImageStatus;
      ShapeableImageView mImageStatus = rootView.findViewById(id);
      if (mImageStatus == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = rootView.findViewById(id);
      if (mTagTv == null) {
        break missingId;
      }

      // The root is cast only here, so all five lookups run on the uncast View first.
      return new RvAnimationItemBinding((ConstraintLayout) rootView, mCoverIv, mDefaultTv, mDiyTv,
          mImageStatus, mTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
