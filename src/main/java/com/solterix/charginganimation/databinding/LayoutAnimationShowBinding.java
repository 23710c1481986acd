/*
 * Binds the display layout R.layout.layout_animation_show to a holder over a RelativeLayout root.
 * The holder exposes an image background, a close button, a text view, three Lottie views, a touch
 * target, the project's AnimVideoView and a WebView. bind finds nine children by id in order and
 * throws, naming the first one that is absent. mWebViewLl is not looked up: it is the root itself.
 * Both inflate overloads end in bind, so every path applies the same checks.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.animvideo.AnimVideoView;

public final class LayoutAnimationShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAnimWallpaper;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mLocalChargeTv;

  @NonNull
  public final LottieAnimationView mLottieViewMain;

  @NonNull
  public final LottieAnimationView mLottieViewNum1;

  @NonNull
  public final LottieAnimationView mLottieViewNum2;

  /**
   * Declared as plain View, so any view class under R.id.mTouchView passes bind.
   */
  @NonNull
  public final View mTouchView;

  /**
   * Typed as the project's AnimVideoView; another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AnimVideoView mVideoView;

  @NonNull
  public final WebView mWebView;

  /**
   * Refers to the same object as rootView, so changes made through it affect the whole layout, not
   * a nested container.
   */
  @NonNull
  public final RelativeLayout mWebViewLl;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * mWebViewLl.
   */
  private LayoutAnimationShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mAnimWallpaper, @NonNull ImageView mCloseIv,
      @NonNull TextView mLocalChargeTv, @NonNull LottieAnimationView mLottieViewMain,
      @NonNull LottieAnimationView mLottieViewNum1, @NonNull LottieAnimationView mLottieViewNum2,
      @NonNull View mTouchView, @NonNull AnimVideoView mVideoView, @NonNull WebView mWebView,
      @NonNull RelativeLayout mWebViewLl) {
    this.rootView = rootView;
    this.mAnimWallpaper = mAnimWallpaper;
    this.mCloseIv = mCloseIv;
    this.mLocalChargeTv = mLocalChargeTv;
    this.mLottieViewMain = mLottieViewMain;
    this.mLottieViewNum1 = mLottieViewNum1;
    this.mLottieViewNum2 = mLottieViewNum2;
    this.mTouchView = mTouchView;
    this.mVideoView = mVideoView;
    this.mWebView = mWebView;
    this.mWebViewLl = mWebViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are ignored, and the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_animation_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Stops at the first null. If mVideoView and mWebView are both missing, the six lookups before
    // mVideoView succeed, id stays R.id.mVideoView, and mWebView is never looked up.
    missingId: {
      id = R.id.mAnimWallpaper;
      ImageView mAnimWallpaper = rootView.findViewById(id);
      if (mAnimWallpaper == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mLocalChargeTv;
      TextView mLocalChargeTv = rootView.findViewById(id);
      if (mLocalChargeTv == null) {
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

      // Any view under this id is accepted, so this check fails only when the id is absent.
      id = R.id.mTouchView;
      View mTouchView = rootView.findViewById(id);
      if (mTouchView == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      AnimVideoView mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // No lookup and no break, because the root cannot be missing. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before the constructor runs.
      RelativeLayout mWebViewLl = (RelativeLayout) rootView;

      return new LayoutAnimationShowBinding((RelativeLayout) rootView, mAnimWallpaper, mCloseIv,
          mLocalChargeTv, mLottieViewMain, mLottieViewNum1, mLottieViewNum2, mTouchView, mVideoView,
          mWebView, mWebViewLl);
    }
    // Produces "Missing required view with ID: <package>:id/mVideoView" for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
