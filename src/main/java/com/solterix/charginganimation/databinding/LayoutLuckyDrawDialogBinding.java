/*
 * Holds typed, final references to seven child views of one inflated layout plus its
 * RelativeLayout root. Both inflate methods end in bind, which can also wrap a root inflated
 * elsewhere. bind finds each view by id in a fixed order and creates the holder only when all
 * seven are present; otherwise it throws, naming the first id it could not find.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.luckyDraw.WheelSurfView;

public final class LayoutLuckyDrawDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mActionIv;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  @NonNull
  public final WheelSurfView mLuckyWheel;

  @NonNull
  public final FrameLayout mLuckyWheelAction;

  @NonNull
  public final FrameLayout mLuckyWheelFl;

  /**
   * Private, so bind is the only path to an instance, and no field can be left null.
   */
  private LayoutLuckyDrawDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mActionIv, @NonNull TextView mActionTv, @NonNull ImageView mCloseIv,
      @NonNull LottieAnimationView mLottieLoadingView, @NonNull WheelSurfView mLuckyWheel,
      @NonNull FrameLayout mLuckyWheelAction, @NonNull FrameLayout mLuckyWheelFl) {
    this.rootView = rootView;
    this.mActionIv = mActionIv;
    this.mActionTv = mActionTv;
    this.mCloseIv = mCloseIv;
    this.mLottieLoadingView = mLottieLoadingView;
    this.mLuckyWheel = mLuckyWheel;
    this.mLuckyWheelAction = mLuckyWheelAction;
    this.mLuckyWheelFl = mLuckyWheelFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root and the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView below then adds the root to it.
    View root = inflater.inflate(R.layout.layout_lucky_draw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyDrawDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the id that failed, so the code after the
    // block can name it. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.mActionIv;
      ImageView mActionIv = rootView.findViewById(id);
      if (mActionIv == null) {
        break missingId;
      }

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

      id = R.id.mLottieLoadingView;
      LottieAnimationView mLottieLoadingView = rootView.findViewById(id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      id = R.id.mLuckyWheel;
      WheelSurfView mLuckyWheel = rootView.findViewById(id);
      if (mLuckyWheel == null) {
        break missingId;
      }

      id = R.id.mLuckyWheelAction;
      FrameLayout mLuckyWheelAction = rootView.findViewById(id);
      if (mLuckyWheelAction == null) {
        break missingId;
      }

      id = R.id.mLuckyWheelFl;
      FrameLayout mLuckyWheelFl = rootView.findViewById(id);
      if (mLuckyWheelFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every id was
      // found.
      return new LayoutLuckyDrawDialogBinding((RelativeLayout) rootView, mActionIv, mActionTv,
          mCloseIv, mLottieLoadingView, mLuckyWheel, mLuckyWheelAction, mLuckyWheelFl);
    }
    // When several views are missing, only the first in lookup order is reported. If both mCloseIv
    // and mLuckyWheel are absent, the message names mCloseIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
