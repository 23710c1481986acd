/*
 * Binds the dialog_success layout to typed fields: three text views plus a nested
 * AdBigNativeBinding built from the view with id mBigNativeContainer. inflate inflates the layout
 * and hands the root to bind. bind checks the four ids in order and throws NullPointerException
 * naming the first one with no view. The root must be a LinearLayout, and getRoot returns it.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding built from the view with id mBigNativeContainer, not that view itself.
   */
  @NonNull
  public final AdBigNativeBinding mBigNativeContainer;

  @NonNull
  public final TextView mOKtv;

  @NonNull
  public final TextView mSubTitleTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AdBigNativeBinding mBigNativeContainer, @NonNull TextView mOKtv,
      @NonNull TextView mSubTitleTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBigNativeContainer = mBigNativeContainer;
    this.mOKtv = mOKtv;
    this.mSubTitleTv = mSubTitleTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBigNativeContainer;
      View mBigNativeContainer = rootView.findViewById(id);
      if (mBigNativeContainer == null) {
        break missingId;
      }
      // Runs before the text view lookups, so anything thrown here surfaces before a missing
      // mOKtv, mSubTitleTv or mTitleTv is reported.
      AdBigNativeBinding binding_mBigNativeContainer = AdBigNativeBinding.bind(mBigNativeContainer);

      id = R.id.mOKtv;
      TextView mOKtv = rootView.findViewById(id);
      if (mOKtv == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      TextView mSubTitleTv = rootView.findViewById(id);
      if (mSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogSuccessBinding((LinearLayout) rootView, binding_mBigNativeContainer, mOKtv,
          mSubTitleTv, mTitleTv);
    }
    // id is the one whose lookup just returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
