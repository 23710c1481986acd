/*
 * Wraps the include_header layout, a FrameLayout root with eight child views held as typed fields.
 * Both inflate overloads end in bind, which resolves the eight ids one after another and builds
 * the binding only when all of them are present. Any absent view aborts with a
 * NullPointerException carrying that view's resource name, so callers never receive a binding with
 * a null field.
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

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final LinearLayout mCouponLl;

  @NonNull
  public final TextView mCouponTv;

  /**
   * bind casts the view found under R.id.mDailySignIv to FrameLayout, so the layout must put a
   * FrameLayout or subclass there or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mDailySignIv;

  @NonNull
  public final ImageView mEditImage;

  @NonNull
  public final ImageView mHeaderDelete;

  @NonNull
  public final ImageView mHeaderFinish;

  @NonNull
  public final ImageView mLuckyDrawDot;

  private IncludeHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull LinearLayout mCouponLl, @NonNull TextView mCouponTv,
      @NonNull FrameLayout mDailySignIv, @NonNull ImageView mEditImage,
      @NonNull ImageView mHeaderDelete, @NonNull ImageView mHeaderFinish,
      @NonNull ImageView mLuckyDrawDot) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mCouponLl = mCouponLl;
    this.mCouponTv = mCouponTv;
    this.mDailySignIv = mDailySignIv;
    this.mEditImage = mEditImage;
    this.mHeaderDelete = mHeaderDelete;
    this.mHeaderFinish = mHeaderFinish;
    this.mLuckyDrawDot = mLuckyDrawDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from mCloseIv to mLuckyDrawDot. If both mCouponTv and
    // mEditImage are absent, the break happens at mCouponTv and the message names that id only.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = (ImageView) rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCouponLl;
      LinearLayout mCouponLl = (LinearLayout) rootView.findViewById(id);
      if (mCouponLl == null) {
        break missingId;
      }

      id = R.id.mCouponTv;
      TextView mCouponTv = (TextView) rootView.findViewById(id);
      if (mCouponTv == null) {
        break missingId;
      }

      id = R.id.mDailySignIv;
      FrameLayout mDailySignIv = (FrameLayout) rootView.findViewById(id);
      if (mDailySignIv == null) {
        break missingId;
      }

      id = R.id.mEditImage;
      ImageView mEditImage = (ImageView) rootView.findViewById(id);
      if (mEditImage == null) {
        break missingId;
      }

      id = R.id.mHeaderDelete;
      ImageView mHeaderDelete = (ImageView) rootView.findViewById(id);
      if (mHeaderDelete == null) {
        break missingId;
      }

      id = R.id.mHeaderFinish;
      ImageView mHeaderFinish = (ImageView) rootView.findViewById(id);
      if (mHeaderFinish == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawDot;
      ImageView mLuckyDrawDot = (ImageView) rootView.findViewById(id);
      if (mLuckyDrawDot == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((FrameLayout) rootView, mCloseIv, mCouponLl, mCouponTv,
          mDailySignIv, mEditImage, mHeaderDelete, mHeaderFinish, mLuckyDrawDot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
