/*
 * Binds the settings layout R.layout.layout_animation_setting_main to a holder that exposes
 * nineteen typed child views and its LinearLayout root. Both inflate overloads funnel into bind,
 * and callers that already hold an inflated tree can call bind directly. bind looks up each child
 * by id in a fixed order and builds the holder only when every lookup succeeds. Otherwise it
 * throws an exception naming the first id it could not find. The fields are final and set once, so
 * the holder keeps the views found at bind time and never looks them up again.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.switchbutton.SwitchButton;

public final class LayoutAnimationSettingMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the view a caller must add to a window or parent; reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mAdActionOrForbidFl;

  @NonNull
  public final FrameLayout mAnimCustomSetBtn;

  @NonNull
  public final FrameLayout mAnimCustomSetBtnFl;

  @NonNull
  public final FrameLayout mAnimSettingSubFl;

  /**
   * Typed as the project's SwitchButton, so a layout that puts another view class under this id
   * makes bind throw ClassCastException at the assignment instead of the missing-id error.
   */
  @NonNull
  public final SwitchButton mAnimSoundBtn;

  @NonNull
  public final FrameLayout mAnimSoundFl;

  /**
   * Declared as FrameLayout; the XML must use a FrameLayout or subclass under R.id.mBottomLl, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout mBottomLl;

  @NonNull
  public final ImageView mBtnVipIcon;

  @NonNull
  public final TextView mButtonLeftTv;

  @NonNull
  public final TextView mButtonRightTv;

  @NonNull
  public final FrameLayout mCouponFl;

  @NonNull
  public final TextView mCouponTv;

  /**
   * Declared as LinearLayout; the XML must use a LinearLayout or subclass under R.id.mTitleFl for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout mTitleFl;

  @NonNull
  public final FrameLayout mVipFl;

  @NonNull
  public final ImageView mVipIcon;

  @NonNull
  public final LinearLayout mVipLl;

  @NonNull
  public final FrameLayout mVipSetBtn;

  @NonNull
  public final FrameLayout mVipSetBtnFl;

  @NonNull
  public final TextView mVipStatusTv;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view before
   * calling this.
   */
  private LayoutAnimationSettingMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mAdActionOrForbidFl, @NonNull FrameLayout mAnimCustomSetBtn,
      @NonNull FrameLayout mAnimCustomSetBtnFl, @NonNull FrameLayout mAnimSettingSubFl,
      @NonNull SwitchButton mAnimSoundBtn, @NonNull FrameLayout mAnimSoundFl,
      @NonNull FrameLayout mBottomLl, @NonNull ImageView mBtnVipIcon,
      @NonNull TextView mButtonLeftTv, @NonNull TextView mButtonRightTv,
      @NonNull FrameLayout mCouponFl, @NonNull TextView mCouponTv, @NonNull LinearLayout mTitleFl,
      @NonNull FrameLayout mVipFl, @NonNull ImageView mVipIcon, @NonNull LinearLayout mVipLl,
      @NonNull FrameLayout mVipSetBtn, @NonNull FrameLayout mVipSetBtnFl,
      @NonNull TextView mVipStatusTv) {
    this.rootView = rootView;
    this.mAdActionOrForbidFl = mAdActionOrForbidFl;
    this.mAnimCustomSetBtn = mAnimCustomSetBtn;
    this.mAnimCustomSetBtnFl = mAnimCustomSetBtnFl;
    this.mAnimSettingSubFl = mAnimSettingSubFl;
    this.mAnimSoundBtn = mAnimSoundBtn;
    this.mAnimSoundFl = mAnimSoundFl;
    this.mBottomLl = mBottomLl;
    this.mBtnVipIcon = mBtnVipIcon;
    this.mButtonLeftTv = mButtonLeftTv;
    this.mButtonRightTv = mButtonRightTv;
    this.mCouponFl = mCouponFl;
    this.mCouponTv = mCouponTv;
    this.mTitleFl = mTitleFl;
    this.mVipFl = mVipFl;
    this.mVipIcon = mVipIcon;
    this.mVipLl = mVipLl;
    this.mVipSetBtn = mVipSetBtn;
    this.mVipSetBtnFl = mVipSetBtnFl;
    this.mVipStatusTv = mVipStatusTv;
  }

  /**
   * Returns the same LinearLayout handed to the constructor, not a fresh inflation, so repeated
   * calls give one object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML layout params of the root are not
   * resolved against a parent; the caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutAnimationSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, while the
    // parent still supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.layout_animation_setting_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationSettingMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if only mAnimSoundBtn is
    // absent, the four lookups before it succeed, id is left at R.id.mAnimSoundBtn and control
    // jumps past the return.
    missingId: {
      id = R.id.mAdActionOrForbidFl;
      FrameLayout mAdActionOrForbidFl = rootView.findViewById(id);
      if (mAdActionOrForbidFl == null) {
        break missingId;
      }

      id = R.id.mAnimCustomSetBtn;
      FrameLayout mAnimCustomSetBtn = rootView.findViewById(id);
      if (mAnimCustomSetBtn == null) {
        break missingId;
      }

      id = R.id.mAnimCustomSetBtnFl;
      FrameLayout mAnimCustomSetBtnFl = rootView.findViewById(id);
      if (mAnimCustomSetBtnFl == null) {
        break missingId;
      }

      id = R.id.mAnimSettingSubFl;
      FrameLayout mAnimSettingSubFl = rootView.findViewById(id);
      if (mAnimSettingSubFl == null) {
        break missingId;
      }

      id = R.id.mAnimSoundBtn;
      SwitchButton mAnimSoundBtn = rootView.findViewById(id);
      if (mAnimSoundBtn == null) {
        break missingId;
      }

      id = R.id.mAnimSoundFl;
      FrameLayout mAnimSoundFl = rootView.findViewById(id);
      if (mAnimSoundFl == null) {
        break missingId;
      }

      id = R.id.mBottomLl;
      FrameLayout mBottomLl = rootView.findViewById(id);
      if (mBottomLl == null) {
        break missingId;
      }

      id = R.id.mBtnVipIcon;
      ImageView mBtnVipIcon = rootView.findViewById(id);
      if (mBtnVipIcon == null) {
        break missingId;
      }

      id = R.id.mButtonLeftTv;
      TextView mButtonLeftTv = rootView.findViewById(id);
      if (mButtonLeftTv == null) {
        break missingId;
      }

      id = R.id.mButtonRightTv;
      TextView mButtonRightTv = rootView.findViewById(id);
      if (mButtonRightTv == null) {
        break missingId;
      }

      id = R.id.mCouponFl;
      FrameLayout mCouponFl = rootView.findViewById(id);
      if (mCouponFl == null) {
        break missingId;
      }

      id = R.id.mCouponTv;
      TextView mCouponTv = rootView.findViewById(id);
      if (mCouponTv == null) {
        break missingId;
      }

      id = R.id.mTitleFl;
      LinearLayout mTitleFl = rootView.findViewById(id);
      if (mTitleFl == null) {
        break missingId;
      }

      id = R.id.mVipFl;
      FrameLayout mVipFl = rootView.findViewById(id);
      if (mVipFl == null) {
        break missingId;
      }

      id = R.id.mVipIcon;
      ImageView mVipIcon = rootView.findViewById(id);
      if (mVipIcon == null) {
        break missingId;
      }

      id = R.id.mVipLl;
      LinearLayout mVipLl = rootView.findViewById(id);
      if (mVipLl == null) {
        break missingId;
      }

      id = R.id.mVipSetBtn;
      FrameLayout mVipSetBtn = rootView.findViewById(id);
      if (mVipSetBtn == null) {
        break missingId;
      }

      id = R.id.mVipSetBtnFl;
      FrameLayout mVipSetBtnFl = rootView.findViewById(id);
      if (mVipSetBtnFl == null) {
        break missingId;
      }

      id = R.id.mVipStatusTv;
      TextView mVipStatusTv = rootView.findViewById(id);
      if (mVipStatusTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new LayoutAnimationSettingMainBinding((LinearLayout) rootView, mAdActionOrForbidFl,
          mAnimCustomSetBtn, mAnimCustomSetBtnFl, mAnimSettingSubFl, mAnimSoundBtn, mAnimSoundFl,
          mBottomLl, mBtnVipIcon, mButtonLeftTv, mButtonRightTv, mCouponFl, mCouponTv, mTitleFl,
          mVipFl, mVipIcon, mVipLl, mVipSetBtn, mVipSetBtnFl, mVipStatusTv);
    }
    // getResourceName gives the "package:type/entry" form, so a missing mCouponTv produces
    // "Missing required view with ID: <package>:id/mCouponTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
