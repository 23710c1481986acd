/*
 * Bundles the notification layout's root and its six child views into one object with a non-null
 * final field per view. Callers either inflate the layout through inflate, which passes the new
 * root on to bind, or hand an already inflated root straight to bind. bind looks the children up
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so any
 * returned instance has every field filled.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class LayoutCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mCalculatorLl;

  @NonNull
  public final LinearLayout mFlashLl;

  @NonNull
  public final ImageView mLevelIv;

  @NonNull
  public final TextView mLevelTv;

  @NonNull
  public final LinearLayout mMarqueeLl;

  @NonNull
  public final LinearLayout mScanCodeLl;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LayoutCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCalculatorLl, @NonNull LinearLayout mFlashLl,
      @NonNull ImageView mLevelIv, @NonNull TextView mLevelTv, @NonNull LinearLayout mMarqueeLl,
      @NonNull LinearLayout mScanCodeLl) {
    this.rootView = rootView;
    this.mCalculatorLl = mCalculatorLl;
    this.mFlashLl = mFlashLl;
    this.mLevelIv = mLevelIv;
    this.mLevelTv = mLevelTv;
    this.mMarqueeLl = mMarqueeLl;
    this.mScanCodeLl = mScanCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mCalculatorLl;
      LinearLayout mCalculatorLl = rootView.findViewById(id);
      if (mCalculatorLl == null) {
        break missingId;
      }

      id = R.id.mFlashLl;
      LinearLayout mFlashLl = rootView.findViewById(id);
      if (mFlashLl == null) {
        break missingId;
      }

      id = R.id.mLevelIv;
      ImageView mLevelIv = rootView.findViewById(id);
      if (mLevelIv == null) {
        break missingId;
      }

      id = R.id.mLevelTv;
      TextView mLevelTv = rootView.findViewById(id);
      if (mLevelTv == null) {
        break missingId;
      }

      id = R.id.mMarqueeLl;
      LinearLayout mMarqueeLl = rootView.findViewById(id);
      if (mMarqueeLl == null) {
        break missingId;
      }

      id = R.id.mScanCodeLl;
      LinearLayout mScanCodeLl = rootView.findViewById(id);
      if (mScanCodeLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCustomNotificationBinding((LinearLayout) rootView, mCalculatorLl, mFlashLl,
          mLevelIv, mLevelTv, mMarqueeLl, mScanCodeLl);
    }
    // Reached only through a break, so id holds the first id that was not found; if mCalculatorLl
    // exists but mFlashLl does not, the message names mFlashLl and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
