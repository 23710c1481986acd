/*
 * Wraps the poster layout inflated from layout_qrcode_template_two with typed references to its
 * RelativeLayout root, its QR image and its four text views, so callers can fill them without
 * repeated lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or call bind directly on a view inflated elsewhere. bind looks up each required child by id and
 * stops at the first absent one with a NullPointerException naming that id. On success every field
 * is final and set once in the private constructor.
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

public final class LayoutQrcodeTemplateTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mPosterContentTv;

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

  private LayoutQrcodeTemplateTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mPosterContentTv, @NonNull RelativeLayout mPosterLayout,
      @NonNull ImageView mPosterQRCode, @NonNull TextView mPosterSubtitleTv,
      @NonNull TextView mPosterTipsTv, @NonNull TextView mPosterTitleTv) {
    this.rootView = rootView;
    this.mPosterContentTv = mPosterContentTv;
    this.mPosterLayout = mPosterLayout;
    this.mPosterQRCode = mPosterQRCode;
    this.mPosterSubtitleTv = mPosterSubtitleTv;
    this.mPosterTipsTv = mPosterTipsTv;
    this.mPosterTitleTv = mPosterTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeTemplateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the inflater can build the root's layout params from it, but always
   * passes false for attaching. With true the inflater would return the parent instead of the new
   * root, and bind would then run on the wrong view. Attaching is done afterwards by addView, so a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static LayoutQrcodeTemplateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qrcode_template_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeTemplateTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below. id always
    // holds the id of the latest lookup, so the thrown message names exactly the child that was
    // missing.
    missingId: {
      id = R.id.mPosterContentTv;
      TextView mPosterContentTv = rootView.findViewById(id);
      if (mPosterContentTv == null) {
        break missingId;
      }

      // mPosterLayout is the root view itself, cast rather than looked up, so it and getRoot
      // return the same object; a root of any other type fails here with a ClassCastException.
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

      return new LayoutQrcodeTemplateTwoBinding((RelativeLayout) rootView, mPosterContentTv,
          mPosterLayout, mPosterQRCode, mPosterSubtitleTv, mPosterTipsTv, mPosterTitleTv);
    }
    // The local String may share the label's name because labels and variables live in separate
    // Java namespaces. For a layout without mPosterTipsTv, the content, QR code and subtitle
    // checks pass and the block exits with id = R.id.mPosterTipsTv, so the message ends in
    // id/mPosterTipsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
