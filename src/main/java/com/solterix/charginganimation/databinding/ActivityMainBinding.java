/*
 * Binds the activity_main layout, whose top view is a ConstraintLayout holding a bottom navigation
 * view and a ViewPager2. The inflate overloads inflate the layout and hand its top view to bind.
 * bind requires both child ids, otherwise it throws a NullPointerException naming the missing one,
 * and the resulting object exposes the two views and the root.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solterix.charginganimation.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationViewEx mBottomView;

  @NonNull
  public final ViewPager2 mViewPager2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationViewEx mBottomView, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBottomView = mBottomView;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has only the layout's own params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind casts; attaching, if asked
    // for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in "id".
    int id;
    missingId: {
      // mBottomView is checked first, so if both ids are missing the error names mBottomView.
      id = R.id.mBottomView;
      BottomNavigationViewEx mBottomView = rootView.findViewById(id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, mBottomView, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
