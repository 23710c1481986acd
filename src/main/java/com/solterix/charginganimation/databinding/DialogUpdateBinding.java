/*
 * Binds the dialog_update layout to typed fields for eight views: three FrameLayouts, three
 * TextViews, an ImageView and a LinearLayout. inflate inflates the layout and passes the root to
 * bind. bind looks up each id in a fixed order and builds the binding only if all are found.
 * Otherwise it throws NullPointerException carrying the resource name of the first id that had no
 * view. The root must be a LinearLayout and is what getRoot returns.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mActionFl;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final FrameLayout mCancelFl;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final FrameLayout mForceActionFl;

  @NonNull
  public final ImageView mHeaderIv;

  @NonNull
  public final TextView mUpdateContentTv;

  @NonNull
  public final LinearLayout mUpdateLl;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mActionFl,
      @NonNull TextView mActionTv, @NonNull FrameLayout mCancelFl, @NonNull TextView mCancelTv,
      @NonNull FrameLayout mForceActionFl, @NonNull ImageView mHeaderIv,
      @NonNull TextView mUpdateContentTv, @NonNull LinearLayout mUpdateLl) {
    this.rootView = rootView;
    this.mActionFl = mActionFl;
    this.mActionTv = mActionTv;
    this.mCancelFl = mCancelFl;
    this.mCancelTv = mCancelTv;
    this.mForceActionFl = mForceActionFl;
    this.mHeaderIv = mHeaderIv;
    this.mUpdateContentTv = mUpdateContentTv;
    this.mUpdateLl = mUpdateLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching is done separately below.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.mForceActionFl;
      FrameLayout mForceActionFl = rootView.findViewById(id);
      if (mForceActionFl == null) {
        break missingId;
      }

      id = R.id.mHeaderIv;
      ImageView mHeaderIv = rootView.findViewById(id);
      if (mHeaderIv == null) {
        break missingId;
      }

      id = R.id.mUpdateContentTv;
      TextView mUpdateContentTv = rootView.findViewById(id);
      if (mUpdateContentTv == null) {
        break missingId;
      }

      id = R.id.mUpdateLl;
      LinearLayout mUpdateLl = rootView.findViewById(id);
      if (mUpdateLl == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The three FrameLayouts and three TextViews
      // are passed positionally, so their order must match the constructor's parameters; a swap
      // would still compile. The cast requires a LinearLayout root.
      return new DialogUpdateBinding((LinearLayout) rootView, mActionFl, mActionTv, mCancelFl,
          mCancelTv, mForceActionFl, mHeaderIv, mUpdateContentTv, mUpdateLl);
    }
    // id is the id whose lookup returned null. For example, if mForceActionFl is absent, the
    // lookups stop there and mHeaderIv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
