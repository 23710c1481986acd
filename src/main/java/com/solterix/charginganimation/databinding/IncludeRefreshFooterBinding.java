/*
 * Wraps the include_refresh_footer layout, a FrameLayout root with an ImageView and a TextView
 * child. inflate delegates to bind, which finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mLoadMoreImg;

  @NonNull
  public final TextView mNoMoreDataTv;

  private IncludeRefreshFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mLoadMoreImg, @NonNull TextView mNoMoreDataTv) {
    this.rootView = rootView;
    this.mLoadMoreImg = mLoadMoreImg;
    this.mNoMoreDataTv = mNoMoreDataTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so passing true with a
    // null parent makes this call throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // mLoadMoreImg is looked up before mNoMoreDataTv, so when both are absent the exception
    // reports mLoadMoreImg.
    missingId: {
      id = R.id.mLoadMoreImg;
      ImageView mLoadMoreImg = (ImageView) rootView.findViewById(id);
      if (mLoadMoreImg == null) {
        break missingId;
      }

      id = R.id.mNoMoreDataTv;
      TextView mNoMoreDataTv = (TextView) rootView.findViewById(id);
      if (mNoMoreDataTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups, so a wrong root type surfaces as
      // ClassCastException only once the children are found.
      return new IncludeRefreshFooterBinding((FrameLayout) rootView, mLoadMoreImg, mNoMoreDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
