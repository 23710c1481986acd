/*
 * Answers the app-widget update broadcast by reading fresh battery info and posting it to the
 * app-wide ShareViewModel; other actions are ignored.
 */
package com.solterix.charginganimation.broadcast

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.viewmodel.ShareViewModel

import unnamed.BatteryInfoProvider

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            // 获取当前电量
            val shareViewModel =
                ViewModelProvider(App.instance).get(ShareViewModel::class.java)
            val data = BatteryInfoProvider.instance.getBatteryInfo(context)
            // postValue delivers on the main thread later, and if several posts arrive before
            // delivery, observers see only the last one.
            shareViewModel.updateBatteryLevel.postValue(data)
        }
    }

}
