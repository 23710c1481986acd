/*
 * Binds rv_vip_product_item: a FrameLayout root that is also exposed as mVipItem, with three text
 * views (mAction, mDurationTv, mPriceTv) and one background image view found by ID. The inflate
 * overloads inflate the layout unattached, optionally attach it, and then call bind. bind creates
 * the binding only when all four children exist; otherwise it throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvVipProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mAction;

  @NonNull
  public final ImageView mBackgroundIv;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final FrameLayout mVipItem;

  private RvVipProductItemBinding(@NonNull FrameLayout rootView, @NonNull TextView mAction,
      @NonNull ImageView mBackgroundIv, @NonNull TextView mDurationTv,
      @NonNull TextView mPriceTv, @NonNull FrameLayout mVipItem) {
    this.rootView = rootView;
    this.mAction = mAction;
    this.mBackgroundIv = mBackgroundIv;
    this.mDurationTv = mDurationTv;
    this.mPriceTv = mPriceTv;
    this.mVipItem = mVipItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVipProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while parent still supplies layout params.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.rv_vip_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVipProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order mAction, mBackgroundIv, mDurationTv, mPriceTv. For example, if
    // mDurationTv and mPriceTv are both missing, the break comes at the third lookup and only
    // mDurationTv is reported.
    missingId: {
      id = R.id.mAction;
      TextView mAction = rootView.findViewById(id);
      if (mAction == null) {
        break missingId;
      }

      id = R.id.mBackgroundIv;
      ImageView mBackgroundIv = rootView.findViewById(id);
      if (mBackgroundIv == null) {
        break missingId;
      }

      id = R.id.mDurationTv;
      TextView mDurationTv = rootView.findViewById(id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      TextView mPriceTv = rootView.findViewById(id);
      if (mPriceTv == null) {
        break missingId;
      }

      // The FrameLayout cast on the root comes after every child lookup, so missing children are
      // reported first. A root of another type then throws ClassCastException here.
      FrameLayout mVipItem = (FrameLayout) rootView;

      return new RvVipProductItemBinding((FrameLayout) rootView, mAction, mBackgroundIv,
          mDurationTv, mPriceTv, mVipItem);
    }
    // id still holds the ID of the lookup that returned null, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
