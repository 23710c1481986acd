/*
 * Exposes the fifteen required child views of the activity_marquee layout, whose top view is a
 * RelativeLayout, as public final fields. inflate turns the layout into views and passes the top
 * view to bind. bind looks each id up below that root in a fixed order, stops at the first one
 * missing and throws a NullPointerException that names it. Only when all fifteen are found does it
 * call the private constructor, so a built object never holds a null field.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.marquee.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mBgColorRv;

  @NonNull
  public final TextView mCallNowTv;

  @NonNull
  public final CheckBox mChangeTextGlintCb;

  @NonNull
  public final CheckBox mChangeTextLightCb;

  @NonNull
  public final CheckBox mChangeTextStrokeCb;

  @NonNull
  public final ImageView mCleanTextIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RadioButton mDefaultTextStyleRg;

  @NonNull
  public final EditText mMarqueeEt;

  @NonNull
  public final RelativeLayout mMarqueeFl;

  @NonNull
  public final MarqueeTextView mMarqueeView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SeekBar mSpeedSeekBar;

  @NonNull
  public final RecyclerView mTextColorRv;

  @NonNull
  public final SeekBar mTextSizeSeekBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mBgColorRv, @NonNull TextView mCallNowTv,
      @NonNull CheckBox mChangeTextGlintCb, @NonNull CheckBox mChangeTextLightCb,
      @NonNull CheckBox mChangeTextStrokeCb, @NonNull ImageView mCleanTextIv,
      @NonNull ImageView mCloseIv, @NonNull RadioButton mDefaultTextStyleRg,
      @NonNull EditText mMarqueeEt, @NonNull RelativeLayout mMarqueeFl,
      @NonNull MarqueeTextView mMarqueeView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull SeekBar mSpeedSeekBar, @NonNull RecyclerView mTextColorRv,
      @NonNull SeekBar mTextSizeSeekBar) {
    this.rootView = rootView;
    this.mBgColorRv = mBgColorRv;
    this.mCallNowTv = mCallNowTv;
    this.mChangeTextGlintCb = mChangeTextGlintCb;
    this.mChangeTextLightCb = mChangeTextLightCb;
    this.mChangeTextStrokeCb = mChangeTextStrokeCb;
    this.mCleanTextIv = mCleanTextIv;
    this.mCloseIv = mCloseIv;
    this.mDefaultTextStyleRg = mDefaultTextStyleRg;
    this.mMarqueeEt = mMarqueeEt;
    this.mMarqueeFl = mMarqueeFl;
    this.mMarqueeView = mMarqueeView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSpeedSeekBar = mSpeedSeekBar;
    this.mTextColorRv = mTextColorRv;
    this.mTextSizeSeekBar = mTextSizeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no parent
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own RelativeLayout; with true the
    // inflater would return the parent instead and the cast in bind would not apply.
    View root = inflater.inflate(R.layout.activity_marquee, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order; if mBgColorRv and mTextSizeSeekBar were both absent, only
      // mBgColorRv would be reported.
      id = R.id.mBgColorRv;
      RecyclerView mBgColorRv = rootView.findViewById(id);
      if (mBgColorRv == null) {
        break missingId;
      }

      id = R.id.mCallNowTv;
      TextView mCallNowTv = rootView.findViewById(id);
      if (mCallNowTv == null) {
        break missingId;
      }

      id = R.id.mChangeTextGlintCb;
      CheckBox mChangeTextGlintCb = rootView.findViewById(id);
      if (mChangeTextGlintCb == null) {
        break missingId;
      }

      id = R.id.mChangeTextLightCb;
      CheckBox mChangeTextLightCb = rootView.findViewById(id);
      if (mChangeTextLightCb == null) {
        break missingId;
      }

      id = R.id.mChangeTextStrokeCb;
      CheckBox mChangeTextStrokeCb = rootView.findViewById(id);
      if (mChangeTextStrokeCb == null) {
        break missingId;
      }

      id = R.id.mCleanTextIv;
      ImageView mCleanTextIv = rootView.findViewById(id);
      if (mCleanTextIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mDefaultTextStyleRg;
      // The lookup's result is cast to the declared type at this assignment, so if the id exists
      // on a view of an unrelated class the failure is a ClassCastException, not the missing-view
      // error.
      RadioButton mDefaultTextStyleRg = rootView.findViewById(id);
      if (mDefaultTextStyleRg == null) {
        break missingId;
      }

      id = R.id.mMarqueeEt;
      EditText mMarqueeEt = rootView.findViewById(id);
      if (mMarqueeEt == null) {
        break missingId;
      }

      id = R.id.mMarqueeFl;
      RelativeLayout mMarqueeFl = rootView.findViewById(id);
      if (mMarqueeFl == null) {
        break missingId;
      }

      id = R.id.mMarqueeView;
      // The layout must declare this id on a MarqueeTextView or a subclass of it, for the same
      // cast reason.
      MarqueeTextView mMarqueeView = rootView.findViewById(id);
      if (mMarqueeView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSpeedSeekBar;
      SeekBar mSpeedSeekBar = rootView.findViewById(id);
      if (mSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.mTextColorRv;
      RecyclerView mTextColorRv = rootView.findViewById(id);
      if (mTextColorRv == null) {
        break missingId;
      }

      id = R.id.mTextSizeSeekBar;
      SeekBar mTextSizeSeekBar = rootView.findViewById(id);
      if (mTextSizeSeekBar == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top view; another root type throws
      // ClassCastException even after every child lookup succeeded.
      return new ActivityMarqueeBinding((RelativeLayout) rootView, mBgColorRv, mCallNowTv,
          mChangeTextGlintCb, mChangeTextLightCb, mChangeTextStrokeCb, mCleanTextIv, mCloseIv,
          mDefaultTextStyleRg, mMarqueeEt, mMarqueeFl, mMarqueeView, mRefreshLayout, mSpeedSeekBar,
          mTextColorRv, mTextSizeSeekBar);
    }
    // getResourceName returns the full form, e.g.
    // "com.solterix.charginganimation:id/mSpeedSeekBar" when the speed seek bar is missing, which
    // is what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
