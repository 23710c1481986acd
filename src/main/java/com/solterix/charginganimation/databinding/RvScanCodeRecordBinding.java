/*
 * Binds rv_scan_code_record: a RelativeLayout root with two text views (mContentTv, mTitleTv) and
 * two image views (mImgChooseBtn, mRecordIv). The inflate overloads inflate the layout, optionally
 * attach it, and call bind. bind finds each child by ID and throws with the first missing view's
 * resource name, so a returned binding holds four non-null children.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvScanCodeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mImgChooseBtn;

  @NonNull
  public final ImageView mRecordIv;

  @NonNull
  public final TextView mTitleTv;

  private RvScanCodeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mContentTv, @NonNull ImageView mImgChooseBtn,
      @NonNull ImageView mRecordIv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mImgChooseBtn = mImgChooseBtn;
    this.mRecordIv = mRecordIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvScanCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvScanCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below, so bind receives the inflated
    // root whether or not it was attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_scan_code_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvScanCodeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Order here is mContentTv, mImgChooseBtn, mRecordIv, mTitleTv. For example, if only mRecordIv
    // and mTitleTv are missing, the third lookup breaks out and the message names mRecordIv.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mImgChooseBtn;
      ImageView mImgChooseBtn = rootView.findViewById(id);
      if (mImgChooseBtn == null) {
        break missingId;
      }

      id = R.id.mRecordIv;
      ImageView mRecordIv = rootView.findViewById(id);
      if (mRecordIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      // Reaching this lookup means the first three children exist. A null here still reports
      // mTitleTv, because id was reassigned just above.
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. It runs only after all four lookups
      // succeed, so a missing child is always reported before a wrong root type.
      return new RvScanCodeRecordBinding((RelativeLayout) rootView, mContentTv, mImgChooseBtn,
          mRecordIv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
