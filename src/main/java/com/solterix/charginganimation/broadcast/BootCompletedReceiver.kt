/*
 * Starts the app's service through App.instance once booting completes; a null intent or any other
 * action does nothing.
 */
package com.solterix.charginganimation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.solterix.charginganimation.app.App

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            App.instance.startMyService()
        }
    }
}
