/*
 * Binds eleven views of an inflated layout rooted in a LinearLayout to public final fields: three
 * text views, three edit fields, a button, two radio buttons, a radio group and a RecyclerView.
 * inflate creates the view hierarchy and hands its root to bind. bind looks up each view by id in
 * field order and builds the holder only when all are found. A holder never changes after
 * construction, and getRoot returns the same root for its whole life.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class LayoutQrcodePosterCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mColorTv;

  @NonNull
  public final Button mCreatePosterBtn;

  @NonNull
  public final RadioButton mNoShowContentRb;

  @NonNull
  public final EditText mPosterContentEt;

  @NonNull
  public final RecyclerView mPosterRv;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mShowContentRb;

  @NonNull
  public final EditText mSubTitleEt;

  @NonNull
  public final TextView mSubTitleTv;

  @NonNull
  public final EditText mTitleEt;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Reached only from bind, after every argument has been checked non-null, which backs the
   * NonNull marks on the fields.
   */
  private LayoutQrcodePosterCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mColorTv, @NonNull Button mCreatePosterBtn,
      @NonNull RadioButton mNoShowContentRb, @NonNull EditText mPosterContentEt,
      @NonNull RecyclerView mPosterRv, @NonNull RadioGroup mRadioGroup,
      @NonNull RadioButton mShowContentRb, @NonNull EditText mSubTitleEt,
      @NonNull TextView mSubTitleTv, @NonNull EditText mTitleEt, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mColorTv = mColorTv;
    this.mCreatePosterBtn = mCreatePosterBtn;
    this.mNoShowContentRb = mNoShowContentRb;
    this.mPosterContentEt = mPosterContentEt;
    this.mPosterRv = mPosterRv;
    this.mRadioGroup = mRadioGroup;
    this.mShowContentRb = mShowContentRb;
    this.mSubTitleEt = mSubTitleEt;
    this.mSubTitleTv = mSubTitleTv;
    this.mTitleEt = mTitleEt;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodePosterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrcodePosterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with true, inflate would return parent instead of the layout's
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_qrcode_poster_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodePosterCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup jumps past the return to the throw below, with id naming the view that
    // failed.
    missingId: {
      // findViewById also matches views nested at any depth below rootView, so the layout may wrap
      // these views in containers.
      id = R.id.mColorTv;
      TextView mColorTv = rootView.findViewById(id);
      if (mColorTv == null) {
        break missingId;
      }

      id = R.id.mCreatePosterBtn;
      Button mCreatePosterBtn = rootView.findViewById(id);
      if (mCreatePosterBtn == null) {
        break missingId;
      }

      id = R.id.mNoShowContentRb;
      RadioButton mNoShowContentRb = rootView.findViewById(id);
      if (mNoShowContentRb == null) {
        break missingId;
      }

      id = R.id.mPosterContentEt;
      EditText mPosterContentEt = rootView.findViewById(id);
      if (mPosterContentEt == null) {
        break missingId;
      }

      id = R.id.mPosterRv;
      RecyclerView mPosterRv = rootView.findViewById(id);
      if (mPosterRv == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = rootView.findViewById(id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mShowContentRb;
      RadioButton mShowContentRb = rootView.findViewById(id);
      if (mShowContentRb == null) {
        break missingId;
      }

      id = R.id.mSubTitleEt;
      EditText mSubTitleEt = rootView.findViewById(id);
      if (mSubTitleEt == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      TextView mSubTitleTv = rootView.findViewById(id);
      if (mSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleEt;
      EditText mTitleEt = rootView.findViewById(id);
      if (mTitleEt == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all eleven lookups
      // succeed.
      return new LayoutQrcodePosterCreateBinding((LinearLayout) rootView, mColorTv,
          mCreatePosterBtn, mNoShowContentRb, mPosterContentEt, mPosterRv, mRadioGroup,
          mShowContentRb, mSubTitleEt, mSubTitleTv, mTitleEt, mTitleTv);
    }
    // If mPosterRv and mTitleTv are both absent, lookups stop at mPosterRv, and the message names
    // only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
