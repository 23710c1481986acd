/*
 * Binds the activity_app_widget_helper layout: a banner pager, an included bottom button bar, a
 * close icon, a header container and a refresh layout. inflate builds the layout and passes its
 * root to bind. bind checks each ID in turn and returns a binding only when all five are found;
 * otherwise it throws NullPointerException naming the first missing resource. getRoot returns the
 * RelativeLayout root.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityAppWidgetHelperBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager mBannerViewPager;

  /**
   * An included layout held through its own binding, so its children are reached through this
   * field rather than directly.
   */
  @NonNull
  public final IncludeBottomBtnLayoutBinding mBottomLl;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * Unlike the other screens, where mHeader is an included header binding, here the view with ID
   * mHeader is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityAppWidgetHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager mBannerViewPager, @NonNull IncludeBottomBtnLayoutBinding mBottomLl,
      @NonNull ImageView mCloseIv, @NonNull LinearLayout mHeader,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mBannerViewPager = mBannerViewPager;
    this.mBottomLl = mBottomLl;
    this.mCloseIv = mCloseIv;
    this.mHeader = mHeader;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent is used only for layout params. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_app_widget_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that a break leaves it on the first absent view; for
    // example, if mCloseIv is missing, the exception reports R.id.mCloseIv.
    missingId: {
      id = R.id.mBannerViewPager;
      BannerViewPager mBannerViewPager = rootView.findViewById(id);
      if (mBannerViewPager == null) {
        break missingId;
      }

      id = R.id.mBottomLl;
      View mBottomLl = rootView.findViewById(id);
      if (mBottomLl == null) {
        break missingId;
      }
      // The bottom bar's own binding checks the included layout's children, and can throw for
      // views missing there before the lookups below run.
      IncludeBottomBtnLayoutBinding binding_mBottomLl = IncludeBottomBtnLayoutBinding.bind(mBottomLl);

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // The found view is assigned as LinearLayout; a different widget under this ID gives
      // ClassCastException, not the missing-view message.
      LinearLayout mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAppWidgetHelperBinding((RelativeLayout) rootView, mBannerViewPager,
          binding_mBottomLl, mCloseIv, mHeader, mRefreshLayout);
    }
    // Reached only through a break. The saved id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
