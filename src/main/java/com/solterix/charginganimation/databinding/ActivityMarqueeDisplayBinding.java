/*
 * Binds the activity_marquee_display layout, whose top view is a FrameLayout holding a
 * MarqueeTextView and an ImageView. The inflate overloads inflate the layout and pass its top view
 * to bind. bind looks up the two children by id, throws a NullPointerException naming the first
 * one missing, and builds the object once both exist.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.marquee.MarqueeTextView;

public final class ActivityMarqueeDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout mMarqueeDisplayFl;

  @NonNull
  public final MarqueeTextView mMarqueeDisplayView;

  @NonNull
  public final ImageView mSettingIv;

  private ActivityMarqueeDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mMarqueeDisplayFl, @NonNull MarqueeTextView mMarqueeDisplayView,
      @NonNull ImageView mSettingIv) {
    this.rootView = rootView;
    this.mMarqueeDisplayFl = mMarqueeDisplayFl;
    this.mMarqueeDisplayView = mMarqueeDisplayView;
    this.mSettingIv = mSettingIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view, which bind casts to FrameLayout; attaching to a
    // non-null parent happens by hand below.
    View root = inflater.inflate(R.layout.activity_marquee_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Taken from the root itself, not found by id, so this view can never be reported missing;
      // the cast also runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout mMarqueeDisplayFl = (FrameLayout) rootView;

      // The marquee view is checked before the settings image, so it is the one named when both
      // are absent.
      id = R.id.mMarqueeDisplayView;
      MarqueeTextView mMarqueeDisplayView = rootView.findViewById(id);
      if (mMarqueeDisplayView == null) {
        break missingId;
      }

      id = R.id.mSettingIv;
      ImageView mSettingIv = rootView.findViewById(id);
      if (mSettingIv == null) {
        break missingId;
      }

      return new ActivityMarqueeDisplayBinding((FrameLayout) rootView, mMarqueeDisplayFl,
          mMarqueeDisplayView, mSettingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
