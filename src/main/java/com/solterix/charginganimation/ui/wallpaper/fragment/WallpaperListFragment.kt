/*
 * Shows a paged three-column grid of wallpapers of one type (1 still, 2 video, 3 panorama), read
 * from the fragment arguments. Pull-to-refresh and load-more ask the view model for a page with a
 * load type (0 replaces, 1 appends), and observe() applies each result to the adapter, merging ads
 * in for guests who have not removed ads. For type 3 a banner header is added and banner ads are
 * fetched, with failed fetches retried through mFailNum. Shared view model events replace a single
 * item, strip ads or restart the refresh. initView must run before lazyLoadData, which attaches
 * the inflated banner view.
 */
package com.solterix.charginganimation.ui.wallpaper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.banner.BannerAd
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.FragmentWallpaperListBinding
import com.solterix.charginganimation.ui.animation.adapter.BannerAdAdapter
import com.solterix.charginganimation.ui.wallpaper.activity.PanoramaWallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.activity.VideoWallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.adapter.WallpaperListAdapter
import com.solterix.charginganimation.ui.wallpaper.viewmodel.WallpaperListViewModel
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdListMerger
import unnamed.OnItemClickListener
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.ViewBindingDelegate
import unnamed.finishLoading
import unnamed.setupRefreshAndLoadMore
import unnamed.show
import unnamed.showEmpty

class WallpaperListFragment : BaseFragment() {

    internal val binding by ViewBindingDelegate(FragmentWallpaperListBinding::class.java, this)

    private lateinit var mShareViewModel: ShareViewModel
    private lateinit var mViewModel: WallpaperListViewModel

    /**
     * Page requested by the next load-more, overwritten by each response's nextPage; refresh
     * always asks for page 1 instead.
     */
    internal var mPageNum: Int = 1
    /**
     * Banner ad fetch failures since the last success or reset; reLoadBannerAd compares it with 5.
     */
    private var mFailNum: Int = 0

    private lateinit var bannerView: View

    private fun initView() {
        // Inflated without a parent so it can be attached later as the adapter header; its
        // viewPager is filled when banner ads arrive.
        bannerView = LayoutInflater.from(requireContext()).inflate(R.layout.header_banner_ad_layout, null)
    }

