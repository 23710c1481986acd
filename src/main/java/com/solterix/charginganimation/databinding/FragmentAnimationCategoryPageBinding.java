/*
 * Wraps the fragment_animation_category_page layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and an included footer. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root to bind directly. bind resolves each required child once and fails
 * fast with the missing ID, so the public fields are set only for a complete view tree.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAnimationCategoryPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as mSmartRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Nested binding for the included footer, built from the footer's root view during bind.
   */
  @NonNull
  public final IncludeRefreshFooterBinding mRefreshFooter;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentAnimationCategoryPageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull IncludeRefreshFooterBinding mRefreshFooter,
      @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshFooter = mRefreshFooter;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root from it, while false defers
    // attaching so the parent can add it explicitly below; with attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_animation_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationCategoryPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshFooter;
      View mRefreshFooter = rootView.findViewById(id);
      if (mRefreshFooter == null) {
        break missingId;
      }
      IncludeRefreshFooterBinding binding_mRefreshFooter = IncludeRefreshFooterBinding.bind(mRefreshFooter);

      // The refresh layout is the root itself, so it needs no lookup or null check; a root of any
      // other type fails this cast with ClassCastException.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentAnimationCategoryPageBinding((SmartRefreshLayout) rootView, mRecyclerView,
          binding_mRefreshFooter, mSmartRefresh);
    }
    // Reached only via break, with id still holding the view that was not found, e.g. a layout
    // without mRefreshFooter yields a message ending in id/mRefreshFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
