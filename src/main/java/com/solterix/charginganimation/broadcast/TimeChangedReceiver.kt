/*
 * Sends minute ticks, time-zone changes and clock changes to ChargeStateRepository.onTimeChanged;
 * a null intent or any other action does nothing.
 */
package com.solterix.charginganimation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.ChargeStateRepository

class TimeChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // The system delivers TIME_TICK only to receivers registered at runtime.
            Intent.ACTION_TIME_TICK,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_TIME_CHANGED -> ChargeStateRepository.instance.onTimeChanged()
        }
    }

}
