/*
 * An empty RelativeLayout subclass; all three constructor arguments are required because none have
 * defaults.
 */
package com.solterix.charginganimation.widget.luckyDraw

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class WheelSurfViewKt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr) {

}
