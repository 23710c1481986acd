/*
 * Subclasses UnPeekLiveData, fixing at construction whether null values may be sent, and adds two
 * observe helpers that choose the lifecycle owner. Builder only collects that flag before creating
 * the instance.
 */
package com.solterix.charginganimation.base.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * The served UnPeekLiveData (7.x) with the two observe forms the screens call on ShareViewModel's
 * events: an activity observes for its own lifecycle, a fragment for its view's lifecycle.
 */
class ShareEventLiveData<T>(allowNullValue: Boolean = false) : UnPeekLiveData<T>() {

    init {
        isAllowNullValue = allowNullValue
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observe(activity, observer)

    /**
     * viewLifecycleOwner throws outside the view's lifetime, so call this from onViewCreated or
     * later. The observer goes away when the view is destroyed.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observe(fragment.viewLifecycleOwner, observer)

    class Builder<T> {
        private var allowNullValue = false

        fun setAllowNullValue(allow: Boolean) = apply { allowNullValue = allow }

        fun create() = ShareEventLiveData<T>(allowNullValue)
    }
}
