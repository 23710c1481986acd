/*
 * Binds the views of the dialog_lock_screen_setting layout to typed fields. inflate inflates that
 * layout and passes its root to bind. bind looks up five text views by id and builds the binding
 * only when every one is found. A missing view stops the lookups at the first gap and raises
 * NullPointerException naming that id, so any binding that exists holds non-null references for
 * all five views. getRoot returns the ConstraintLayout that bind received.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class DialogLockScreenSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final TextView mHelperTv;

  @NonNull
  public final TextView mTipOne;

  @NonNull
  public final TextView mTipTwo;

  @NonNull
  public final TextView textView2;

  private DialogLockScreenSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mActionTv, @NonNull TextView mHelperTv, @NonNull TextView mTipOne,
      @NonNull TextView mTipTwo, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.mActionTv = mActionTv;
    this.mHelperTv = mHelperTv;
    this.mTipOne = mTipOne;
    this.mTipTwo = mTipTwo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockScreenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockScreenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching happens below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_lock_screen_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockScreenSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mActionTv;
      TextView mActionTv = rootView.findViewById(id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mHelperTv;
      TextView mHelperTv = rootView.findViewById(id);
      if (mHelperTv == null) {
        break missingId;
      }

      id = R.id.mTipOne;
      TextView mTipOne = rootView.findViewById(id);
      if (mTipOne == null) {
        break missingId;
      }

      id = R.id.mTipTwo;
      TextView mTipTwo = rootView.findViewById(id);
      if (mTipTwo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogLockScreenSettingBinding((ConstraintLayout) rootView, mActionTv, mHelperTv,
          mTipOne, mTipTwo, textView2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
