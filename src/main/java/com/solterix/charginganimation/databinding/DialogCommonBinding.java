/*
 * Binds the dialog_common layout, exposing two FrameLayouts, four TextViews and an ImageView under
 * a LinearLayout root. inflate creates the tree, optionally adds it to a parent, then bind
 * resolves the seven children by ID one after another; the first lookup that returns null ends the
 * search with a NullPointerException naming that ID, so a constructed binding holds every view.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mActionFl and mActionTv, like mCancelFl and mCancelTv, are looked up independently, so bind
   * does not check that either TextView sits inside its FrameLayout.
   */
  @NonNull
  public final FrameLayout mActionFl;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final FrameLayout mCancelFl;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mActionFl,
      @NonNull TextView mActionTv, @NonNull FrameLayout mCancelFl, @NonNull TextView mCancelTv,
      @NonNull ImageView mCloseIv, @NonNull TextView mContentTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mActionFl = mActionFl;
    this.mActionTv = mActionTv;
    this.mCancelFl = mCancelFl;
    this.mCancelTv = mCancelTv;
    this.mCloseIv = mCloseIv;
    this.mContentTv = mContentTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root element are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Worked case: if the layout lacks mCancelTv but has everything else, mActionFl, mActionTv and
    // mCancelFl are found, id is then set to mCancelTv's ID, the null result breaks out, and
    // mCloseIv, mContentTv and mTitleTv are never searched.
    missingId: {
      id = R.id.mActionFl;
      FrameLayout mActionFl = rootView.findViewById(id);
      if (mActionFl == null) {
        break missingId;
      }

      id = R.id.mActionTv;
      TextView mActionTv = rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mCancelFl;
      FrameLayout mCancelFl = rootView.findViewById(id);
      if (mCancelFl == null) {
        break missingId;
      }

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

      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, mActionFl, mActionTv, mCancelFl,
          mCancelTv, mCloseIv, mContentTv, mTitleTv);
    }
    // Runs only when the labeled block is left by break, because every successful path returns
    // from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
