/*
 * Binds the activity_micro_tools layout: a LinearLayout root holding five LinearLayout entries, a
 * SmartRefreshLayout and an included header. bind checks each id in order and throws a
 * NullPointerException naming the first one missing. The header view is handed to
 * IncludeHeaderBinding.bind and stored as that nested binding, so its children are reached through
 * mHeader rather than through fields here. The object is built only after all seven lookups
 * succeed.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMicroToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mCalculatorLl;

  @NonNull
  public final LinearLayout mCanCodeLl;

  @NonNull
  public final LinearLayout mFlashLightLl;

  /**
   * A nested binding rather than a view; the header's own top view is reached through
   * mHeader.getRoot(), which every ViewBinding provides.
   */
  @NonNull
  public final IncludeHeaderBinding mHeader;

  @NonNull
  public final LinearLayout mMarqueeLl;

  @NonNull
  public final LinearLayout mQRCodePosterLl;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityMicroToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCalculatorLl, @NonNull LinearLayout mCanCodeLl,
      @NonNull LinearLayout mFlashLightLl, @NonNull IncludeHeaderBinding mHeader,
      @NonNull LinearLayout mMarqueeLl, @NonNull LinearLayout mQRCodePosterLl,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mCalculatorLl = mCalculatorLl;
    this.mCanCodeLl = mCanCodeLl;
    this.mFlashLightLl = mFlashLightLl;
    this.mHeader = mHeader;
    this.mMarqueeLl = mMarqueeLl;
    this.mQRCodePosterLl = mQRCodePosterLl;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as this layout's top view for bind; with true the inflater would return the
    // parent.
    View root = inflater.inflate(R.layout.activity_micro_tools, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroToolsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.mCalculatorLl;
      LinearLayout mCalculatorLl = rootView.findViewById(id);
      if (mCalculatorLl == null) {
        break missingId;
      }

      id = R.id.mCanCodeLl;
      LinearLayout mCanCodeLl = rootView.findViewById(id);
      if (mCanCodeLl == null) {
        break missingId;
      }

      id = R.id.mFlashLightLl;
      LinearLayout mFlashLightLl = rootView.findViewById(id);
      if (mFlashLightLl == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Looked up as a plain View, since choosing its concrete type is left to
      // IncludeHeaderBinding.bind, which receives it next.
      View mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later id is missing this header binding is
      // built and then dropped when the exception is thrown.
      IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

      id = R.id.mMarqueeLl;
      LinearLayout mMarqueeLl = rootView.findViewById(id);
      if (mMarqueeLl == null) {
        break missingId;
      }

      id = R.id.mQRCodePosterLl;
      LinearLayout mQRCodePosterLl = rootView.findViewById(id);
      if (mQRCodePosterLl == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view; any other type throws ClassCastException at
      // this point.
      return new ActivityMicroToolsBinding((LinearLayout) rootView, mCalculatorLl, mCanCodeLl,
          mFlashLightLl, binding_mHeader, mMarqueeLl, mQRCodePosterLl, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
