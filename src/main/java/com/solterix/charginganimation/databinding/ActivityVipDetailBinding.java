/*
 * Holds direct references to the views of the activity_vip_detail layout. The two inflate methods
 * create the view tree and pass it to bind; a caller may also bind a root it already has. bind
 * checks ten child views in a fixed order, and the private constructor stores them only after
 * every check has passed. The first absent id ends binding with a NullPointerException naming that
 * resource. No included layouts are involved, so every field is a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipDetailBinding implements ViewBinding {
  /**
   * Root view, cast from the argument in bind; a root that is not a FrameLayout fails there with
   * ClassCastException rather than a null check.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mRecyclerViewFl;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mStatusTitle;

  @NonNull
  public final TextView mVipInfoTv;

  @NonNull
  public final LinearLayout mVipProductLl;

  @NonNull
  public final TextView mVipStatusTv;

  @NonNull
  public final TextView mVipSubTitleTv;

  @NonNull
  public final TextView mVipTitleTv;

  /**
   * Only bind calls this, after confirming each view is present, so the fields never hold null.
   */
  private ActivityVipDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mRecyclerViewFl,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mStatusTitle,
      @NonNull TextView mVipInfoTv, @NonNull LinearLayout mVipProductLl,
      @NonNull TextView mVipStatusTv, @NonNull TextView mVipSubTitleTv,
      @NonNull TextView mVipTitleTv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewFl = mRecyclerViewFl;
    this.mSmartRefresh = mSmartRefresh;
    this.mStatusTitle = mStatusTitle;
    this.mVipInfoTv = mVipInfoTv;
    this.mVipProductLl = mVipProductLl;
    this.mVipStatusTv = mVipStatusTv;
    this.mVipSubTitleTv = mVipSubTitleTv;
    this.mVipTitleTv = mVipTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given parent-specific layout params.
   */
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call needs a real
   * parent.
   */
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute matching layout params; attaching, if
    // requested, happens separately just below and before bind.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // Holds the id under test at each step, so when the block is left early it is the id of the
    // first missing view.
    int id;
    // Each null result breaks out of this labeled block to the throw at the end, which runs only
    // on failure.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = (ImageView) rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The cast throws ClassCastException, not the missing-view exception, if a view exists under
      // this id but is not a RecyclerView.
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewFl;
      FrameLayout mRecyclerViewFl = (FrameLayout) rootView.findViewById(id);
      if (mRecyclerViewFl == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mStatusTitle;
      TextView mStatusTitle = (TextView) rootView.findViewById(id);
      if (mStatusTitle == null) {
        break missingId;
      }

      id = R.id.mVipInfoTv;
      TextView mVipInfoTv = (TextView) rootView.findViewById(id);
      if (mVipInfoTv == null) {
        break missingId;
      }

      id = R.id.mVipProductLl;
      LinearLayout mVipProductLl = (LinearLayout) rootView.findViewById(id);
      if (mVipProductLl == null) {
        break missingId;
      }

      id = R.id.mVipStatusTv;
      TextView mVipStatusTv = (TextView) rootView.findViewById(id);
      if (mVipStatusTv == null) {
        break missingId;
      }

      id = R.id.mVipSubTitleTv;
      TextView mVipSubTitleTv = (TextView) rootView.findViewById(id);
      if (mVipSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mVipTitleTv;
      TextView mVipTitleTv = (TextView) rootView.findViewById(id);
      if (mVipTitleTv == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null.
      return new ActivityVipDetailBinding((FrameLayout) rootView, mCloseIv, mRecyclerView,
          mRecyclerViewFl, mSmartRefresh, mStatusTitle, mVipInfoTv, mVipProductLl, mVipStatusTv,
          mVipSubTitleTv, mVipTitleTv);
    }
    // Converts the numeric id to its readable resource name, e.g. one ending in id/mVipTitleTv;
    // getResources is reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, so no half-filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
