/*
 * Binds the fragment_animation_list layout, a LinearLayout root holding two images, two
 * ConstraintLayouts, an included header, a level label, a loading overlay with a Lottie view, and
 * a TabLayout plus ViewPager2. Both inflate overloads funnel into bind, which looks up the ten
 * children in declaration order and stops at the first absent one. The header is an include, so
 * its found view is wrapped in its own IncludeHeaderBinding rather than stored raw. Fields are
 * final and assigned once in the private constructor, so a binding is either complete or never
 * created.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.solterix.charginganimation.R;

public final class FragmentAnimationListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ConstraintLayout mAppWidgetTv;

  @NonNull
  public final ConstraintLayout mCustom;

  /**
   * Nested binding for the included header, built from the header's root view during bind.
   */
  @NonNull
  public final IncludeHeaderBinding mHeader;

  @NonNull
  public final TextView mLevelTv;

  @NonNull
  public final RelativeLayout mLoadingFl;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  private FragmentAnimationListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ConstraintLayout mAppWidgetTv,
      @NonNull ConstraintLayout mCustom, @NonNull IncludeHeaderBinding mHeader,
      @NonNull TextView mLevelTv, @NonNull RelativeLayout mLoadingFl,
      @NonNull LottieAnimationView mLottieLoadingView, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.mAppWidgetTv = mAppWidgetTv;
    this.mCustom = mCustom;
    this.mHeader = mHeader;
    this.mLevelTv = mLevelTv;
    this.mLoadingFl = mLoadingFl;
    this.mLottieLoadingView = mLottieLoadingView;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_animation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      // Each step writes id before searching so that a break reports the right name; findViewById
      // searches rootView and all its descendants, and the order only decides which view is
      // reported when several are absent.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.mAppWidgetTv;
      ConstraintLayout mAppWidgetTv = rootView.findViewById(id);
      if (mAppWidgetTv == null) {
        break missingId;
      }

      id = R.id.mCustom;
      ConstraintLayout mCustom = rootView.findViewById(id);
      if (mCustom == null) {
        break missingId;
      }

      id = R.id.mHeader;
      View mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      // The include is wrapped right after its null check and before mLevelTv is looked up.
      IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

      id = R.id.mLevelTv;
      TextView mLevelTv = rootView.findViewById(id);
      if (mLevelTv == null) {
        break missingId;
      }

      id = R.id.mLoadingFl;
      RelativeLayout mLoadingFl = rootView.findViewById(id);
      if (mLoadingFl == null) {
        break missingId;
      }

      id = R.id.mLottieLoadingView;
      LottieAnimationView mLottieLoadingView = rootView.findViewById(id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentAnimationListBinding((LinearLayout) rootView, image, image2, mAppWidgetTv,
          mCustom, binding_mHeader, mLevelTv, mLoadingFl, mLottieLoadingView, mTabLayout,
          mViewPager2);
    }
    // If mTabLayout is absent, every earlier lookup succeeds, id holds R.id.mTabLayout, and the
    // exception text ends in id/mTabLayout; mViewPager2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
