/*
 * Binds the dialog_scan_record layout to typed fields, including a nested binding for an included
 * detail section. inflate inflates the layout and hands the root to bind. bind looks up ten ids in
 * a fixed order and stops at the first with no matching view, throwing NullPointerException with
 * that id's resource name. The root must be a FrameLayout. The included section's view is passed
 * to IncludeScanRecordDetailBinding.bind before the remaining lookups run, so any exception from
 * that call surfaces before the later ids are checked.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class DialogScanRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RelativeLayout mCloseRl;

  @NonNull
  public final TextView mDeleteTv;

  @NonNull
  public final TextView mEditTv;

  @NonNull
  public final ImageView mHeaderIv;

  @NonNull
  public final ConstraintLayout mRecordCl;

  /**
   * Holds the binding built from the view with id mRecordDetailCl, not the raw view.
   */
  @NonNull
  public final IncludeScanRecordDetailBinding mRecordDetailCl;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView textView7;

  private DialogScanRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView mCancelTv,
      @NonNull ImageView mCloseIv, @NonNull RelativeLayout mCloseRl, @NonNull TextView mDeleteTv,
      @NonNull TextView mEditTv, @NonNull ImageView mHeaderIv,
      @NonNull ConstraintLayout mRecordCl,
      @NonNull IncludeScanRecordDetailBinding mRecordDetailCl,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mCloseIv = mCloseIv;
    this.mCloseRl = mCloseRl;
    this.mDeleteTv = mDeleteTv;
    this.mEditTv = mEditTv;
    this.mHeaderIv = mHeaderIv;
    this.mRecordCl = mRecordCl;
    this.mRecordDetailCl = mRecordDetailCl;
    this.mRecyclerView = mRecyclerView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built, and attachment is done separately
    // below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_scan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = rootView.findViewById(id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCloseRl;
      RelativeLayout mCloseRl = rootView.findViewById(id);
      if (mCloseRl == null) {
        break missingId;
      }

      id = R.id.mDeleteTv;
      TextView mDeleteTv = rootView.findViewById(id);
      if (mDeleteTv == null) {
        break missingId;
      }

      id = R.id.mEditTv;
      TextView mEditTv = rootView.findViewById(id);
      if (mEditTv == null) {
        break missingId;
      }

      id = R.id.mHeaderIv;
      ImageView mHeaderIv = rootView.findViewById(id);
      if (mHeaderIv == null) {
        break missingId;
      }

      id = R.id.mRecordCl;
      ConstraintLayout mRecordCl = rootView.findViewById(id);
      if (mRecordCl == null) {
        break missingId;
      }

      id = R.id.mRecordDetailCl;
      // Fetched as a plain View because only its presence is checked here; typed access to it
      // comes from the binding built on the next line.
      View mRecordDetailCl = rootView.findViewById(id);
      if (mRecordDetailCl == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything this call throws takes precedence over a
      // missing mRecyclerView or textView7.
      IncludeScanRecordDetailBinding binding_mRecordDetailCl = IncludeScanRecordDetailBinding.bind(mRecordDetailCl);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast needs the layout root to be a
      // FrameLayout.
      return new DialogScanRecordBinding((FrameLayout) rootView, mCancelTv, mCloseIv, mCloseRl,
          mDeleteTv, mEditTv, mHeaderIv, mRecordCl, binding_mRecordDetailCl, mRecyclerView,
          textView7);
    }
    // id is the one whose lookup returned null, because every step sets id before its lookup and
    // the block exits right after that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
