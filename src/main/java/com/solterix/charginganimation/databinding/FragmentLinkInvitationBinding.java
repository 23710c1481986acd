/*
 * Binds the fragment_link_invitation layout, a LinearLayout root with one required action
 * TextView; inflate delegates to bind, which throws NullPointerException naming mActionBtn if that
 * view is absent.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class FragmentLinkInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mActionBtn;

  private FragmentLinkInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mActionBtn) {
    this.rootView = rootView;
    this.mActionBtn = mActionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_link_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkInvitationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.mActionBtn;
      TextView mActionBtn = rootView.findViewById(id);
      if (mActionBtn == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new FragmentLinkInvitationBinding((LinearLayout) rootView, mActionBtn);
    }
    // With a single required view, the only ID that can reach here is R.id.mActionBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
