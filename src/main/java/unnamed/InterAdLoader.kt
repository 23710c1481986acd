/*
 * Sets the contract AdController uses to queue interstitials; onAdFinished defaults to onAdClosed,
 * so a listener that does not tell the two apart needs only onAdClosed.
 */
package unnamed

import android.app.Activity

/**
 * An interstitial source that AdController can queue: started for an activity, ready once an ad
 * has loaded, shown on demand, and telling its close listener when the ad flow ends.
 */
interface InterAdLoader {
    fun init(activity: Activity)
    fun show(activity: Activity)
    fun isReady(): Boolean
    fun setOnCloseListener(listener: InterAdCloseListener)

    interface InterAdCloseListener {
        /** The ad was closed (from: 0 AdMob, 1 Facebook). */
        fun onAdClosed(from: Int)

        /** The ad flow ended: closed, or the load failed. */
        fun onAdFinished(from: Int) = onAdClosed(from)
    }
}
