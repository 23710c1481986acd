/*
 * Shows one type of collected wallpaper in a three-column grid with pull-to-refresh and load-more.
 * The refresh layout's callbacks ask WallpaperCollectViewModel for a page. Observers on
 * collectListData and errorLiveData then fill the adapter, reset or advance mPageNum, and close
 * the refresh state based on loadType. Unless the user is VIP or marked ad-free, each page passes
 * through AdListMerger.mergeAds first. ShareViewModel events replace an edited wallpaper in place
 * or strip all ads, and a tap opens the preview activity for the current type.
 */
package com.solterix.charginganimation.ui.wallpaper.fragment

import android.os.Bundle
import unnamed.AdListMerger
import unnamed.showEmpty
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.FragmentWallpaperListBinding
import com.solterix.charginganimation.ui.wallpaper.activity.PanoramaWallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.activity.VideoWallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.adapter.WallpaperListAdapter
import com.solterix.charginganimation.ui.wallpaper.viewmodel.WallpaperCollectViewModel
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.finishRefresh
import unnamed.initRefresh

class WallpaperCollectFragment : BaseFragment() {
    private val binding by viewBinding(FragmentWallpaperListBinding::class.java)
    private val mAdapter by lazy {
        WallpaperListAdapter(arrayListOf())
    }
    private lateinit var mViewModel: WallpaperCollectViewModel

    private lateinit var mShareViewModel: ShareViewModel

    /**
     * Holds the next page to request on load-more. Page 1 always comes from refresh, so this
     * starts at 2. For example, refresh loads page 1, load-more asks for page 2, and a non-empty
     * result then makes this 3.
     */
    var mPageNum = 2

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun init(saveInstanceState: Bundle?) {
        initAdapter()
        initRefreshAndLoadMore()
    }

    private fun initRefreshAndLoadMore() {
        // The first lambda refreshes page 1 with load type 0, and the second loads mPageNum with
        // load type 1. observe reads that load type back to choose between replacing and
        // appending.
        binding.mRefreshLayout.initRefresh({
            mViewModel.getCollectList(1, 0)
        }, {
            mViewModel.getCollectList(mPageNum, 1)
        })

    }

    private fun initAdapter() {
        binding.mRecyclerView.run {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // The tapped item is cast to the class expected for the current type. If the cast fails,
        // as on an ad cell, the click is ignored.
        mAdapter.setOnItemClickListener { _, view, position ->

            when (mViewModel.mWallpaperType) {
                //点击图片和全景图
                1 -> {
                    WallpaperPreviewActivity.start(requireContext(), mAdapter.data[position] as? WallpaperInfo ?: return@setOnItemClickListener)
                }

                3 -> {
                    PanoramaWallpaperPreviewActivity.start(
                        requireContext(),
                        mAdapter.data[position] as? WallpaperPanoramaInfo ?: return@setOnItemClickListener
                    )
                }

                2 -> {
                    VideoWallpaperPreviewActivity.launch(
                        requireContext(),
                        mAdapter.data[position] as? WallpaperVideoInfo ?: return@setOnItemClickListener
                    )
                }
            }
        }
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(WallpaperCollectViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun lazyLoadData() {
        // Falls back to type 1 only when there is no arguments bundle. The type is set here before
        // autoRefresh starts the first request.
        mViewModel.mWallpaperType = arguments?.getInt(PARAM_TYPE) ?: 1
        binding.mRefreshLayout.autoRefresh()
    }

    override fun observe() {
        mViewModel.collectListData.observe(viewLifecycleOwner) {
            //刷新成功
            binding.mRefreshLayout.finishRefresh(mViewModel.loadType, it.isLast)
            // An empty page from load-more changes only the finish state. mPageNum stays the same,
            // so the same page is requested next time.
            if (!it.wallpapers.isNullOrEmpty()) {
                if (mViewModel.loadType == 0) {
                    //刷新成功
                    mPageNum = 2
                    //不是vip并且没有广告则需要插入
                    if (!UserManager.isVip() && !PrefStore.isNoAd()) {
                        mAdapter.setList(AdListMerger.mergeAds(it.wallpapers))
                    } else {
                        mAdapter.setList(it.wallpapers)
                    }
                } else {
                    mPageNum++
                    if (!UserManager.isVip() && !PrefStore.isNoAd()) {
                        mAdapter.addData(AdListMerger.mergeAds(it.wallpapers))
                    } else {
                        mAdapter.addData(it.wallpapers)
                    }
                }
            } else if (mViewModel.loadType == 0) {
                // An empty result from a refresh wipes the whole list before the empty view is
                // shown.
                mAdapter.data.clear()
                // The data list is cleared directly, so a full redraw is needed before the empty
                // view is shown. Its action retries by triggering a refresh.
                mAdapter.notifyDataSetChanged()
                mAdapter.showEmpty(requireContext()) {
                    binding.mRefreshLayout.autoRefresh()
                }
            }
        }
        // Any error, whether from refresh or load-more, shows the empty view with a retry that
        // triggers autoRefresh. It also closes the refresh state without marking the list as
        // finished.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mAdapter.showEmpty(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
            binding.mRefreshLayout.finishRefresh(mViewModel.loadType, false)
        }
        // 用更新后的壁纸替换列表中对应的条目
        mShareViewModel.updateWallpaper.observeInFragment(this) {
            if (it.itemType != mViewModel.mWallpaperType) return@observeInFragment
            if (it == null) {
                return@observeInFragment
            }
            // Finds the last entry of the same class with the same wallpaperId. Any other class
            // yields -1, and the update is dropped.
            val index = when (it) {
                is WallpaperInfo -> mAdapter.data.indexOfLast { data ->
                    data is WallpaperInfo && data.wallpaperId == it.wallpaperId
                }

                is WallpaperPanoramaInfo -> mAdapter.data.indexOfLast { data ->
                    data is WallpaperPanoramaInfo && data.wallpaperId == it.wallpaperId
                }

                is WallpaperVideoInfo -> mAdapter.data.indexOfLast { data ->
                    data is WallpaperVideoInfo && data.wallpaperId == it.wallpaperId
                }

                else -> -1
            }
            if (index != -1) {
                // The replacement is queued on the RecyclerView's message queue rather than
                // applied at once. It stores the updated object itself as the new entry.
                binding.mRecyclerView.post {
                    mAdapter.setData(index, it)
                }
            }
        }
        mShareViewModel.removeAllAd.observeInFragment(this) {
            mAdapter.removeAllAd()
        }
    }

    companion object {
        private const val PARAM_TYPE = "PARAM_TYPE"
        /**
         * The type is stored in the fragment's arguments, which lazyLoadData reads back. Arguments
         * also persist when the system recreates the fragment.
         */
        fun newInstance(type: Int): WallpaperCollectFragment {
            val fragment = WallpaperCollectFragment()
            val bundle = Bundle().apply {
                putInt(PARAM_TYPE, type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
