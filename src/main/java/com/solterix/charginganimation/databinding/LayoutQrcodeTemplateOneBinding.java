/*
 * Binds a RelativeLayout-rooted layout to eight public final fields. Seven are found by id, and
 * one, mPosterLayout, is the root itself. inflate inflates the layout and passes its root to bind;
 * bind can also wrap a root inflated elsewhere. It throws a NullPointerException naming the first
 * required id that is absent.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class LayoutQrcodeTemplateOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mPosterContentTv;

  /**
   * Same object as rootView, because bind fills it with the root instead of a lookup, so getRoot
   * and this field return one view.
   */
  @NonNull
  public final RelativeLayout mPosterLayout;

  @NonNull
  public final ImageView mPosterQRCode;

  @NonNull
  public final TextView mPosterSubtitleTv;

  @NonNull
  public final TextView mPosterTipsTv;

  @NonNull
  public final TextView mPosterTitleTv;

  @NonNull
  public final RelativeLayout mSubRl;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mView;

  private LayoutQrcodeTemplateOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mPosterContentTv, @NonNull RelativeLayout mPosterLayout,
      @NonNull ImageView mPosterQRCode, @NonNull TextView mPosterSubtitleTv,
      @NonNull TextView mPosterTipsTv, @NonNull TextView mPosterTitleTv,
      @NonNull RelativeLayout mSubRl, @NonNull View mView) {
    this.rootView = rootView;
    this.mPosterContentTv = mPosterContentTv;
    this.mPosterLayout = mPosterLayout;
    this.mPosterQRCode = mPosterQRCode;
    this.mPosterSubtitleTv = mPosterSubtitleTv;
    this.mPosterTipsTv = mPosterTipsTv;
    this.mPosterTitleTv = mPosterTitleTv;
    this.mSubRl = mSubRl;
    this.mView = mView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeTemplateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrcodeTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root; the optional attach is done by
    // addView after inflation.
    View root = inflater.inflate(R.layout.layout_qrcode_template_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeTemplateOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mPosterContentTv;
      TextView mPosterContentTv = rootView.findViewById(id);
      if (mPosterContentTv == null) {
        break missingId;
      }

      // No lookup here: the root serves as this field, so the cast runs at this point, before the
      // remaining lookups. A root that is not a RelativeLayout throws ClassCastException here
      // unless mPosterContentTv was already missing.
      RelativeLayout mPosterLayout = (RelativeLayout) rootView;

      id = R.id.mPosterQRCode;
      ImageView mPosterQRCode = rootView.findViewById(id);
      if (mPosterQRCode == null) {
        break missingId;
      }

      id = R.id.mPosterSubtitleTv;
      TextView mPosterSubtitleTv = rootView.findViewById(id);
      if (mPosterSubtitleTv == null) {
        break missingId;
      }

      id = R.id.mPosterTipsTv;
      TextView mPosterTipsTv = rootView.findViewById(id);
      if (mPosterTipsTv == null) {
        break missingId;
      }

      id = R.id.mPosterTitleTv;
      TextView mPosterTitleTv = rootView.findViewById(id);
      if (mPosterTitleTv == null) {
        break missingId;
      }

      id = R.id.mSubRl;
      RelativeLayout mSubRl = rootView.findViewById(id);
      if (mSubRl == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as
      // mPosterLayout.
      return new LayoutQrcodeTemplateOneBinding((RelativeLayout) rootView, mPosterContentTv,
          mPosterLayout, mPosterQRCode, mPosterSubtitleTv, mPosterTipsTv, mPosterTitleTv, mSubRl,
          mView);
    }
    // If only mSubRl and mView are absent, lookups stop at mSubRl, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
