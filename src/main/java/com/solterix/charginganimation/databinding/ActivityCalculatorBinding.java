/*
 * Holds typed references to every button, display and header of the activity_calculator layout, so
 * calculator code can reach them without repeated lookups. Both inflate methods create the layout
 * and pass its root to bind. bind first treats the root itself as the calculator holder, then
 * finds twenty-four required views by ID, wrapping the header in its own nested binding. The first
 * ID that cannot be found aborts binding with a NullPointerException carrying that ID's resource
 * name.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.solterix.charginganimation.widget.textview.AutoResizeTextView;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up by ID.
   */
  @NonNull
  public final LinearLayout calculatorHolder;

  @NonNull
  public final Button mBtn0;

  @NonNull
  public final Button mBtn1;

  @NonNull
  public final Button mBtn2;

  @NonNull
  public final Button mBtn3;

  @NonNull
  public final Button mBtn4;

  @NonNull
  public final Button mBtn5;

  @NonNull
  public final Button mBtn6;

  @NonNull
  public final Button mBtn7;

  @NonNull
  public final Button mBtn8;

  @NonNull
  public final Button mBtn9;

  @NonNull
  public final Button mBtnClear;

  @NonNull
  public final Button mBtnDecimal;

  @NonNull
  public final Button mBtnDivide;

  @NonNull
  public final Button mBtnEquals;

  @NonNull
  public final Button mBtnMinus;

  @NonNull
  public final Button mBtnMultiply;

  @NonNull
  public final Button mBtnPercent;

  @NonNull
  public final Button mBtnPlus;

  @NonNull
  public final Button mBtnPower;

  @NonNull
  public final Button mBtnReset;

  @NonNull
  public final Button mBtnRoot;

  /**
   * An AutoResizeTextView found by ID, like mResult; bind requires both to be present.
   */
  @NonNull
  public final AutoResizeTextView mFormula;

  /**
   * A nested binding built from the view with ID mHeader, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeHeaderBinding mHeader;

  @NonNull
  public final AutoResizeTextView mResult;

  private ActivityCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculatorHolder, @NonNull Button mBtn0, @NonNull Button mBtn1,
      @NonNull Button mBtn2, @NonNull Button mBtn3, @NonNull Button mBtn4, @NonNull Button mBtn5,
      @NonNull Button mBtn6, @NonNull Button mBtn7, @NonNull Button mBtn8, @NonNull Button mBtn9,
      @NonNull Button mBtnClear, @NonNull Button mBtnDecimal, @NonNull Button mBtnDivide,
      @NonNull Button mBtnEquals, @NonNull Button mBtnMinus, @NonNull Button mBtnMultiply,
      @NonNull Button mBtnPercent, @NonNull Button mBtnPlus, @NonNull Button mBtnPower,
      @NonNull Button mBtnReset, @NonNull Button mBtnRoot, @NonNull AutoResizeTextView mFormula,
      @NonNull IncludeHeaderBinding mHeader, @NonNull AutoResizeTextView mResult) {
    this.rootView = rootView;
    this.calculatorHolder = calculatorHolder;
    this.mBtn0 = mBtn0;
    this.mBtn1 = mBtn1;
    this.mBtn2 = mBtn2;
    this.mBtn3 = mBtn3;
    this.mBtn4 = mBtn4;
    this.mBtn5 = mBtn5;
    this.mBtn6 = mBtn6;
    this.mBtn7 = mBtn7;
    this.mBtn8 = mBtn8;
    this.mBtn9 = mBtn9;
    this.mBtnClear = mBtnClear;
    this.mBtnDecimal = mBtnDecimal;
    this.mBtnDivide = mBtnDivide;
    this.mBtnEquals = mBtnEquals;
    this.mBtnMinus = mBtnMinus;
    this.mBtnMultiply = mBtnMultiply;
    this.mBtnPercent = mBtnPercent;
    this.mBtnPlus = mBtnPlus;
    this.mBtnPower = mBtnPower;
    this.mBtnReset = mBtnReset;
    this.mBtnRoot = mBtnRoot;
    this.mFormula = mFormula;
    this.mHeader = mHeader;
    this.mResult = mResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the calculator root itself; the optional
    // attach happens below by hand.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out to the throw after this block; the block returns only when all
    // twenty-four lookups succeed.
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing-ID check. No ID is read for this view.
      LinearLayout calculatorHolder = (LinearLayout) rootView;

      // Lookups run in alphabetical order of ID name, from mBtn0 through mResult. If several views
      // are missing, only the first in this order is reported, not the first in the layout.
      id = R.id.mBtn0;
      Button mBtn0 = rootView.findViewById(id);
      if (mBtn0 == null) {
        break missingId;
      }

      id = R.id.mBtn1;
      Button mBtn1 = rootView.findViewById(id);
      if (mBtn1 == null) {
        break missingId;
      }

      id = R.id.mBtn2;
      Button mBtn2 = rootView.findViewById(id);
      if (mBtn2 == null) {
        break missingId;
      }

      id = R.id.mBtn3;
      Button mBtn3 = rootView.findViewById(id);
      if (mBtn3 == null) {
        break missingId;
      }

      id = R.id.mBtn4;
      Button mBtn4 = rootView.findViewById(id);
      if (mBtn4 == null) {
        break missingId;
      }

      id = R.id.mBtn5;
      Button mBtn5 = rootView.findViewById(id);
      if (mBtn5 == null) {
        break missingId;
      }

      id = R.id.mBtn6;
      Button mBtn6 = rootView.findViewById(id);
      if (mBtn6 == null) {
        break missingId;
      }

      id = R.id.mBtn7;
      Button mBtn7 = rootView.findViewById(id);
      if (mBtn7 == null) {
        break missingId;
      }

      id = R.id.mBtn8;
      Button mBtn8 = rootView.findViewById(id);
      if (mBtn8 == null) {
        break missingId;
      }

      id = R.id.mBtn9;
      Button mBtn9 = rootView.findViewById(id);
      if (mBtn9 == null) {
        break missingId;
      }

      id = R.id.mBtnClear;
      Button mBtnClear = rootView.findViewById(id);
      if (mBtnClear == null) {
        break missingId;
      }

      id = R.id.mBtnDecimal;
      Button mBtnDecimal = rootView.findViewById(id);
      if (mBtnDecimal == null) {
        break missingId;
      }

      id = R.id.mBtnDivide;
      Button mBtnDivide = rootView.findViewById(id);
      if (mBtnDivide == null) {
        break missingId;
      }

      id = R.id.mBtnEquals;
      Button mBtnEquals = rootView.findViewById(id);
      if (mBtnEquals == null) {
        break missingId;
      }

      id = R.id.mBtnMinus;
      Button mBtnMinus = rootView.findViewById(id);
      if (mBtnMinus == null) {
        break missingId;
      }

      id = R.id.mBtnMultiply;
      Button mBtnMultiply = rootView.findViewById(id);
      if (mBtnMultiply == null) {
        break missingId;
      }

      id = R.id.mBtnPercent;
      Button mBtnPercent = rootView.findViewById(id);
      if (mBtnPercent == null) {
        break missingId;
      }

      id = R.id.mBtnPlus;
      Button mBtnPlus = rootView.findViewById(id);
      if (mBtnPlus == null) {
        break missingId;
      }

      id = R.id.mBtnPower;
      Button mBtnPower = rootView.findViewById(id);
      if (mBtnPower == null) {
        break missingId;
      }

      id = R.id.mBtnReset;
      Button mBtnReset = rootView.findViewById(id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnRoot;
      Button mBtnRoot = rootView.findViewById(id);
      if (mBtnRoot == null) {
        break missingId;
      }

      id = R.id.mFormula;
      AutoResizeTextView mFormula = rootView.findViewById(id);
      if (mFormula == null) {
        break missingId;
      }

      id = R.id.mHeader;
      View mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, before mResult is looked up. An
      // exception from this nested bind means mResult is never checked.
      IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

      id = R.id.mResult;
      AutoResizeTextView mResult = rootView.findViewById(id);
      if (mResult == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as calculatorHolder through the
      // earlier cast, so both fields point to one view.
      return new ActivityCalculatorBinding((LinearLayout) rootView, calculatorHolder, mBtn0, mBtn1,
          mBtn2, mBtn3, mBtn4, mBtn5, mBtn6, mBtn7, mBtn8, mBtn9, mBtnClear, mBtnDecimal,
          mBtnDivide, mBtnEquals, mBtnMinus, mBtnMultiply, mBtnPercent, mBtnPlus, mBtnPower,
          mBtnReset, mBtnRoot, mFormula, binding_mHeader, mResult);
    }
    // Converts the recorded ID to its resource name; for example, a missing mBtnRoot gives a
    // message ending in id/mBtnRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
