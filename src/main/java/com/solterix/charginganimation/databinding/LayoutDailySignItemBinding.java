/*
 * Bundles the daily sign item layout's LinearLayout root with its image and two text views. An
 * instance comes either from inflate, which creates the views and then calls bind, or from bind on
 * an existing root. bind checks the three children in order and fails on the first one missing.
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

public final class LayoutDailySignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDailySignIv;

  @NonNull
  public final TextView mDayTv;

  @NonNull
  public final TextView mTagTv;

  /**
   * Only bind calls this, after all three views were found.
   */
  private LayoutDailySignItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mDailySignIv, @NonNull TextView mDayTv, @NonNull TextView mTagTv) {
    this.rootView = rootView;
    this.mDailySignIv = mDailySignIv;
    this.mDayTv = mDayTv;
    this.mTagTv = mTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailySignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself; attaching, if asked for, is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.layout_daily_sign_item, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailySignItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mDailySignIv;
      ImageView mDailySignIv = rootView.findViewById(id);
      if (mDailySignIv == null) {
        break missingId;
      }

      id = R.id.mDayTv;
      TextView mDayTv = rootView.findViewById(id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = rootView.findViewById(id);
      if (mTagTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutDailySignItemBinding((LinearLayout) rootView, mDailySignIv, mDayTv, mTagTv);
    }
    // The label and this local share a name without conflict, since Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
