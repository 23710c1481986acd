/*
 * Runs the optional create and destroy callbacks on those lifecycle events; after destroy it
 * unregisters itself and clears all three references, so neither callback runs again.
 */
package com.hi.dhl.binding

import androidx.lifecycle.BindingLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver(
    var lifecycle: Lifecycle?,
    var destroyed: (() -> Unit)? = null,
    var create: (() -> Unit)? = null
) :
    BindingLifecycleObserver() {


    override fun onCreate(owner: LifecycleOwner) {
        create?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed?.invoke()
        lifecycle?.removeObserver(this)
        lifecycle = null
        create = null
        destroyed = null
    }
}
