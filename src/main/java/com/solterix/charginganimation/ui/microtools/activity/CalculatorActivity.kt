/*
 * Runs a calculator screen. Button clicks become calls on a Calculator, which reports back through
 * the CalculatorView callbacks that write the formula and result text views. Operator buttons pass
 * a fixed operator name, and digit and decimal buttons pass their view id. Clear undoes part of
 * the input on tap and clears everything on long press. Long-pressing the formula or the result
 * copies its text. Haptic feedback follows each tap while vibrateOnButtonPress is set.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityCalculatorBinding
import unnamed.ActivityBindingDelegate
import unnamed.ActivityUtils
import unnamed.Calculator
import unnamed.CalculatorView
import unnamed.ViewVisibility

class CalculatorActivity : BaseActivity(), CalculatorView {

    private lateinit var calc: Calculator
    /**
     * Private and never reassigned here, so every tap that calls checkHaptic vibrates.
     */
    private var vibrateOnButtonPress = true
    private val binding: ActivityCalculatorBinding by ActivityBindingDelegate(ActivityCalculatorBinding::class.java, this)


    override fun init(savedInstanceState: Bundle?) {
        // calc is assigned in initView and read only inside click listeners, so it is set before
        // any click can reach it.
        initView()
        initListener()
    }

    override fun initStatusBar() {
        ActivityUtils.setStatusBar(this)
    }

    private fun initView() {
        calc = Calculator(this, this)
        // Hides the coupon area of the shared header, which this screen does not use.
        ViewVisibility.hide(binding.mHeader.mCouponLl)
    }

    private fun initListener() {
        binding.apply {
            mBtnPlus.setOnClickListener {
                calc.inputOperator("plus")
                checkHaptic(it)
            }
            mBtnMinus.setOnClickListener {
                calc.inputOperator("minus")
                checkHaptic(it)
            }
            mBtnMultiply.setOnClickListener {
                calc.inputOperator("multiply")
                checkHaptic(it)
            }
            mBtnDivide.setOnClickListener {
                calc.inputOperator("divide")
                checkHaptic(it)
            }
            mBtnPercent.setOnClickListener {
                calc.inputOperator("percent")
                checkHaptic(it)
            }
            mBtnPower.setOnClickListener {
                calc.inputOperator("power")
                checkHaptic(it)
            }
            mBtnRoot.setOnClickListener {
                calc.inputOperator("root")
                checkHaptic(it)
            }
            mBtnClear.setOnClickListener {
                calc.clear()
                checkHaptic(it)
            }
            // Returning true consumes the long press, so the plain click does not also fire and no
            // haptic feedback is given.
            mBtnClear.setOnLongClickListener {
                calc.clearAll()
                true
            }
            mBtnReset.setOnClickListener {
                calc.clearAll()
                checkHaptic(it)
            }
            mBtnEquals.setOnClickListener {
                calc.calculate()
                checkHaptic(it)
            }
            mFormula.setOnLongClickListener { copyToClipboard(false) }
            mResult.setOnLongClickListener { copyToClipboard(true) }
            // Digits and the decimal point share one listener; Calculator tells them apart by the
            // view id.
            getButtonIds().forEach { button ->
                button.setOnClickListener {
                    calc.onButtonPressed(it.id)
                    checkHaptic(it)
                }
            }
            mHeader.mCloseIv.setOnClickListener {
                finish()
            }
        }
    }

    override fun showNewFormula(value: String, context: Context) {
        binding.mFormula.text = value
    }

    override fun showNewResult(value: String, context: Context) {
        binding.mResult.text = value
    }

    /**
     * Returns the button views, not their ids.
     */
    private fun getButtonIds(): Array<Button> {
        binding.apply {
            return arrayOf(
                mBtnDecimal, mBtn0, mBtn1, mBtn2, mBtn3, mBtn4, mBtn5, mBtn6, mBtn7, mBtn8, mBtn9
            )
        }
    }

    private fun checkHaptic(view: View) {
        if (vibrateOnButtonPress) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    /**
     * Copies the result when isResult is true and the formula otherwise. Empty text returns false,
     * so the long press is not consumed; a copy returns true, which consumes it.
     */
    private fun copyToClipboard(isResult: Boolean): Boolean {
        var formula = ViewVisibility.textOf(binding.mFormula)
        if (isResult) formula = ViewVisibility.textOf(binding.mResult)
        if (formula.isEmpty()) return false
        ActivityUtils.copyToClipboard(this, formula)
        return true
    }
}
