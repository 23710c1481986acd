/*
 * Gives typed access to the activity_web_view layout: a LinearLayout root holding a close
 * ImageView and two FrameLayouts. inflate builds the tree and hands it to bind. bind resolves the
 * three children in turn and either returns a fully populated binding or throws, so a returned
 * instance never has a null field.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final FrameLayout mHeader;

  @NonNull
  public final FrameLayout mWebFl;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull FrameLayout mHeader, @NonNull FrameLayout mWebFl) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mHeader = mHeader;
    this.mWebFl = mWebFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching, if asked, is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    // Lookups run in the order mCloseIv, mHeader, mWebFl; for example, with mCloseIv present and
    // mHeader absent, id becomes R.id.mHeader and mWebFl is never searched.
    missingId: {
      ImageView mCloseIv = rootView.findViewById(R.id.mCloseIv);
      if (mCloseIv == null) {
        id = R.id.mCloseIv;
        break missingId;
      }

      FrameLayout mHeader = rootView.findViewById(R.id.mHeader);
      if (mHeader == null) {
        id = R.id.mHeader;
        break missingId;
      }

      FrameLayout mWebFl = rootView.findViewById(R.id.mWebFl);
      if (mWebFl == null) {
        id = R.id.mWebFl;
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; otherwise this line
      // throws ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, mCloseIv, mHeader, mWebFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, e.g. "com.solterix.charginganimation:id/mHeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
