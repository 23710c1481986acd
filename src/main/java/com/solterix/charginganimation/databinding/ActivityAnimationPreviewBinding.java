/*
 * Binds the activity_animation_preview layout, which stacks an ImageView wallpaper, three
 * LottieAnimationViews, an AnimVideoView, a WebView, a touch view, a text label and a
 * BottomSettingBar. inflate builds the layout and passes its root to bind. bind looks up all nine
 * children by ID and builds the instance only when every one is present; otherwise it throws
 * NullPointerException naming the first missing ID. The returned binding and getRoot share the
 * same RelativeLayout root.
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
import com.solterix.charginganimation.widget.bottomBar.BottomSettingBar;

public final class ActivityAnimationPreviewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAnimWallpaper;

  @NonNull
  public final BottomSettingBar mBottomLl;

  @NonNull
  public final TextView mLocalChargeTv;

  @NonNull
  public final LottieAnimationView mLottieViewMain;

  @NonNull
  public final LottieAnimationView mLottieViewNum1;

  @NonNull
  public final LottieAnimationView mLottieViewNum2;

  /**
   * Typed only as View, so any widget type can sit under this ID.
   */
  @NonNull
  public final View mTouchView;

  @NonNull
  public final AnimVideoView mVideoView;

  @NonNull
  public final WebView mWebView;

  private ActivityAnimationPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mAnimWallpaper, @NonNull BottomSettingBar mBottomLl,
      @NonNull TextView mLocalChargeTv, @NonNull LottieAnimationView mLottieViewMain,
      @NonNull LottieAnimationView mLottieViewNum1, @NonNull LottieAnimationView mLottieViewNum2,
      @NonNull View mTouchView, @NonNull AnimVideoView mVideoView, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mAnimWallpaper = mAnimWallpaper;
    this.mBottomLl = mBottomLl;
    this.mLocalChargeTv = mLocalChargeTv;
    this.mLottieViewMain = mLottieViewMain;
    this.mLottieViewNum1 = mLottieViewNum1;
    this.mLottieViewNum2 = mLottieViewNum2;
    this.mTouchView = mTouchView;
    this.mVideoView = mVideoView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view; the parent only shapes layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_animation_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in the order below, and id is updated before each one. On a break, id
    // identifies the first missing view; for example, if both mBottomLl and mWebView are absent,
    // only mBottomLl is reported.
    missingId: {
      id = R.id.mAnimWallpaper;
      ImageView mAnimWallpaper = rootView.findViewById(id);
      if (mAnimWallpaper == null) {
        break missingId;
      }

      id = R.id.mBottomLl;
      // Custom view types are matched by assignment; a view of another class under this ID fails
      // with ClassCastException, not the missing-view error.
      BottomSettingBar mBottomLl = rootView.findViewById(id);
      if (mBottomLl == null) {
        break missingId;
      }

      id = R.id.mLocalChargeTv;
      TextView mLocalChargeTv = rootView.findViewById(id);
      if (mLocalChargeTv == null) {
        break missingId;
      }

      // The layout IDs keep underscores (mLottieView_main, _num1, _num2) while the fields drop
      // them, so renaming either side must keep this pairing.
      id = R.id.mLottieView_main;
      LottieAnimationView mLottieViewMain = rootView.findViewById(id);
      if (mLottieViewMain == null) {
        break missingId;
      }

      id = R.id.mLottieView_num1;
      LottieAnimationView mLottieViewNum1 = rootView.findViewById(id);
      if (mLottieViewNum1 == null) {
        break missingId;
      }

      id = R.id.mLottieView_num2;
      LottieAnimationView mLottieViewNum2 = rootView.findViewById(id);
      if (mLottieViewNum2 == null) {
        break missingId;
      }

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
      // The last check; once it passes, every field for the constructor is non-null.
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityAnimationPreviewBinding((RelativeLayout) rootView, mAnimWallpaper,
          mBottomLl, mLocalChargeTv, mLottieViewMain, mLottieViewNum1, mLottieViewNum2, mTouchView,
          mVideoView, mWebView);
    }
    // Reached only through a break. getResourceName converts the saved id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
