/*
 * Wraps the include_small_banner_container layout, a CardView root holding the mSmallBannerFl
 * FrameLayout. inflate delegates to bind, which finds that child by id. If the child is absent,
 * bind fails with a NullPointerException naming it; otherwise it casts the root to CardView.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeSmallBannerContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout mSmallBannerFl;

  private IncludeSmallBannerContainerBinding(@NonNull CardView rootView,
      @NonNull FrameLayout mSmallBannerFl) {
    this.rootView = rootView;
    this.mSmallBannerFl = mSmallBannerFl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates the view detached, with no parent to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_small_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallBannerContainerBinding bind(@NonNull View rootView) {
    int id = R.id.mSmallBannerFl;
    // The cast applies to whatever view carries R.id.mSmallBannerFl, so a non-FrameLayout there
    // throws ClassCastException before the null check runs.
    FrameLayout mSmallBannerFl = (FrameLayout) rootView.findViewById(id);
    if (mSmallBannerFl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The inflated root must be a CardView, otherwise this cast throws.
    return new IncludeSmallBannerContainerBinding((CardView) rootView, mSmallBannerFl);
  }
}
