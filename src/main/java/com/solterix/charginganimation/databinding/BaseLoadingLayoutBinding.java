/*
 * Binds the base_loading_layout view tree, a LinearLayout root that is also exposed as
 * mLlBaseLoading, to a single required Lottie animation view. Either inflate overload creates the
 * tree and routes it through bind, the only path to the private constructor, so a binding never
 * exists with a missing view.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solterix.charginganimation.R;

public final class BaseLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlBaseLoading;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  private BaseLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlBaseLoading, @NonNull LottieAnimationView mLottieLoadingView) {
    this.rootView = rootView;
    this.mLlBaseLoading = mLlBaseLoading;
    this.mLottieLoadingView = mLottieLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A ClassCastException results here if the supplied root is not a LinearLayout; no ID lookup
      // is done for the root itself.
      LinearLayout mLlBaseLoading = (LinearLayout) rootView;

      id = R.id.mLottieLoadingView;
      LottieAnimationView mLottieLoadingView = rootView.findViewById(id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      return new BaseLoadingLayoutBinding((LinearLayout) rootView, mLlBaseLoading, mLottieLoadingView);
    }
    // For example, a missing mLottieLoadingView gives a message ending in
    // com.solterix.charginganimation:id/mLottieLoadingView, since getResourceName returns the
    // package, type and entry of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
