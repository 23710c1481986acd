/*
 * Holds the Lottie loading layout: a LinearLayout root, an AutoResizeTextView and a
 * LottieAnimationView from the Lottie library. inflate creates the views and calls bind, and bind
 * can also wrap an existing root. bind finds both children in order or throws a
 * NullPointerException naming the first missing id.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.textview.AutoResizeTextView;

public final class LayoutLottieAnimViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoResizeTextView mContentTv;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  /**
   * Only bind creates instances, after both views were found.
   */
  private LayoutLottieAnimViewBinding(@NonNull LinearLayout rootView,
      @NonNull AutoResizeTextView mContentTv, @NonNull LottieAnimationView mLottieLoadingView) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mLottieLoadingView = mLottieLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_lottie_anim_view, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieAnimViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mContentTv;
      // The variable type sets findViewById's return type, so a view with this id of another class
      // throws ClassCastException instead of returning null.
      AutoResizeTextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mLottieLoadingView;
      LottieAnimationView mLottieLoadingView = rootView.findViewById(id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutLottieAnimViewBinding((LinearLayout) rootView, mContentTv,
          mLottieLoadingView);
    }
    // If mContentTv is missing, the message names it and mLottieLoadingView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
