/*
 * Binds R.layout.layout_animation_show_json to a holder over a RelativeLayout root. It exposes a
 * close button, three Lottie views and a touch target, the same ids as LayoutAnimationShowBinding
 * without its background image, text, video and web views. bind finds the five children in order,
 * or throws, naming the first one that is absent. As in that class, mWebViewLl is the root itself
 * rather than a looked-up child.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;

public final class LayoutAnimationShowJsonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final LottieAnimationView mLottieViewMain;

  @NonNull
  public final LottieAnimationView mLottieViewNum1;

  @NonNull
  public final LottieAnimationView mLottieViewNum2;

  /**
   * Plain View type, so bind accepts any class under R.id.mTouchView.
   */
  @NonNull
  public final View mTouchView;

  /**
   * Same object as rootView; set from a cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout mWebViewLl;

  private LayoutAnimationShowJsonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull LottieAnimationView mLottieViewMain,
      @NonNull LottieAnimationView mLottieViewNum1, @NonNull LottieAnimationView mLottieViewNum2,
      @NonNull View mTouchView, @NonNull RelativeLayout mWebViewLl) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mLottieViewMain = mLottieViewMain;
    this.mLottieViewNum1 = mLottieViewNum1;
    this.mLottieViewNum2 = mLottieViewNum2;
    this.mTouchView = mTouchView;
    this.mWebViewLl = mWebViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationShowJsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationShowJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. A true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_animation_show_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationShowJsonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Five lookups, first failure wins. For example, if only mLottieViewNum1 is absent, mCloseIv
    // and mLottieViewMain are found, id is left at R.id.mLottieViewNum1 and the loop breaks.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mLottieViewMain;
      LottieAnimationView mLottieViewMain = rootView.findViewById(id);
      if (mLottieViewMain == null) {
        break missingId;
      }

      id = R.id.mLottieViewNum1;
      LottieAnimationView mLottieViewNum1 = rootView.findViewById(id);
      if (mLottieViewNum1 == null) {
        break missingId;
      }

      id = R.id.mLottieViewNum2;
      LottieAnimationView mLottieViewNum2 = rootView.findViewById(id);
      if (mLottieViewNum2 == null) {
        break missingId;
      }

      id = R.id.mTouchView;
      View mTouchView = rootView.findViewById(id);
      if (mTouchView == null) {
        break missingId;
      }

      // The root cannot be missing, so no check is made; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout mWebViewLl = (RelativeLayout) rootView;

      return new LayoutAnimationShowJsonBinding((RelativeLayout) rootView, mCloseIv, mLottieViewMain,
          mLottieViewNum1, mLottieViewNum2, mTouchView, mWebViewLl);
    }
    // Converts the last attempted id to its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
