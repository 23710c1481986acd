/*
 * Wraps the rv_animation_sort_category layout: a ConstraintLayout root with a tab RecyclerView, a
 * title text view and a CustomViewPager. The inflate overloads inflate the layout and hand the
 * root to bind, which looks up the three children by ID. bind throws before building anything if
 * one is absent, so every field of a returned binding is non-null.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.viewpager2.CustomViewPager;

public final class RvAnimationSortCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mTabRv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final CustomViewPager mViewPager;

  private RvAnimationSortCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mTabRv, @NonNull TextView mTitleTv,
      @NonNull CustomViewPager mViewPager) {
    this.rootView = rootView;
    this.mTabRv = mTabRv;
    this.mTitleTv = mTitleTv;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnimationSortCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnimationSortCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachToParent decides whether it is
    // added to parent afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_animation_sort_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnimationSortCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The order is mTabRv, then mTitleTv, then mViewPager. The first null ends the search, and id
    // still names that view for the error below.
    missingId: {
      id = R.id.mTabRv;
      RecyclerView mTabRv = rootView.findViewById(id);
      if (mTabRv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // findViewById is generic, so its result is cast to CustomViewPager on assignment. A view
      // with this ID of another class throws ClassCastException instead of giving null.
      CustomViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      return new RvAnimationSortCategoryBinding((ConstraintLayout) rootView, mTabRv, mTitleTv,
          mViewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the
    // NullPointerException names the layout child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
