/*
 * Lambda returning the ShareViewModel held by the application's ViewModelStore, so every caller
 * shares one instance.
 */
package com.solterix.charginganimation.ui.animation.dialog

import androidx.lifecycle.ViewModelProvider
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.viewmodel.ShareViewModel

val ShareViewModelSupplier = { ViewModelProvider(App.instance)[ShareViewModel::class.java] }
