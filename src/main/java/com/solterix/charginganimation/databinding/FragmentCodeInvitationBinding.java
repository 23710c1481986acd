/*
 * Binds the fragment_code_invitation layout: an action button text, a copy icon, an invite code
 * label, a MyLinearLayout container and one more TextView under a LinearLayout root. The two
 * inflate overloads build the tree and delegate to bind, which checks the five children in order
 * and throws NullPointerException naming the first absent ID. No include is involved, so every
 * field holds a view found directly in the tree.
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
import com.solterix.charginganimation.widget.linearlayout.MyLinearLayout;

public final class FragmentCodeInvitationBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mActionBtn;

  @NonNull
  public final ImageView mCopyIv;

  @NonNull
  public final TextView mInviteCode;

  @NonNull
  public final MyLinearLayout mLinearLayout;

  @NonNull
  public final TextView textView3;

  private FragmentCodeInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mActionBtn, @NonNull ImageView mCopyIv, @NonNull TextView mInviteCode,
      @NonNull MyLinearLayout mLinearLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.mActionBtn = mActionBtn;
    this.mCopyIv = mCopyIv;
    this.mInviteCode = mInviteCode;
    this.mLinearLayout = mLinearLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeInvitationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      id = R.id.mActionBtn;
      TextView mActionBtn = rootView.findViewById(id);
      if (mActionBtn == null) {
        break missingId;
      }

      id = R.id.mCopyIv;
      ImageView mCopyIv = rootView.findViewById(id);
      if (mCopyIv == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      TextView mInviteCode = rootView.findViewById(id);
      if (mInviteCode == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      // findViewById is generic, so the result is cast to MyLinearLayout on assignment, and a view
      // with this ID of another class throws ClassCastException here instead of yielding null.
      MyLinearLayout mLinearLayout = rootView.findViewById(id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Built only once all five lookups pass; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCodeInvitationBinding((LinearLayout) rootView, mActionBtn, mCopyIv,
          mInviteCode, mLinearLayout, textView3);
    }
    // id holds the last ID tried, e.g. R.id.mCopyIv when the copy icon is absent, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
