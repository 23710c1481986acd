/*
 * Wraps the include_scan_record_detail layout, a ConstraintLayout root with an ImageButton, an
 * ImageView and six TextViews held as typed fields. Both inflate overloads feed bind, which looks
 * up the eight ids in declaration order and casts each result to its declared widget type. The
 * first null lookup jumps out of the labeled block to a NullPointerException naming that id, so
 * only a full set of views reaches the constructor.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeScanRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so the view under R.id.mBackIv in this layout must be an ImageButton
   * or subclass. The field of the same name in IncludeAnimationBottomBarBinding is typed ImageView
   * instead.
   */
  @NonNull
  public final ImageButton mBackIv;

  @NonNull
  public final TextView mDetailContentTv;

  @NonNull
  public final TextView mRecordDetailCopyTv;

  @NonNull
  public final TextView mRecordDetailDeleteTv;

  @NonNull
  public final TextView mRecordDetailOpenWebTv;

  @NonNull
  public final TextView mRecordDetailShareTv;

  @NonNull
  public final ImageView mRecordDetailTypeIv;

  @NonNull
  public final TextView mRecordDetailTypeTv;

  private IncludeScanRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mBackIv, @NonNull TextView mDetailContentTv,
      @NonNull TextView mRecordDetailCopyTv, @NonNull TextView mRecordDetailDeleteTv,
      @NonNull TextView mRecordDetailOpenWebTv, @NonNull TextView mRecordDetailShareTv,
      @NonNull ImageView mRecordDetailTypeIv, @NonNull TextView mRecordDetailTypeTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mDetailContentTv = mDetailContentTv;
    this.mRecordDetailCopyTv = mRecordDetailCopyTv;
    this.mRecordDetailDeleteTv = mRecordDetailDeleteTv;
    this.mRecordDetailOpenWebTv = mRecordDetailOpenWebTv;
    this.mRecordDetailShareTv = mRecordDetailShareTv;
    this.mRecordDetailTypeIv = mRecordDetailTypeIv;
    this.mRecordDetailTypeTv = mRecordDetailTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScanRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScanRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the parent for layout params only. addView below performs the
    // attach when it is requested.
    View root = inflater.inflate(R.layout.include_scan_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScanRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups share one exit, and id is overwritten before every findViewById so that
    // after a break it identifies the failing view. For example, if mRecordDetailShareTv is
    // missing, the first five lookups succeed, id equals R.id.mRecordDetailShareTv at the break,
    // and the message names that entry.
    missingId: {
      id = R.id.mBackIv;
      ImageButton mBackIv = (ImageButton) rootView.findViewById(id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDetailContentTv;
      TextView mDetailContentTv = (TextView) rootView.findViewById(id);
      if (mDetailContentTv == null) {
        break missingId;
      }

      id = R.id.mRecordDetailCopyTv;
      TextView mRecordDetailCopyTv = (TextView) rootView.findViewById(id);
      if (mRecordDetailCopyTv == null) {
        break missingId;
      }

      id = R.id.mRecordDetailDeleteTv;
      TextView mRecordDetailDeleteTv = (TextView) rootView.findViewById(id);
      if (mRecordDetailDeleteTv == null) {
        break missingId;
      }

      id = R.id.mRecordDetailOpenWebTv;
      TextView mRecordDetailOpenWebTv = (TextView) rootView.findViewById(id);
      if (mRecordDetailOpenWebTv == null) {
        break missingId;
      }

      id = R.id.mRecordDetailShareTv;
      TextView mRecordDetailShareTv = (TextView) rootView.findViewById(id);
      if (mRecordDetailShareTv == null) {
        break missingId;
      }

      id = R.id.mRecordDetailTypeIv;
      ImageView mRecordDetailTypeIv = (ImageView) rootView.findViewById(id);
      if (mRecordDetailTypeIv == null) {
        break missingId;
      }

      id = R.id.mRecordDetailTypeTv;
      TextView mRecordDetailTypeTv = (TextView) rootView.findViewById(id);
      if (mRecordDetailTypeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children have been found.
      return new IncludeScanRecordDetailBinding((ConstraintLayout) rootView, mBackIv,
          mDetailContentTv, mRecordDetailCopyTv, mRecordDetailDeleteTv, mRecordDetailOpenWebTv,
          mRecordDetailShareTv, mRecordDetailTypeIv, mRecordDetailTypeTv);
    }
    // concat produces the text Missing required view with ID: followed by the package:id/name
    // string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
