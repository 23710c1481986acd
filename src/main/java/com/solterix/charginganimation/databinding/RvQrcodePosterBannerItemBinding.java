/*
 * Binds rv_qrcode_poster_banner_item, whose RelativeLayout root is also the only bound view,
 * mViewGroup. Nothing is looked up by ID, so bind only checks for null and casts. Both inflate
 * overloads end in that bind.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvQrcodePosterBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mViewGroup;

  private RvQrcodePosterBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mViewGroup) {
    this.rootView = rootView;
    this.mViewGroup = mViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvQrcodePosterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvQrcodePosterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_qrcode_poster_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvQrcodePosterBannerItemBinding bind(@NonNull View rootView) {
    // No findViewById call is made here, so this explicit check is what makes a null argument fail
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mViewGroup is the root itself, not a child. A root that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout mViewGroup = (RelativeLayout) rootView;

    return new RvQrcodePosterBannerItemBinding((RelativeLayout) rootView, mViewGroup);
  }
}
