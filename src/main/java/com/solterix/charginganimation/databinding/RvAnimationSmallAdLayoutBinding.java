/*
 * Binds rv_animation_small_ad_layout, a FrameLayout holding one included small native ad layout
 * that is exposed as a nested AdSmallNativeBinding. bind finds the include by id, binds it, and
 * throws a NullPointerException with the id's resource name if it is absent.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class RvAnimationSmallAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the include's binding, so callers reach the ad's child views through it rather than
   * searching the FrameLayout.
   */
  @NonNull
  public final AdSmallNativeBinding mSmallNativeContainer;

  private RvAnimationSmallAdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AdSmallNativeBinding mSmallNativeContainer) {
    this.rootView = rootView;
    this.mSmallNativeContainer = mSmallNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnimationSmallAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML produce no layout params; use
    // the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnimationSmallAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_animation_small_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnimationSmallAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mSmallNativeContainer;
      View mSmallNativeContainer = rootView.findViewById(id);
      if (mSmallNativeContainer == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_mSmallNativeContainer = AdSmallNativeBinding.bind(mSmallNativeContainer);

      return new RvAnimationSmallAdLayoutBinding((FrameLayout) rootView,
          binding_mSmallNativeContainer);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in
    // id/mSmallNativeContainer when the include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
