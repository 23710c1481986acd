/*
 * Base bottom-sheet dialog fragment that applies the library's sheet theme and shows a root view
 * supplied by the subclass. Once the view is created, it runs initView, initListener, observe and
 * initData in that order. In onStart it sets the sheet container's height from setCustomHeight and
 * makes its background transparent. After layout it sets the peek height to the content's measured
 * height. A sheet callback marks the root as pressed while the sheet slides and clears that state
 * when the sheet settles collapsed or expanded.
 */
package com.gl.baselibrary.base.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.gl.baselibrary.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.FragmentViewBindingDelegate

abstract class BaseBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    abstract fun getBindingRoot(): View

    abstract fun initView()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    inline fun <reified T : ViewBinding> binding() = FragmentViewBindingDelegate(T::class.java, this)

    open fun observe() {

    }
    open fun initData() {

    }

    /**
     * WRAP_CONTENT by default; a subclass may return a pixel height or MATCH_PARENT, which onStart
     * applies to the sheet container.
     */
    open fun setCustomHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are ignored, so getBindingRoot must already return an
        // inflated root.
        return getBindingRoot()
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = setCustomHeight()
            val window = dialog.window
            if (window != null) {
                val sheet = window.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (sheet != null) {
                    sheet.background = ColorDrawable(Color.TRANSPARENT)
                }
            }
        }

        val view = this.view
        if (view != null) {
            // Posted so that it runs after layout, when measuredHeight is known and the parent
            // carries the BottomSheetBehavior.
            view.post {
                val parent = view.parent as View
                val params = parent.layoutParams
                val behavior = (params as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                // For example, content measuring 600 px peeks at 600 px, so the collapsed sheet
                // shows all of it.
                behavior.peekHeight = view.measuredHeight
                behavior.addBottomSheetCallback(object :  BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                            getBindingRoot().isPressed = false
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // An offset of -1 is the fully hidden position, so the root stays pressed
                        // at every other offset during a slide.
                        getBindingRoot().isPressed = slideOffset != -1f
                    }
                })
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observe()
        initData()
    }

}
