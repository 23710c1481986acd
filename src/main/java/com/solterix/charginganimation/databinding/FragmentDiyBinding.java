/*
 * Binds the fragment_diy layout, a RelativeLayout root with an included header and a RecyclerView.
 * inflate builds the tree and hands it to bind, which resolves the header first, wraps it in
 * IncludeHeaderBinding, then finds the list, throwing with the ID of whichever is missing first.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class FragmentDiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included header's root view.
   */
  @NonNull
  public final IncludeHeaderBinding mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentDiyBinding(@NonNull RelativeLayout rootView, @NonNull IncludeHeaderBinding mHeader,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.mHeader;
      View mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      // Wrapped before the RecyclerView lookup, so a missing list is reported after the header
      // binding has already been built.
      IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top element and throws ClassCastException
      // otherwise.
      return new FragmentDiyBinding((RelativeLayout) rootView, binding_mHeader, mRecyclerView);
    }
    // Reached only through break; a layout lacking the list gives a message ending in
    // id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
