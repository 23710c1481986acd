/*
 * Gives every page fragment a fixed lifecycle. onCreateView returns the subclass's binding root,
 * and onViewCreated then runs initViewModel, init and observe in that order. The first onResume
 * calls lazyLoadData once per fragment instance. View models come from two providers that are
 * created on first use and kept in fields: one scoped to this fragment and one scoped to the
 * application. Subclasses must implement getBindingRoot and init; the other hooks do nothing by
 * default.
 */
package com.gl.baselibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.FragmentViewBindingDelegate

abstract class BaseFragment : Fragment() {

    abstract fun getBindingRoot(): View

    abstract fun init(savedInstanceState: Bundle?)

    open fun initViewModel() {
    }

    open fun observe() {
    }

    /**
     * The first data load. Pages sit in pagers that resume only the page in view, so the first
     * resume is the first time the page is seen.
     */
    open fun lazyLoadData() {
    }

    /**
     * Set on the first onResume and never cleared, so returning to the page does not reload it. A
     * new fragment instance starts again at false.
     */
    private var isLoaded = false
    private var mFragmentProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    fun <T : ViewBinding> viewBinding(classes: Class<T>) = FragmentViewBindingDelegate(classes, this)

    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            // Built on the first call and reused, so later lookups of the same class return the
            // same instance from this fragment's store.
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider!![modelClass]
    }

    /**
     * Same as BaseActivity: the application is the store owner, so these view models are shared
     * by every screen.
     */
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // requireActivity throws when the fragment is not attached, so this may only be called
            // while attached.
            val application = requireActivity().application
            // The cast requires the Application to be a BaseApplication acting as the store owner.
            // AndroidViewModelFactory lets AndroidViewModel subclasses receive the application.
            mApplicationProvider = ViewModelProvider(
                application as BaseApplication,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            )
        }
        return mApplicationProvider!![modelClass]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same root is returned on every call, so the binding must produce it; inflater and
        // container are ignored.
        return getBindingRoot()
    }

    /**
     * View models first, then the page's own setup, and observers last, once what they watch exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        init(savedInstanceState)
        observe()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }
}
