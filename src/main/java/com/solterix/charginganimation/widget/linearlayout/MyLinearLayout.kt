/*
 * Each layout pass posts a follow-up that gives every child its own measured width and this
 * layout's measured height as fixed layout params.
 */
package com.solterix.charginganimation.widget.linearlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class MyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        post {
            children.forEach {
                val lp = it.layoutParams
                // Only changed children get new params, because assigning layoutParams requests
                // another layout, and comparing first ends that cycle once the sizes match.
                if (lp.width != it.measuredWidth || lp.height != measuredHeight) {
                    lp.width = it.measuredWidth
                    lp.height = measuredHeight
                    it.layoutParams = lp
                }
            }
        }
    }
}
