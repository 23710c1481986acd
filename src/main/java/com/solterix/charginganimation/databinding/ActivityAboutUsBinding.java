/*
 * Binds the views of the activity_about_us layout to typed fields. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by ID, wraps the included header in
 * its own binding, and returns an instance that holds them all. getRoot returns the top view,
 * which bind requires to be a RelativeLayout.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeHeaderBinding mHeader;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final TextView mPrivacyTv;

  @NonNull
  public final TextView mVersionTv;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull IncludeHeaderBinding mHeader,
      @NonNull ImageView mLogoIv, @NonNull TextView mPrivacyTv,
      @NonNull TextView mVersionTv) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mLogoIv = mLogoIv;
    this.mPrivacyTv = mPrivacyTv;
    this.mVersionTv = mVersionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params; attaching happens
    // below through addView. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check. On a break, id therefore names the
    // first missing view: if mLogoIv is absent, id holds R.id.mLogoIv and the exception reports
    // that name.
    missingId: {
      id = R.id.mHeader;
      View mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      // The header is a nested layout, so its own binding resolves that layout's children and can
      // throw for views missing there.
      IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

      id = R.id.mLogoIv;
      ImageView mLogoIv = rootView.findViewById(id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mPrivacyTv;
      TextView mPrivacyTv = rootView.findViewById(id);
      if (mPrivacyTv == null) {
        break missingId;
      }

      id = R.id.mVersionTv;
      TextView mVersionTv = rootView.findViewById(id);
      if (mVersionTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, binding_mHeader, mLogoIv,
          mPrivacyTv, mVersionTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
