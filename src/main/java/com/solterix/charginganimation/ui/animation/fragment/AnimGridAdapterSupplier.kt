/*
 * Lambda building a grid adapter backed by a new, empty mutable list on each call.
 */
package com.solterix.charginganimation.ui.animation.fragment

import com.solterix.charginganimation.ui.animation.adapter.AnimGridItemAdapter

val AnimGridAdapterSupplier = { AnimGridItemAdapter(mutableListOf()) }
