/*
 * Wraps the include_refresh_header layout, a FrameLayout root whose one required child is
 * mRefreshImg. inflate delegates to bind, which checks that single view inline and throws a
 * NullPointerException with its resource name when it is absent.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class IncludeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mRefreshImg;

  private IncludeRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mRefreshImg) {
    this.rootView = rootView;
    this.mRefreshImg = mRefreshImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding bind(@NonNull View rootView) {
    // With one view to check, no labeled block is needed. The id is held in a local so that the
    // same value feeds both the lookup and the error message.
    int id = R.id.mRefreshImg;
    ImageView mRefreshImg = (ImageView) rootView.findViewById(id);
    if (mRefreshImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findViewById searches the root and its descendants, so the image may sit at any depth below
    // the FrameLayout.
    return new IncludeRefreshHeaderBinding((FrameLayout) rootView, mRefreshImg);
  }
}
