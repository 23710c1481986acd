/*
 * Binds the dialog_common_tips layout, a LinearLayout root with two TextViews and an included
 * bottom layout wrapped in its own IncludeBottomBtnLayoutBinding. bind finds the include by the ID
 * mBottomLl, hands it to that nested binding, then finds the two TextViews, throwing a
 * NullPointerException on the first ID that is absent.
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

public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; reach the included children through its fields and
   * the included view itself through its getRoot.
   */
  @NonNull
  public final IncludeBottomBtnLayoutBinding mBottomLl;

  @NonNull
  public final TextView mSubTitleTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogCommonTipsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomBtnLayoutBinding mBottomLl, @NonNull TextView mSubTitleTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBottomLl = mBottomLl;
    this.mSubTitleTv = mSubTitleTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mBottomLl;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // nested bind runs before mSubTitleTv and mTitleTv are looked up, so anything it throws
      // propagates first.
      View mBottomLl = rootView.findViewById(id);
      if (mBottomLl == null) {
        break missingId;
      }
      IncludeBottomBtnLayoutBinding binding_mBottomLl = IncludeBottomBtnLayoutBinding.bind(mBottomLl);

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

      // The root cast happens last, after all three children resolve.
      return new DialogCommonTipsBinding((LinearLayout) rootView, binding_mBottomLl, mSubTitleTv,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
