/*
 * Binds the dialog_store_products layout to typed fields, including a nested loading-layout
 * binding. inflate inflates the layout and calls bind. bind checks seventeen ids in a fixed order;
 * the first id with no matching view stops the checks and is reported in a NullPointerException by
 * its resource name. mStoreLayout needs no lookup, because it is the root view itself cast to
 * ConstraintLayout, so it and getRoot return the same object. The constructor takes the results
 * positionally, so the order of its arguments must match its parameter list.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class DialogStoreProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView mBuyTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mCouponTv;

  @NonNull
  public final ImageView mHeaderIv;

  /**
   * A binding built from the view with id mLoadingView rather than the view itself.
   */
  @NonNull
  public final BaseLoadingLayoutBinding mLoadingView;

  @NonNull
  public final ConstraintLayout mProductCl;

  @NonNull
  public final NestedScrollView mProductScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mRecyclerViewContainer;

  @NonNull
  public final TextView mRewardSubTitleTv;

  @NonNull
  public final TextView mRewardTitleTv;

  @NonNull
  public final ConstraintLayout mRewardVideoCl;

  @NonNull
  public final FrameLayout mRewardVideoFl;

  /**
   * The same object as rootView, not a child, so changes made through either field affect the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout mStoreLayout;

  @NonNull
  public final ConstraintLayout mVipBanner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  private DialogStoreProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView mBuyTv, @NonNull ImageView mCloseIv,
      @NonNull TextView mCouponTv, @NonNull ImageView mHeaderIv,
      @NonNull BaseLoadingLayoutBinding mLoadingView, @NonNull ConstraintLayout mProductCl,
      @NonNull NestedScrollView mProductScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull FrameLayout mRecyclerViewContainer, @NonNull TextView mRewardSubTitleTv,
      @NonNull TextView mRewardTitleTv, @NonNull ConstraintLayout mRewardVideoCl,
      @NonNull FrameLayout mRewardVideoFl, @NonNull ConstraintLayout mStoreLayout,
      @NonNull ConstraintLayout mVipBanner, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mBuyTv = mBuyTv;
    this.mCloseIv = mCloseIv;
    this.mCouponTv = mCouponTv;
    this.mHeaderIv = mHeaderIv;
    this.mLoadingView = mLoadingView;
    this.mProductCl = mProductCl;
    this.mProductScrollView = mProductScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewContainer = mRecyclerViewContainer;
    this.mRewardSubTitleTv = mRewardSubTitleTv;
    this.mRewardTitleTv = mRewardTitleTv;
    this.mRewardVideoCl = mRewardVideoCl;
    this.mRewardVideoFl = mRewardVideoFl;
    this.mStoreLayout = mStoreLayout;
    this.mVipBanner = mVipBanner;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_store_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mBuyTv;
      TextView mBuyTv = rootView.findViewById(id);
      if (mBuyTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCouponTv;
      TextView mCouponTv = rootView.findViewById(id);
      if (mCouponTv == null) {
        break missingId;
      }

      id = R.id.mHeaderIv;
      ImageView mHeaderIv = rootView.findViewById(id);
      if (mHeaderIv == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      // Fetched as a plain View because only its presence is checked; the next line wraps it in
      // its own binding.
      View mLoadingView = rootView.findViewById(id);
      if (mLoadingView == null) {
        break missingId;
      }
      // This call runs before the lookups that follow, so anything it throws surfaces before a
      // missing later view such as mProductCl would be reported.
      BaseLoadingLayoutBinding binding_mLoadingView = BaseLoadingLayoutBinding.bind(mLoadingView);

      id = R.id.mProductCl;
      ConstraintLayout mProductCl = rootView.findViewById(id);
      if (mProductCl == null) {
        break missingId;
      }

      id = R.id.mProductScrollView;
      NestedScrollView mProductScrollView = rootView.findViewById(id);
      if (mProductScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewContainer;
      FrameLayout mRecyclerViewContainer = rootView.findViewById(id);
      if (mRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.mRewardSubTitleTv;
      TextView mRewardSubTitleTv = rootView.findViewById(id);
      if (mRewardSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mRewardTitleTv;
      TextView mRewardTitleTv = rootView.findViewById(id);
      if (mRewardTitleTv == null) {
        break missingId;
      }

      id = R.id.mRewardVideoCl;
      ConstraintLayout mRewardVideoCl = rootView.findViewById(id);
      if (mRewardVideoCl == null) {
        break missingId;
      }

      id = R.id.mRewardVideoFl;
      FrameLayout mRewardVideoFl = rootView.findViewById(id);
      if (mRewardVideoFl == null) {
        break missingId;
      }

      // The root itself serves as mStoreLayout, so there is no findViewById and id is not updated.
      // This step can fail only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mStoreLayout = (ConstraintLayout) rootView;

      id = R.id.mVipBanner;
      ConstraintLayout mVipBanner = rootView.findViewById(id);
      if (mVipBanner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once more through mStoreLayout. Several
      // neighbouring parameters share a type, such as the FrameLayouts, TextViews and
      // ConstraintLayouts, so swapping two arguments would still compile but would bind the wrong
      // views.
      return new DialogStoreProductsBinding((ConstraintLayout) rootView, frameLayout, mBuyTv,
          mCloseIv, mCouponTv, mHeaderIv, binding_mLoadingView, mProductCl, mProductScrollView,
          mRecyclerView, mRecyclerViewContainer, mRewardSubTitleTv, mRewardTitleTv,
          mRewardVideoCl, mRewardVideoFl, mStoreLayout, mVipBanner, textView, textView3);
    }
    // id holds the last id assigned before the failed lookup. For example, if mVipBanner is
    // absent, the message names mVipBanner even though the mStoreLayout step ran just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
