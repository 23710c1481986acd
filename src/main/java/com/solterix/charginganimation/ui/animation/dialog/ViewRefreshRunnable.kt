/*
 * When run, typically after being posted to a view's queue, calls requestLayout and then
 * invalidate, forcing a new measure, layout and draw of that view.
 */
package com.solterix.charginganimation.ui.animation.dialog

import android.view.View

/** Lays out and redraws the view once the page change that posted it is laid out. */
class ViewRefreshRunnable(private val view: View) : Runnable {
    override fun run() {
        view.requestLayout()
        view.invalidate()
    }
}
