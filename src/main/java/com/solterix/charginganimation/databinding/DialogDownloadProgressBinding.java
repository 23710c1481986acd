/*
 * Gives typed access to the dialog_download_progress layout's TextView and QMUIProgressBar under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which resolves both views by
 * ID, mContentTv first, and throws a NullPointerException naming the first one missing; the
 * private constructor means bindings come only from bind.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.wallpaper.QMUIProgressBar;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final QMUIProgressBar mDownloadProgress;

  private DialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mContentTv, @NonNull QMUIProgressBar mDownloadProgress) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mDownloadProgress = mDownloadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's own layout_*
    // attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDownloadProgress;
      // Assignment from findViewById infers the QMUIProgressBar type, so a view with this ID of a
      // different class would fail with ClassCastException rather than the missing-view error.
      QMUIProgressBar mDownloadProgress = rootView.findViewById(id);
      if (mDownloadProgress == null) {
        break missingId;
      }

      return new DialogDownloadProgressBinding((RelativeLayout) rootView, mContentTv, mDownloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
