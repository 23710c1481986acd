/*
 * Holds typed references to the views of the activity_appwidget layout, including a refresh
 * container and two nested bindings for sub-layouts. Both inflate methods build the layout and
 * hand its root to bind. bind looks up each required view in a fixed order and returns a holder
 * whose fields never change afterwards. The first view that cannot be found stops binding with a
 * NullPointerException naming its resource ID.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppwidgetBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind, and getRoot returns it. Every other field was found
   * by searching from this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAppWidgetCircle;

  @NonNull
  public final LinearLayout mAppWidgetLl;

  @NonNull
  public final ImageView mAppWidgetSmall1;

  /**
   * Not the raw view but a binding built from the view with ID mAppWidgetSmall2, so its own
   * children are reached through this object.
   */
  @NonNull
  public final AppWidgetSmall2Binding mAppWidgetSmall2;

  @NonNull
  public final ImageView mAppWidgetSmall3;

  @NonNull
  public final ImageView mAppWidgetSmall4;

  @NonNull
  public final ImageView mAppWidgetSmall5;

  @NonNull
  public final ImageView mAppWidgetSmall6;

  /**
   * Like mAppWidgetSmall2, this holds a nested binding built from the view with ID
   * mAppWidgetSmall7, not the view itself.
   */
  @NonNull
  public final AppWidgetSmall7Binding mAppWidgetSmall7;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final FrameLayout mHeader;

  @NonNull
  public final ImageView mHelperIv;

  /**
   * A SmartRefreshLayout from the scwang refresh library, found by ID like the plain widgets.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityAppwidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mAppWidgetCircle, @NonNull LinearLayout mAppWidgetLl,
      @NonNull ImageView mAppWidgetSmall1, @NonNull AppWidgetSmall2Binding mAppWidgetSmall2,
      @NonNull ImageView mAppWidgetSmall3, @NonNull ImageView mAppWidgetSmall4,
      @NonNull ImageView mAppWidgetSmall5, @NonNull ImageView mAppWidgetSmall6,
      @NonNull AppWidgetSmall7Binding mAppWidgetSmall7, @NonNull ImageView mCloseIv,
      @NonNull FrameLayout mHeader, @NonNull ImageView mHelperIv,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mAppWidgetCircle = mAppWidgetCircle;
    this.mAppWidgetLl = mAppWidgetLl;
    this.mAppWidgetSmall1 = mAppWidgetSmall1;
    this.mAppWidgetSmall2 = mAppWidgetSmall2;
    this.mAppWidgetSmall3 = mAppWidgetSmall3;
    this.mAppWidgetSmall4 = mAppWidgetSmall4;
    this.mAppWidgetSmall5 = mAppWidgetSmall5;
    this.mAppWidgetSmall6 = mAppWidgetSmall6;
    this.mAppWidgetSmall7 = mAppWidgetSmall7;
    this.mCloseIv = mCloseIv;
    this.mHeader = mHeader;
    this.mHelperIv = mHelperIv;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and ignores container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the returned view is the inflated root and not the
    // parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.activity_appwidget, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppwidgetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it already holds the ID that the error
    // message reports.
    int id;
    // A null result from any lookup breaks out of this labelled block to the throw below. Only a
    // complete set of views reaches the return statement.
    missingId: {
      id = R.id.mAppWidgetCircle;
      ImageView mAppWidgetCircle = rootView.findViewById(id);
      if (mAppWidgetCircle == null) {
        break missingId;
      }

      id = R.id.mAppWidgetLl;
      LinearLayout mAppWidgetLl = rootView.findViewById(id);
      if (mAppWidgetLl == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSmall1;
      ImageView mAppWidgetSmall1 = rootView.findViewById(id);
      if (mAppWidgetSmall1 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSmall2;
      View mAppWidgetSmall2 = rootView.findViewById(id);
      if (mAppWidgetSmall2 == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before mAppWidgetSmall3 is looked
      // up. If it throws, views later in the order are never checked.
      AppWidgetSmall2Binding binding_mAppWidgetSmall2 = AppWidgetSmall2Binding.bind(mAppWidgetSmall2);

      id = R.id.mAppWidgetSmall3;
      ImageView mAppWidgetSmall3 = rootView.findViewById(id);
      if (mAppWidgetSmall3 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSmall4;
      ImageView mAppWidgetSmall4 = rootView.findViewById(id);
      if (mAppWidgetSmall4 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSmall5;
      ImageView mAppWidgetSmall5 = rootView.findViewById(id);
      if (mAppWidgetSmall5 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSmall6;
      ImageView mAppWidgetSmall6 = rootView.findViewById(id);
      if (mAppWidgetSmall6 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetSmall7;
      View mAppWidgetSmall7 = rootView.findViewById(id);
      if (mAppWidgetSmall7 == null) {
        break missingId;
      }
      // Same pattern as mAppWidgetSmall2: the found view is immediately turned into its own
      // binding, and any failure there propagates.
      AppWidgetSmall7Binding binding_mAppWidgetSmall7 = AppWidgetSmall7Binding.bind(mAppWidgetSmall7);

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mHeader;
      FrameLayout mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mHelperIv;
      ImageView mHelperIv = rootView.findViewById(id);
      if (mHelperIv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The lookup returns the SmartRefreshLayout type directly; a view of another type under this
      // ID would fail with a ClassCastException at this assignment, not with the missing-view
      // error.
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root passed to bind to be one; this check happens
      // only after all thirteen lookups succeed.
      return new ActivityAppwidgetBinding((LinearLayout) rootView, mAppWidgetCircle, mAppWidgetLl,
          mAppWidgetSmall1, binding_mAppWidgetSmall2, mAppWidgetSmall3, mAppWidgetSmall4,
          mAppWidgetSmall5, mAppWidgetSmall6, binding_mAppWidgetSmall7, mCloseIv, mHeader,
          mHelperIv, mRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing mHelperIv is
    // reported with a name ending in id/mHelperIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
