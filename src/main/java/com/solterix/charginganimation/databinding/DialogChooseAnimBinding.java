/*
 * Provides typed fields for the dialog_choose_anim layout: two TextViews and two ImageViews
 * beneath a LinearLayout root. The inflate overloads inflate the resource and delegate to bind,
 * which searches the tree for each child by ID and throws on the first one not found, so a
 * returned binding always has all four views.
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

public final class DialogChooseAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mChargeVideoTv;

  @NonNull
  public final TextView mChargeWallpaperTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mCustomListIV;

  private DialogChooseAnimBinding(@NonNull LinearLayout rootView, @NonNull TextView mChargeVideoTv,
      @NonNull TextView mChargeWallpaperTv, @NonNull ImageView mCloseIv,
      @NonNull ImageView mCustomListIV) {
    this.rootView = rootView;
    this.mChargeVideoTv = mChargeVideoTv;
    this.mChargeWallpaperTv = mChargeWallpaperTv;
    this.mCloseIv = mCloseIv;
    this.mCustomListIV = mCustomListIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout_* attributes even though attachment
    // is deferred to the explicit addView below; with a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.dialog_choose_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run mChargeVideoTv, mChargeWallpaperTv, mCloseIv, mCustomListIV; findViewById
    // returns the first match in the root's subtree, so a duplicated ID resolves to whichever view
    // the search reaches first.
    missingId: {
      id = R.id.mChargeVideoTv;
      TextView mChargeVideoTv = rootView.findViewById(id);
      if (mChargeVideoTv == null) {
        break missingId;
      }

      id = R.id.mChargeWallpaperTv;
      TextView mChargeWallpaperTv = rootView.findViewById(id);
      if (mChargeWallpaperTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCustomListIV;
      ImageView mCustomListIV = rootView.findViewById(id);
      if (mCustomListIV == null) {
        break missingId;
      }

      return new DialogChooseAnimBinding((LinearLayout) rootView, mChargeVideoTv, mChargeWallpaperTv,
          mCloseIv, mCustomListIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
