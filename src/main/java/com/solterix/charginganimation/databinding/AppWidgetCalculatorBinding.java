/*
 * Gives typed, final references to a LinearLayout-rooted view tree and the twenty-three children
 * bind finds in it: twenty-one Buttons and two TextViews. Callers get a binding from an inflate
 * overload, which builds the tree and hands its root to bind, or by calling bind on a root they
 * already have. bind checks each child in a fixed order and stops at the first absent one with a
 * NullPointerException carrying that id's resource name, so a returned binding has every field
 * set. Nothing can be reassigned after the private constructor runs.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class AppWidgetCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it is the same view as
   * rootView and the one getRoot returns.
   */
  @NonNull
  public final LinearLayout calculatorHolder;

  /**
   * Each Button and TextView field below comes from a findViewById lookup in bind that must
   * succeed before the binding is built.
   */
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

  @NonNull
  public final TextView mFormula;

  @NonNull
  public final TextView mResult;

  /**
   * Parameters follow the order in which bind looks the children up; swapping two Button arguments
   * would still compile but would store the wrong views.
   */
  private AppWidgetCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculatorHolder, @NonNull Button mBtn0, @NonNull Button mBtn1,
      @NonNull Button mBtn2, @NonNull Button mBtn3, @NonNull Button mBtn4, @NonNull Button mBtn5,
      @NonNull Button mBtn6, @NonNull Button mBtn7, @NonNull Button mBtn8, @NonNull Button mBtn9,
      @NonNull Button mBtnClear, @NonNull Button mBtnDecimal, @NonNull Button mBtnDivide,
      @NonNull Button mBtnEquals, @NonNull Button mBtnMinus, @NonNull Button mBtnMultiply,
      @NonNull Button mBtnPercent, @NonNull Button mBtnPlus, @NonNull Button mBtnPower,
      @NonNull Button mBtnReset, @NonNull Button mBtnRoot, @NonNull TextView mFormula,
      @NonNull TextView mResult) {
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
    this.mResult = mResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater has no parent layout params to apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can produce fitting layout params; attach stays false
    // here, and the addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps past the return to the throw below, with id still set
    // to the view that was not found.
    missingId: {
      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // before any child is looked up.
      LinearLayout calculatorHolder = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss; for example, if mBtn0 through
      // mBtn4 exist but mBtn5 does not, the seventeen lookups after it are skipped and the error
      // names mBtn5.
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

      // The two TextViews are searched last, so a missing button is always reported ahead of a
      // missing mFormula or mResult.
      id = R.id.mFormula;
      TextView mFormula = rootView.findViewById(id);
      if (mFormula == null) {
        break missingId;
      }

      id = R.id.mResult;
      TextView mResult = rootView.findViewById(id);
      if (mResult == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root is cast again for the
      // first argument, giving the same object as calculatorHolder.
      return new AppWidgetCalculatorBinding((LinearLayout) rootView, calculatorHolder, mBtn0, mBtn1,
          mBtn2, mBtn3, mBtn4, mBtn5, mBtn6, mBtn7, mBtn8, mBtn9, mBtnClear, mBtnDecimal, mBtnDivide,
          mBtnEquals, mBtnMinus, mBtnMultiply, mBtnPercent, mBtnPlus, mBtnPower, mBtnReset, mBtnRoot,
          mFormula, mResult);
    }
    // getResourceName converts the id left by the failed lookup into its full package:type/entry
    // name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
