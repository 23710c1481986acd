/*
 * Builds the about screen's view binding from a themed inflater. It checks that each generated
 * field is the very view the inflated tree returns for that id, both for a plain view and for an
 * included header.
 */
package com.solterix.charginganimation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.solterix.charginganimation.databinding.ActivityAboutUsBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's resources link with its binding classes: a layout inflates and binds under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun aboutScreenLayoutBindsItsViewsAndIncludedHeader() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.mVersionTv, binding.root.findViewById(R.id.mVersionTv))
        // For an included layout the binding field is a nested binding, so its root is the view
        // that carries the include's id.
        assertSame(binding.mHeader.root, binding.root.findViewById(R.id.mHeader))
    }
}
