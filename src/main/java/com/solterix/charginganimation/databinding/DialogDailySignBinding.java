/*
 * Holds the views of the dialog_daily_sign layout: a TextView, an ImageView, a FrameLayout, two
 * LinearLayouts and a LottieAnimationView under a RelativeLayout root. The inflate overloads
 * produce the tree and bind fills the six fields by searching it by ID in the order the fields are
 * declared, stopping with a NullPointerException at the first miss.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;

public final class DialogDailySignBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final FrameLayout mDailySignFl;

  @NonNull
  public final LinearLayout mDailySignLlEnd;

  @NonNull
  public final LinearLayout mDailySignLlTop;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  private DialogDailySignBinding(@NonNull RelativeLayout rootView, @NonNull TextView mActionTv,
      @NonNull ImageView mCloseIv, @NonNull FrameLayout mDailySignFl,
      @NonNull LinearLayout mDailySignLlEnd, @NonNull LinearLayout mDailySignLlTop,
      @NonNull LottieAnimationView mLottieLoadingView) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mCloseIv = mCloseIv;
    this.mDailySignFl = mDailySignFl;
    this.mDailySignLlEnd = mDailySignLlEnd;
    this.mDailySignLlTop = mDailySignLlTop;
    this.mLottieLoadingView = mLottieLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, is done by addView so this
    // method can return the inflated root and bind it.
    View root = inflater.inflate(R.layout.dialog_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailySignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup so that, for instance, when mDailySignLlEnd is
    // missing the exception carries that entry's full resource name, and mDailySignLlTop and
    // mLottieLoadingView are not searched.
    missingId: {
      id = R.id.mActionTv;
      TextView mActionTv = rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mDailySignFl;
      FrameLayout mDailySignFl = rootView.findViewById(id);
      if (mDailySignFl == null) {
        break missingId;
      }

      id = R.id.mDailySignLlEnd;
      LinearLayout mDailySignLlEnd = rootView.findViewById(id);
      if (mDailySignLlEnd == null) {
        break missingId;
      }

      id = R.id.mDailySignLlTop;
      LinearLayout mDailySignLlTop = rootView.findViewById(id);
      if (mDailySignLlTop == null) {
        break missingId;
      }

      id = R.id.mLottieLoadingView;
      LottieAnimationView mLottieLoadingView = rootView.findViewById(id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogDailySignBinding((RelativeLayout) rootView, mActionTv, mCloseIv, mDailySignFl,
          mDailySignLlEnd, mDailySignLlTop, mLottieLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