    private fun initAdapter() = binding.run {
        mRecyclerView.run {
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@WallpaperListFragment.mAdapter
            mAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Taps on ads or any other non-wallpaper entries are ignored, so only
                    // wallpaper beans reach the casts below.
                    if (adapter.data[position].let { it !is WallpaperInfo && it !is WallpaperVideoInfo && it !is WallpaperPanoramaInfo }) return
                    // The tab's wallpaper type, not the item, picks the preview screen and the
                    // cast.
                    when (mViewModel.mWallpaperType) {
                        1 -> {
                            WallpaperPreviewActivity.start(
                                    requireContext(),
                                    adapter.data[position] as WallpaperInfo
                            )
                        }
                        2 -> {
                            VideoWallpaperPreviewActivity.launch(
                                requireContext(), adapter.data[position] as WallpaperVideoInfo
                            )
                        }
                        3 -> {
                            PanoramaWallpaperPreviewActivity.start(
                                    requireContext(),
                                    adapter.data[position] as WallpaperPanoramaInfo
                            )
                        }
                    }

                }
            })
        }
    }

    internal val mAdapter: WallpaperListAdapter by lazy {
        WallpaperListAdapter(arrayListOf())
    }

    private fun initRefreshAndLoadMore() = binding.run {
        // A refresh without a device id posts resetAuthDevice instead of loading; otherwise it
        // asks for page 1 with load type 0. Load-more asks for mPageNum with load type 1.
        mRefreshLayout.setupRefreshAndLoadMore(
                onRefresh = {
                    val afid = UserManager.getDeviceId()
                    if (afid.isNullOrEmpty()) {
                        mShareViewModel.resetAuthDevice.postValue(Unit)
                    } else {
                        mViewModel.getWallpaperList(1, 0)
                    }
                    if (!UserManager.isLogin() && mViewModel.mWallpaperType == 3) {
                        if (!PrefStore.isAdRemoved()) {
                            mViewModel.getBannerAd()
                        }
                    }
                },
                onLoadMore = {
                    mViewModel.getWallpaperList(mPageNum, 1)
                }
        )
    }

    override fun getBindingRoot(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        // initView comes first because the banner view it inflates is used by lazyLoadData and the
        // banner observer.
        initRefreshAndLoadMore()
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(WallpaperListViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun lazyLoadData() {
        // Missing arguments fall back to type 1.
        mViewModel.mWallpaperType = arguments?.getInt(PARAM_TYPE) ?: 1
        if (mViewModel.mWallpaperType == 3) {
            // The header is added before the first refresh, so banner results always have a view
            // to fill.
            mAdapter.addHeaderView(bannerView, 0)
        }
        // autoRefresh runs the onRefresh lambda above, which starts the first load.
        binding.mRefreshLayout.autoRefresh()
    }

    override fun observe() {
        mViewModel.wallpaperListData.observe(viewLifecycleOwner, Observer {
            binding.mRefreshLayout.finishLoading(mViewModel.mLoadType, it.isLast)
            // Example: a refresh answer for page 1 with nextPage 2 makes the next load-more
            // request page 2.
            mPageNum = it.nextPage
            if (!it.wallpapers.isNullOrEmpty()) {
                // 是否是刷新后
                if (mViewModel.mLoadType == 0) {
                    // Refresh results replace the whole list; guests without ad removal get the
                    // list with ads merged in by AdListMerger.
                    if (!UserManager.isLogin() && !PrefStore.isAdRemoved()) {
                        mAdapter.setList(AdListMerger.mergeAds(it.wallpapers as List<BaseMultiBean>))
                    } else {
                        mAdapter.setList(it.wallpapers)
                    }
                } else {
                    // Load-more results are appended with the same ad rule, so ads are merged into
                    // each new page separately.
                    if (!UserManager.isLogin() && !PrefStore.isAdRemoved()) {
                        mAdapter.addData(AdListMerger.mergeAds(it.wallpapers as List<BaseMultiBean>))
                    } else {
                        mAdapter.addData(it.wallpapers)
                    }
                }
            } else if (mViewModel.mLoadType == 0) {
                // An empty or null page on refresh clears the list and shows the empty view;
                // tapping it starts a full refresh.
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                mAdapter.showEmpty(requireContext()) {
                    binding.mRefreshLayout.autoRefresh()
                }
            }
        })
        mViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // An error ends the refresh or load-more with the last-page flag false, so loading
            // more can still be tried.
            binding.mRefreshLayout.finishLoading(mViewModel.mLoadType, false)
        })

        mViewModel.bannerAdData.observe(viewLifecycleOwner, Observer {
            // A response with no ads counts as a failure and goes through the same retry limit as
            // bannerAdFail.
            if (it.ads.isNullOrEmpty()) {
                reLoadBannerAd()
            } else {
                val viewPager = bannerView.findViewById<BannerViewPager<BannerAd>>(R.id.viewPager)
                viewPager.apply {
                    setAdapter(BannerAdAdapter())
                    setPageMargin(40)
                    create()
                    if (it.ads.isNotEmpty()) {
                        show()
                        refreshData(it.ads)
                    }
                }
                // A banner shown successfully resets the failure count, so later failures get the
                // full retry budget again.
                mFailNum = 0
            }
        })

        // 出错后重新请求广告
        mViewModel.bannerAdFail.observe(viewLifecycleOwner, Observer {
            reLoadBannerAd()
        })

        mShareViewModel.updateWallpaper.observeInFragment(this, Observer {
            // Each tab only takes updates whose itemType matches its own wallpaper type.
            if (it.itemType != mViewModel.mWallpaperType) {
                return@Observer
            }
            if (it == null) {
                return@Observer
            }

            // Stays -1 when no entry of the same class has the same wallpaperId; if several match,
            // the last one is replaced.
            var i: Int = -1
            when (it) {
                is WallpaperInfo -> {
                    i = mAdapter.data.indexOfLast { bean ->
                        bean is WallpaperInfo && bean.wallpaperId == it.wallpaperId
                    }
                }

                is WallpaperPanoramaInfo -> {
                    i = mAdapter.data.indexOfLast { bean ->
                        bean is WallpaperPanoramaInfo && bean.wallpaperId == it.wallpaperId
                    }
                }

                is WallpaperVideoInfo -> {
                    i = mAdapter.data.indexOfLast { bean ->
                        bean is WallpaperVideoInfo && bean.wallpaperId == it.wallpaperId
                    }
                }
            }
            if (i != -1) {
                // Posting defers the replacement to the recycler view's message queue instead of
                // changing the adapter inside this callback.
                binding.mRecyclerView.post {
                    mAdapter.setData(i, it)
                }
            }
        })

        mShareViewModel.removeAllAd.observeInFragment(this, Observer {
            // Drops ad entries from the list when the shared ad-removal event fires.
            mAdapter.removeAllAd()
        })

        mShareViewModel.reloadList.observeInFragment(this, Observer {
            // The running refresh is ended as failed, then after one second autoRefresh runs
            // onRefresh again, which checks the device id again.
            binding.mRefreshLayout.finishRefresh(false)
            lifecycleScope.launch {
                delay(1000)
                binding.mRefreshLayout.autoRefresh()
            }
        })
    }


    /**
     * Example: the first failure at count 0 requests again and sets 1; a failure at 4 requests and
     * sets 5; a failure at 5 only resets to 0, so at most five retries follow and a later refresh
     * starts with a fresh budget.
     */
    private fun reLoadBannerAd() {
        when {
            mFailNum < 5 -> {
                mViewModel.getBannerAd()
                mFailNum++
            }
            else -> {
                mFailNum = 0
            }
        }
    }

    companion object {
        private const val PARAM_TYPE = "PARAM_TYPE"

        /**
         * Stores the type under PARAM_TYPE, where lazyLoadData reads it when the fragment first
         * loads.
         */
        fun newInstance(type: Int) =
            WallpaperListFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_TYPE, type)
                }
            }
    }

}
