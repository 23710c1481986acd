/*
 * Binds R.layout.layout_animation_setting_sub to a holder with seven typed children and a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks each id in turn and either returns a filled holder or throws, naming the first id that
 * was not found. The holder keeps the views found at that moment in final fields.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.switchbutton.SwitchButton;

public final class LayoutAnimationSettingSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mAnimPlayOptionFl;

  @NonNull
  public final TextView mAnimPlayOptionTv;

  @NonNull
  public final FrameLayout mAnimTapOptionFl;

  @NonNull
  public final TextView mAnimTapOptionTv;

  @NonNull
  public final FrameLayout mBackFl;

  /**
   * Typed as the project's SwitchButton; a different class under R.id.mOnlyLockScreenBtn makes
   * bind throw ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final SwitchButton mOnlyLockScreenBtn;

  @NonNull
  public final FrameLayout mOnlyLockScreenFl;

  /**
   * Private so only bind, after its null checks, can build an instance.
   */
  private LayoutAnimationSettingSubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mAnimPlayOptionFl, @NonNull TextView mAnimPlayOptionTv,
      @NonNull FrameLayout mAnimTapOptionFl, @NonNull TextView mAnimTapOptionTv,
      @NonNull FrameLayout mBackFl, @NonNull SwitchButton mOnlyLockScreenBtn,
      @NonNull FrameLayout mOnlyLockScreenFl) {
    this.rootView = rootView;
    this.mAnimPlayOptionFl = mAnimPlayOptionFl;
    this.mAnimPlayOptionTv = mAnimPlayOptionTv;
    this.mAnimTapOptionFl = mAnimTapOptionFl;
    this.mAnimTapOptionTv = mAnimTapOptionTv;
    this.mBackFl = mBackFl;
    this.mOnlyLockScreenBtn = mOnlyLockScreenBtn;
    this.mOnlyLockScreenFl = mOnlyLockScreenFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationSettingSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are dropped, and the caller must attach
    // getRoot() by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationSettingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root; attaching happens next, by
    // hand, only when asked. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_animation_setting_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationSettingSubBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Only the first absent view is reported. If both mBackFl and mOnlyLockScreenFl are missing,
    // the loop breaks with id at R.id.mBackFl, and the later one is never checked.
    missingId: {
      id = R.id.mAnimPlayOptionFl;
      FrameLayout mAnimPlayOptionFl = rootView.findViewById(id);
      if (mAnimPlayOptionFl == null) {
        break missingId;
      }

      id = R.id.mAnimPlayOptionTv;
      TextView mAnimPlayOptionTv = rootView.findViewById(id);
      if (mAnimPlayOptionTv == null) {
        break missingId;
      }

      id = R.id.mAnimTapOptionFl;
      FrameLayout mAnimTapOptionFl = rootView.findViewById(id);
      if (mAnimTapOptionFl == null) {
        break missingId;
      }

      id = R.id.mAnimTapOptionTv;
      TextView mAnimTapOptionTv = rootView.findViewById(id);
      if (mAnimTapOptionTv == null) {
        break missingId;
      }

      id = R.id.mBackFl;
      FrameLayout mBackFl = rootView.findViewById(id);
      if (mBackFl == null) {
        break missingId;
      }

      id = R.id.mOnlyLockScreenBtn;
      SwitchButton mOnlyLockScreenBtn = rootView.findViewById(id);
      if (mOnlyLockScreenBtn == null) {
        break missingId;
      }

      id = R.id.mOnlyLockScreenFl;
      FrameLayout mOnlyLockScreenFl = rootView.findViewById(id);
      if (mOnlyLockScreenFl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose top element is another class throws
      // ClassCastException here even though all seven children were found.
      return new LayoutAnimationSettingSubBinding((LinearLayout) rootView, mAnimPlayOptionFl,
          mAnimPlayOptionTv, mAnimTapOptionFl, mAnimTapOptionTv, mBackFl, mOnlyLockScreenBtn,
          mOnlyLockScreenFl);
    }
    // Turns the int id back into its "package:type/entry" name for the message, such as
    // "<package>:id/mBackFl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
