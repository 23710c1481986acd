/*
 * Binds the dialog_invite_validation layout: a RelativeLayout root holding a LinearLayout, three
 * TextViews, an ImageView, an EditText, a plain View and a LottieAnimationView. Either inflate
 * overload inflates the resource and calls bind, which looks up the eight children by ID in
 * declaration order and throws a NullPointerException naming the first one not found. Only a fully
 * resolved tree reaches the private constructor, so every public field is non-null.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;

public final class DialogInviteValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mContentLl;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mHeaderIv;

  @NonNull
  public final EditText mInviteCodeInput;

  /**
   * Typed as View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mValidationTv;

  private DialogInviteValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mContentLl, @NonNull TextView mContentTv, @NonNull ImageView mHeaderIv,
      @NonNull EditText mInviteCodeInput, @NonNull View mLine,
      @NonNull LottieAnimationView mLottieLoadingView, @NonNull TextView mTitleTv,
      @NonNull TextView mValidationTv) {
    this.rootView = rootView;
    this.mContentLl = mContentLl;
    this.mContentTv = mContentTv;
    this.mHeaderIv = mHeaderIv;
    this.mInviteCodeInput = mInviteCodeInput;
    this.mLine = mLine;
    this.mLottieLoadingView = mLottieLoadingView;
    this.mTitleTv = mTitleTv;
    this.mValidationTv = mValidationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_validation, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Worked case: with mLine absent, the first four lookups succeed, id becomes mLine's ID, null
    // breaks the block, and the remaining three views are never searched; the message then ends
    // with that ID's full resource name.
    missingId: {
      id = R.id.mContentLl;
      LinearLayout mContentLl = rootView.findViewById(id);
      if (mContentLl == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mHeaderIv;
      ImageView mHeaderIv = rootView.findViewById(id);
      if (mHeaderIv == null) {
        break missingId;
      }

      id = R.id.mInviteCodeInput;
      // The EditText is returned as found; bind sets no text, listeners or input state on it or
      // any other view.
      EditText mInviteCodeInput = rootView.findViewById(id);
      if (mInviteCodeInput == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLottieLoadingView;
      LottieAnimationView mLottieLoadingView = rootView.findViewById(id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mValidationTv;
      TextView mValidationTv = rootView.findViewById(id);
      if (mValidationTv == null) {
        break missingId;
      }

      return new DialogInviteValidationBinding((RelativeLayout) rootView, mContentLl, mContentTv,
          mHeaderIv, mInviteCodeInput, mLine, mLottieLoadingView, mTitleTv, mValidationTv);
    }
    // getResourceName turns the integer ID into a readable package:type/entry string so the
    // exception points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
