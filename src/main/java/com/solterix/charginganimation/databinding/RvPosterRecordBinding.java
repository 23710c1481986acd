/*
 * Binds rv_poster_record: a RelativeLayout root with two image views (mImgChooseBtn, mImgPoster)
 * and two text views (mPosterRecordContent, mPosterRecordTitle). Both inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and delegate to bind. bind finds the four
 * children by ID and throws naming the first one missing, so a returned binding has no null
 * fields.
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

public final class RvPosterRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgChooseBtn;

  @NonNull
  public final ImageView mImgPoster;

  @NonNull
  public final TextView mPosterRecordContent;

  @NonNull
  public final TextView mPosterRecordTitle;

  private RvPosterRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgChooseBtn, @NonNull ImageView mImgPoster,
      @NonNull TextView mPosterRecordContent, @NonNull TextView mPosterRecordTitle) {
    this.rootView = rootView;
    this.mImgChooseBtn = mImgChooseBtn;
    this.mImgPoster = mImgPoster;
    this.mPosterRecordContent = mPosterRecordContent;
    this.mPosterRecordTitle = mPosterRecordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPosterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPosterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting parent shape its layout
    // params. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_poster_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPosterRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order mImgChooseBtn, mImgPoster, mPosterRecordContent, mPosterRecordTitle.
    // If both mImgPoster and mPosterRecordTitle are absent, the loop breaks at mImgPoster, and
    // only that ID appears in the message.
    missingId: {
      id = R.id.mImgChooseBtn;
      ImageView mImgChooseBtn = rootView.findViewById(id);
      if (mImgChooseBtn == null) {
        break missingId;
      }

      id = R.id.mImgPoster;
      ImageView mImgPoster = rootView.findViewById(id);
      if (mImgPoster == null) {
        break missingId;
      }

      id = R.id.mPosterRecordContent;
      TextView mPosterRecordContent = rootView.findViewById(id);
      if (mPosterRecordContent == null) {
        break missingId;
      }

      // This is the last lookup: getting past it means all four children were found, and only the
      // root cast remains.
      id = R.id.mPosterRecordTitle;
      TextView mPosterRecordTitle = rootView.findViewById(id);
      if (mPosterRecordTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Another root type throws ClassCastException here
      // after every child lookup has passed.
      return new RvPosterRecordBinding((RelativeLayout) rootView, mImgChooseBtn, mImgPoster,
          mPosterRecordContent, mPosterRecordTitle);
    }
    // id is left at the ID of the lookup that returned null, and getResourceName converts it to
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
