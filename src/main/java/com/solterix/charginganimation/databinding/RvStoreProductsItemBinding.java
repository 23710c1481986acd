/*
 * Binds rv_store_products_item: a ConstraintLayout root that is also exposed as mStoreItem,
 * holding a coupon text, a cover image and a price text found by ID. The inflate overloads inflate
 * unattached, optionally add to parent, and delegate to bind. bind throws naming the first child
 * it cannot find, so a returned binding has all fields set.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvStoreProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCouponNumTv;

  @NonNull
  public final ImageView mCover;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final ConstraintLayout mStoreItem;

  private RvStoreProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCouponNumTv, @NonNull ImageView mCover, @NonNull TextView mPriceTv,
      @NonNull ConstraintLayout mStoreItem) {
    this.rootView = rootView;
    this.mCouponNumTv = mCouponNumTv;
    this.mCover = mCover;
    this.mPriceTv = mPriceTv;
    this.mStoreItem = mStoreItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStoreProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvStoreProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Adding it to parent is a separate step that needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_store_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvStoreProductsItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order mCouponNumTv, mCover, mPriceTv. With mCover absent, the
    // search stops at the second lookup and the message names mCover, whatever happens to
    // mPriceTv.
    missingId: {
      id = R.id.mCouponNumTv;
      TextView mCouponNumTv = rootView.findViewById(id);
      if (mCouponNumTv == null) {
        break missingId;
      }

      id = R.id.mCover;
      ImageView mCover = rootView.findViewById(id);
      if (mCover == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      TextView mPriceTv = rootView.findViewById(id);
      if (mPriceTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      ConstraintLayout mStoreItem = (ConstraintLayout) rootView;

      // rootView and mStoreItem are the same ConstraintLayout, so getRoot() and mStoreItem return
      // one view.
      return new RvStoreProductsItemBinding((ConstraintLayout) rootView, mCouponNumTv, mCover,
          mPriceTv, mStoreItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
