/*
 * Wraps the dialog_animation_setting layout, giving typed access to an ImageView and a
 * CustomViewPager under a LinearLayout root. inflate builds the tree and bind resolves both
 * children by ID in a fixed order, throwing a NullPointerException for the first one absent; only
 * bind calls the private constructor.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.viewpager2.CustomViewPager;

public final class DialogAnimationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final CustomViewPager mViewPager2;

  private DialogAnimationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull CustomViewPager mViewPager2) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_animation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimationSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // mCloseIv is checked before mViewPager2, so if both are missing only mCloseIv is named in the
    // exception and the pager lookup never runs.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      CustomViewPager mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root with all
      // children present fails here with ClassCastException.
      return new DialogAnimationSettingBinding((LinearLayout) rootView, mCloseIv, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
