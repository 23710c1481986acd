/*
 * Binds a RelativeLayout-rooted view tree with two required children, an ImageView and a
 * ProgressBar. inflate builds the tree and delegates to bind, which looks up mHeader and then
 * mProgressBar and throws a NullPointerException naming the first id not found.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidgetSmall2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout mAppWidget;

  @NonNull
  public final ImageView mHeader;

  /**
   * The mProgressBar - ProgressBar
   */
  @NonNull
  public final ProgressBar mProgressBar;

  private AppWidgetSmall2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAppWidget, @NonNull ImageView mHeader,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mAppWidget = mAppWidget;
    this.mHeader = mHeader;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetSmall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetSmall2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing child; if mHeader
    // exists but mProgressBar does not, the message names mProgressBar.
    missingId: {
      RelativeLayout mAppWidget = (RelativeLayout) rootView;

      id = R.id.mHeader;
      ImageView mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so no constructor argument is null.
      return new AppWidgetSmall2Binding((RelativeLayout) rootView, mAppWidget, mHeader,
          mProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
