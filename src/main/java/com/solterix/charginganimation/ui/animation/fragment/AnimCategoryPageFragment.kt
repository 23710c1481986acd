/*
 * Shows one animation category as a paged three-column grid with pull-to-refresh and load-more.
 * Refresh requests page 1 with loadType 0, and load-more requests the next mPageNum with loadType
 * 1. AnimationListObserver appends results and settles the refresh widget, the error observer
 * rolls the page back, and changes to the current animation redraw the grid.
 */
package com.solterix.charginganimation.ui.animation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.FragmentAnimationCategoryPageBinding
import com.solterix.charginganimation.ui.animation.viewmodel.AnimCategoryPageViewModel
import com.solterix.charginganimation.widget.decoration.GridItemDecoration
import unnamed.DensityUtils
import unnamed.FragmentViewBindingDelegate
import unnamed.PrefStore
import unnamed.onRefreshLoadMore
import unnamed.onRequestFinish
import unnamed.resetRefreshState

class AnimCategoryPageFragment : BaseFragment() {

    companion object {
        private const val PARAM_CAT_ID = "PARAM_CAT_ID"
        fun newInstance(cat_id: Int) = AnimCategoryPageFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_CAT_ID, cat_id)
            }
        }
    }

    internal val binding by FragmentViewBindingDelegate(FragmentAnimationCategoryPageBinding::class.java, this)
    private lateinit var mViewModel: AnimCategoryPageViewModel
    private lateinit var mShareViewModel: ShareViewModel
    internal val mAdapter by lazy(AnimGridAdapterSupplier)
    /**
     * Falls back to -1 when the arguments or the key are absent, which happens when the fragment
     * was not built through newInstance.
     */
    private val categoryId by lazy { arguments?.getInt(PARAM_CAT_ID, -1) ?: -1 }
    internal var mPageNum = 1

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(AnimCategoryPageViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun observe() {
        mViewModel.animationListData.observe(viewLifecycleOwner, AnimationListObserver(mViewModel, this))
        mViewModel.errorLiveData.observe(viewLifecycleOwner, {
            // Load-more advanced mPageNum before failing, so it steps back and the next attempt
            // asks for the same page: if page 3 fails, the counter returns to 2.
            if (binding.mSmartRefresh.isLoading && mPageNum > 1) {
                mPageNum--
            }
            // The error carries no load type, so both modes are closed as failed; 1 and 0 are the
            // load-more and refresh loadType values.
            binding.mSmartRefresh.onRequestFinish(1, false, 500)
            binding.mSmartRefresh.onRequestFinish(0, false, 500)
        })
        mShareViewModel.updateCurrentAnim.observeInFragment(this, {
            updateCurrentAnim(it)
        })
    }

    override fun lazyLoadData() {
        binding.mSmartRefresh.autoRefresh()
    }

    override fun init(savedInstanceState: Bundle?) {
        initAdapter()
        initRefresh()
    }

    private fun initAdapter() {
        binding.mRecyclerView.apply {
            setPadding(DensityUtils.dp2px(2.0f), 0, DensityUtils.dp2px(2.0f), 0)
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            // Skips adding a second spacing decoration if one is already attached.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridItemDecoration(3, DensityUtils.dp2px(12.0f), true, false))
            }
            adapter = mAdapter
        }
    }

    private fun initRefresh() {
        // Refresh empties the list before requesting page 1, but mPageNum returns to 1 only when
        // AnimationListObserver receives the result.
        binding.mSmartRefresh.onRefreshLoadMore(onRefresh = {
            binding.root.resetRefreshState()
            mAdapter.data.clear()
            mViewModel.getAnimListWithCategory(pageNum = 1, catId = categoryId, loadType = 0)
        }, onLoadMore = {
            mPageNum++
            mViewModel.getAnimListWithCategory(
                pageNum = mPageNum,
                catId = categoryId,
                loadType = 1
            )
        })
    }

    /**
     * A null value only redraws; otherwise isForbid is cleared in the saved config, any pending
     * load-more is closed as failed, and resetNoMoreData re-enables paging before the redraw.
     */
    private fun updateCurrentAnim(info: AnimationInfoBean?) {
        if (info == null) {
            mAdapter.notifyDataSetChanged()
        } else {
            PrefStore.getConfig().apply {
                isForbid = false
                PrefStore.saveConfig(this)
            }
            binding.mSmartRefresh.onRequestFinish(1, false)
            binding.mSmartRefresh.resetNoMoreData()
            mAdapter.notifyDataSetChanged()
        }
    }
}
