/*
 * Holds typed references to the views of the activity_invite_validation layout: a back button, a
 * tab strip, text labels and a ViewPager2. Both inflate methods build the layout and pass its root
 * to bind. bind finds each of the seven required views by ID and returns an immutable holder. A
 * missing view ends binding with a NullPointerException that names the ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solterix.charginganimation.R;

public final class ActivityInviteValidationBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind, and getRoot returns it. The other fields were found
   * by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * A DslTabLayout from the angcyo tablayout library, found by ID with no nested binding.
   */
  @NonNull
  public final DslTabLayout mDslTabLayout;

  @NonNull
  public final TextView mEnterCode;

  @NonNull
  public final TextView mFriendTv;

  @NonNull
  public final TextView mGoldTv;

  @NonNull
  public final TextView mRewardTv;

  @NonNull
  public final ViewPager2 mViewPager2;

  private ActivityInviteValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull DslTabLayout mDslTabLayout,
      @NonNull TextView mEnterCode, @NonNull TextView mFriendTv, @NonNull TextView mGoldTv,
      @NonNull TextView mRewardTv, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mDslTabLayout = mDslTabLayout;
    this.mEnterCode = mEnterCode;
    this.mFriendTv = mFriendTv;
    this.mGoldTv = mGoldTv;
    this.mRewardTv = mRewardTv;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and ignores container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching, if asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_invite_validation, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteValidationBinding bind(@NonNull View rootView) {
    // Written before each lookup, so the exception below can name the first ID that was not found.
    int id;
    // A null from any of the seven lookups breaks to the throw after this block; otherwise the
    // block returns the finished binding.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = rootView.findViewById(id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDslTabLayout;
      DslTabLayout mDslTabLayout = rootView.findViewById(id);
      if (mDslTabLayout == null) {
        break missingId;
      }

      id = R.id.mEnterCode;
      TextView mEnterCode = rootView.findViewById(id);
      if (mEnterCode == null) {
        break missingId;
      }

      id = R.id.mFriendTv;
      TextView mFriendTv = rootView.findViewById(id);
      if (mFriendTv == null) {
        break missingId;
      }

      id = R.id.mGoldTv;
      TextView mGoldTv = rootView.findViewById(id);
      if (mGoldTv == null) {
        break missingId;
      }

      id = R.id.mRewardTv;
      TextView mRewardTv = rootView.findViewById(id);
      if (mRewardTv == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every lookup has succeeded; a different
      // root type throws a ClassCastException.
      return new ActivityInviteValidationBinding((LinearLayout) rootView, mBackIv, mDslTabLayout,
          mEnterCode, mFriendTv, mGoldTv, mRewardTv, mViewPager2);
    }
    // Resolves the numeric ID to its resource name, for example a name ending in id/mViewPager2
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
