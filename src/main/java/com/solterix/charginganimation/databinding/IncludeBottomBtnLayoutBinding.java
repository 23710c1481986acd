/*
 * Wraps the include_bottom_btn_layout layout, a LinearLayout root holding two buttons. inflate
 * inflates it and delegates to bind, which looks up mBackBtn and then mSetBtn and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeBottomBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBackBtn;

  @NonNull
  public final Button mSetBtn;

  private IncludeBottomBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button mBackBtn,
      @NonNull Button mSetBtn) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mSetBtn = mSetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it through addView below when
    // attachToParent is true, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the throw with id set to the
    // lookup that failed. When both buttons are found, the root is cast to LinearLayout and
    // wrapped.
    missingId: {
      id = R.id.mBackBtn;
      Button mBackBtn = (Button) rootView.findViewById(id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mSetBtn;
      Button mSetBtn = (Button) rootView.findViewById(id);
      if (mSetBtn == null) {
        break missingId;
      }

      return new IncludeBottomBtnLayoutBinding((LinearLayout) rootView, mBackBtn, mSetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
