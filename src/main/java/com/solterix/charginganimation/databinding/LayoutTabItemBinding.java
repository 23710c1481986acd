/*
 * Binds layout_tab_item, a FrameLayout holding one image and one text view, into typed final
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which resolves the
 * two children by id and throws a NullPointerException naming the first missing one.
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

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mTabHotIv;

  @NonNull
  public final TextView mTabTv;

  private LayoutTabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView mTabHotIv,
      @NonNull TextView mTabTv) {
    this.rootView = rootView;
    this.mTabHotIv = mTabHotIv;
    this.mTabTv = mTabTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's own layout_
    // attributes in the XML are not turned into layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, mTabHotIv first and then mTabTv; if both are absent the
    // error reports mTabHotIv, because the block exits at the first null.
    missingId: {
      id = R.id.mTabHotIv;
      ImageView mTabHotIv = rootView.findViewById(id);
      if (mTabHotIv == null) {
        break missingId;
      }

      id = R.id.mTabTv;
      TextView mTabTv = rootView.findViewById(id);
      if (mTabTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new LayoutTabItemBinding((FrameLayout) rootView, mTabHotIv, mTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
