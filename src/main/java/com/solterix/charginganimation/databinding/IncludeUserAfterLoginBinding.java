/*
 * Holds typed references to the nineteen child views of the include_user_after_login layout and to
 * its ConstraintLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads end in bind. bind does every lookup once and then either returns
 * a fully filled instance or throws, so no field is ever left null. The instance keeps no other
 * state, and callers get the root view from getRoot.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;

public final class IncludeUserAfterLoginBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot. It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView mAccountIdTv;

  @NonNull
  public final ImageView mCodeCopyIv;

  @NonNull
  public final ImageView mCopyIdIv;

  @NonNull
  public final ConstraintLayout mCouponCountFl;

  @NonNull
  public final FrameLayout mCouponLl;

  @NonNull
  public final TextView mCouponTv;

  @NonNull
  public final LottieAnimationView mDailySignIv;

  @NonNull
  public final TextView mInviteCodeTv;

  @NonNull
  public final ConstraintLayout mInviteFl;

  @NonNull
  public final ImageView mLuckyDrawDot;

  @NonNull
  public final ImageView mObtainTv;

  @NonNull
  public final TextView mSubIdTv;

  @NonNull
  public final TextView mVipBuyBtn;

  @NonNull
  public final ImageView mVipIcon;

  @NonNull
  public final TextView mVipStatusTv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * constructor only stores the references and checks nothing itself.
   */
  private IncludeUserAfterLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull TextView mAccountIdTv,
      @NonNull ImageView mCodeCopyIv, @NonNull ImageView mCopyIdIv,
      @NonNull ConstraintLayout mCouponCountFl, @NonNull FrameLayout mCouponLl,
      @NonNull TextView mCouponTv, @NonNull LottieAnimationView mDailySignIv,
      @NonNull TextView mInviteCodeTv, @NonNull ConstraintLayout mInviteFl,
      @NonNull ImageView mLuckyDrawDot, @NonNull ImageView mObtainTv, @NonNull TextView mSubIdTv,
      @NonNull TextView mVipBuyBtn, @NonNull ImageView mVipIcon, @NonNull TextView mVipStatusTv,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.mAccountIdTv = mAccountIdTv;
    this.mCodeCopyIv = mCodeCopyIv;
    this.mCopyIdIv = mCopyIdIv;
    this.mCouponCountFl = mCouponCountFl;
    this.mCouponLl = mCouponLl;
    this.mCouponTv = mCouponTv;
    this.mDailySignIv = mDailySignIv;
    this.mInviteCodeTv = mInviteCodeTv;
    this.mInviteFl = mInviteFl;
    this.mLuckyDrawDot = mLuckyDrawDot;
    this.mObtainTv = mObtainTv;
    this.mSubIdTv = mSubIdTv;
    this.mVipBuyBtn = mVipBuyBtn;
    this.mVipIcon = mVipIcon;
    this.mVipStatusTv = mVipStatusTv;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params for the root, so callers that need them should use the three-argument overload.
   */
  @NonNull
  public static IncludeUserAfterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root rather than the parent.
    // The parent is still passed so that the root's layout attributes become params suited to that
    // parent.
    View root = inflater.inflate(R.layout.include_user_after_login, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. findViewById searches rootView itself and all of
   * its descendants.
   */
  @NonNull
  public static IncludeUserAfterLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id into id before its lookup, so when a lookup returns null and breaks
    // out, id still names that view. For example, if mCouponTv is absent the block stops there and
    // mDailySignIv and the later views are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mAccountIdTv;
      TextView mAccountIdTv = rootView.findViewById(id);
      if (mAccountIdTv == null) {
        break missingId;
      }

      id = R.id.mCodeCopyIv;
      ImageView mCodeCopyIv = rootView.findViewById(id);
      if (mCodeCopyIv == null) {
        break missingId;
      }

      id = R.id.mCopyIdIv;
      ImageView mCopyIdIv = rootView.findViewById(id);
      if (mCopyIdIv == null) {
        break missingId;
      }

      id = R.id.mCouponCountFl;
      ConstraintLayout mCouponCountFl = rootView.findViewById(id);
      if (mCouponCountFl == null) {
        break missingId;
      }

      id = R.id.mCouponLl;
      FrameLayout mCouponLl = rootView.findViewById(id);
      if (mCouponLl == null) {
        break missingId;
      }

      id = R.id.mCouponTv;
      TextView mCouponTv = rootView.findViewById(id);
      if (mCouponTv == null) {
        break missingId;
      }

      id = R.id.mDailySignIv;
      LottieAnimationView mDailySignIv = rootView.findViewById(id);
      if (mDailySignIv == null) {
        break missingId;
      }

      id = R.id.mInviteCodeTv;
      TextView mInviteCodeTv = rootView.findViewById(id);
      if (mInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.mInviteFl;
      ConstraintLayout mInviteFl = rootView.findViewById(id);
      if (mInviteFl == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawDot;
      ImageView mLuckyDrawDot = rootView.findViewById(id);
      if (mLuckyDrawDot == null) {
        break missingId;
      }

      id = R.id.mObtainTv;
      ImageView mObtainTv = rootView.findViewById(id);
      if (mObtainTv == null) {
        break missingId;
      }

      id = R.id.mSubIdTv;
      TextView mSubIdTv = rootView.findViewById(id);
      if (mSubIdTv == null) {
        break missingId;
      }

      id = R.id.mVipBuyBtn;
      TextView mVipBuyBtn = rootView.findViewById(id);
      if (mVipBuyBtn == null) {
        break missingId;
      }

      id = R.id.mVipIcon;
      ImageView mVipIcon = rootView.findViewById(id);
      if (mVipIcon == null) {
        break missingId;
      }

      id = R.id.mVipStatusTv;
      TextView mVipStatusTv = rootView.findViewById(id);
      if (mVipStatusTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new IncludeUserAfterLoginBinding((ConstraintLayout) rootView, imageView, imageView3,
          mAccountIdTv, mCodeCopyIv, mCopyIdIv, mCouponCountFl, mCouponLl, mCouponTv, mDailySignIv,
          mInviteCodeTv, mInviteFl, mLuckyDrawDot, mObtainTv, mSubIdTv, mVipBuyBtn, mVipIcon,
          mVipStatusTv, textView4, textView5);
    }
    // Reached only through a break. Turns the numeric id into its resource name, in the
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
