/*
 * Drives a fixed eight-row page in which each row's view type comes from its adapter position, not
 * from its item, so the rows built in initData must keep their order. Content arrives through the
 * set methods. They store lists or ads in the adapter's own collections, then call
 * notifyItemChanged. With no payload, that rebuilds a list row through convert; with a payload
 * token, the payload overload of convert dispatches to one action, such as inflating an ad or
 * ending the refresh spin. Banner and ad rows are filled only by payload binds, never by a full
 * bind. StopRefreshTask reads the shared refreshAnim field to end a spin started by a
 * START_REFRESH payload.
 */
package com.solterix.charginganimation.ui.animation.adapter

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.ad.admodel.GLNativeADModel
import com.solterix.charginganimation.base.bean.animation.AnimCategoryItem
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.animation.AnimationCategoryBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.banner.CarouselAd
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import com.solterix.charginganimation.widget.decoration.GridItemDecoration
import com.solterix.charginganimation.widget.decoration.RecyclerViewSpacesItemDecoration
import com.solterix.charginganimation.widget.viewpager2.CustomViewPager
import com.zhpan.bannerview.BannerViewPager
import unnamed.Logger
import unnamed.dp
import unnamed.hide
import unnamed.inflateSmallNative
import unnamed.removeSmallNative
import unnamed.show
import unnamed.startRotation

class AnimPageListAdapter : BaseMultiItemQuickAdapter<BaseMultiBean, BaseViewHolder> {

    /**
     * Lists keyed by animCate (2, 3, 4), not by adapter row; for example, category 4 feeds row 5.
     */
    private val mItems by lazy {
        hashMapOf<Int, List<AnimationInfoBean>>()
    }
    /**
     * Category tabs in the order received by setAnimCategory; index i is both the tab position and
     * the ViewPager page i.
     */
    private val mCategoryItems by lazy {
        mutableListOf<AnimCategoryItem>()
    }
    /**
     * Native ads for the three ad rows: index 0 serves row 1, index 1 row 4 and index 2 row 6.
     */
    private val mAdList by lazy {
        mutableListOf<GLNativeADModel>()
    }
    private val mBannerAdList by lazy {
        mutableListOf<CarouselAd>()
    }
    private val mGuessLikeAdapter by lazy {
        AnimItemAdapter(arrayListOf())
    }
    private val mCustomListAdapter by lazy {
        AnimItemAdapter(arrayListOf())
    }
    private var isUpdate: Boolean = false
    private lateinit var mAnimCategoryPageAdapter: AnimCategoryPageAdapter
    /**
     * Index of the highlighted category tab; it is reset to 0 when new categories arrive and is
     * used to un-highlight the old tab on a click.
     */
    private var mPosition: Int = 0
    /**
     * Animator from the latest START_REFRESH payload; one field serves every row, so a later start
     * replaces an earlier one before StopRefreshTask reads it.
     */
    internal var refreshAnim: ValueAnimator? = null
    
    constructor() : super() {
        // Fills the eight rows that getDefItemViewType assigns types to by position 0 to 7.
        initData()
        addItemType(TYPE_BANNER_AD, R.layout.item_banner)
        // Types 2, 3 and 4 share one layout; convert tells them apart by view type.
        addItemType(3, R.layout.item_anim_list)
        addItemType(2, R.layout.item_anim_list)
        addItemType(4, R.layout.item_anim_list)
        addItemType(TYPE_AD, R.layout.item_ad)
        addItemType(5, R.layout.item_anim_category)
    }

    private fun initData() {
        // Fixed rows: banner, ad, two horizontal lists, ad, grid, ad, category list
        data.add(GLNativeADModel().apply {
            // mType is set here, but the view type actually used for these rows comes from
            // getDefItemViewType by position.
            mType = 64
        })
        
        data.add(GLNativeADModel().apply { mType = 48 })

        data.add(AnimationBean(animCate = 2))

        data.add(AnimationBean(animCate = 3))

        data.add(GLNativeADModel().apply { mType = 48 })

        data.add(AnimationBean(animCate = 4))

        data.add(GLNativeADModel().apply { mType = 48 })

        data.add(AnimationBean(animCate = 5))
        
    }

    /**
     * Looks up by category, not by row: convert passes 3, 2 and 4. A category not yet loaded gives
     * a fresh empty list, so the row binds empty instead of failing.
     */
    fun getAnimItems(position: Int): List<AnimationInfoBean> {
        return mItems[position] ?: arrayListOf()
    }

    /**
     * Maps category to row: 3 to row 3, 2 to row 2 and 4 to row 5; other categories are stored,
     * but no row is refreshed. With isRemove false, the horizontal rows get only the STOP_REFRESH
     * payload, which rebuilds the list and schedules the spin stop; with true, they are fully
     * rebound. Category 4 always gets a full rebind.
     */
    fun setAnimItems(bean: AnimationBean, isRemove: Boolean) {
        bean.run {
            mItems[animCate] = animations
            Logger.log("get item bean --> $animCate")
            when (animCate) {
                3 -> {
                    if (isRemove) {
                        notifyItemChanged(3)
                    } else {
                        notifyItemChanged(3, STOP_REFRESH)
                    }
                }
                2 -> if (isRemove) {
                    notifyItemChanged(2)
                } else {
                    notifyItemChanged(2, STOP_REFRESH)
                }
                4 -> {
                    notifyItemChanged(5)
                }
            }
        }
    }

    fun setAnimCategory(category: AnimationCategoryBean) {
        mCategoryItems.clear()
        category.items?.run(mCategoryItems::addAll)
        mPosition = 0
        // INFLATE_AD_POS_7 serves here as row index 7, the category row, with no payload, so
        // convert runs inflateCategoryList.
        notifyItemChanged(INFLATE_AD_POS_7)
    }

    fun setBannerAd(adList: List<CarouselAd>) {
        mBannerAdList.clear()
        mBannerAdList.addAll(adList)
        // Payload 0 makes the payload overload call inflateBannerAd on row 0.
        notifyItemChanged(FIRST_BANNER, FIRST_BANNER)
    }

    fun setNativeAd(adList: List<GLNativeADModel>) {
        mAdList.clear()
        // This blank entry holds index 0 for row 1, so passed ads start at index 1. For example,
        // two ads give size 3: row 4 shows the first and row 6 the second; with one ad, row 6 is
        // left as it was.
        mAdList.add(GLNativeADModel())
        mAdList.addAll(adList)
        // Payload 5 selects mAdList[1] and payload 7 selects mAdList[2] in inflateAd, so the
        // payload numbers differ from the rows 4 and 6.
        notifyItemChanged(4, INFLATE_AD_POS_5)
        notifyItemChanged(6, INFLATE_AD_POS_7)
    }
    
    fun setFirstNativeAd(gLNativeAD: GLNativeADModel) {
        // Needs setNativeAd to have run first, since index 0 exists only after it; this replaces
        // the blank entry.
        mAdList[0] = gLNativeAD
        notifyItemChanged(1, INFLATE_AD_POS_1)
    }

    /**
     * Rows 2 and 3 keep their own number as type, row 5 maps to 4 and row 7 to 5; positions beyond
     * 7 fall back to the base lookup.
     */
    override fun getDefItemViewType(position: Int): Int {
        Logger.log("get item position ---> $position")
        return when (position) {
            0 -> TYPE_BANNER_AD
            1, 4, 6 -> TYPE_AD
            2 -> 2
            3 -> 3
            5 -> 4
            7 -> 5
            else -> super.getDefItemViewType(position)
        }
    }

    /**
     * Full bind: list rows are rebuilt from mItems, while banner and ad rows are left untouched
     * and are filled only by payload binds.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMultiBean) {
        Logger.log("get item type ---> ${holder.itemViewType}")
        when (holder.itemViewType) {
            TYPE_BANNER_AD -> {}
            // spanCount 1 gives the new list a single horizontal row; the hot list below uses 2.
            3 -> {
                val name = context.getString(R.string.animation_new)
                inflateHorizontalList(holder, name, getAnimItems(3), 1)
            }
            2 -> {
                val name = context.getString(R.string.animation_hot)
                inflateHorizontalList(holder, name, getAnimItems(2), 2)
            }
            TYPE_AD -> {}
            4 -> {
                val name = context.getString(R.string.animation_wallpaper)
                inflateGridList(holder, name, getAnimItems(4))
            }
            5 -> {
                val name = context.getString(R.string.animation_guess_like)
                inflateCategoryList(holder, name)
            }
        }
    }

    /**
     * Each token in payloads is handled in turn. String tokens drive the refresh icon, Int tokens
     * 0, 1, 5 and 7 inflate the banner or an ad, and 128 and 144 remove them. Tokens are compared
     * by equality, so a boxed Int sent through notifyItemChanged matches these literals.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMultiBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.run {
            forEach {
                when (it) {
                    START_REFRESH -> {
                        refreshAnim = holder.getView<ImageView>(R.id.item_icon).startRotation()
                    }
                    STOP_REFRESH -> {
                        val iv = holder.getView<ImageView>(R.id.item_icon)
                        // The stop is delayed 2300 ms, so the icon keeps spinning that long after
                        // new data arrives.
                        iv.postDelayed(StopRefreshTask(iv, this@AnimPageListAdapter, holder, item), 2300)
                        // The list is rebuilt at once with the same title and span choice as the
                        // full bind: category 2 gets the hot title and two rows, and any other
                        // category gets the new title and one row.
                        if (item is AnimationBean) {
                            val name = if (item.animCate == 2) {
                                context.getString(R.string.animation_hot)
                            } else {
                                context.getString(R.string.animation_new)
                            }
                            inflateHorizontalList(
                                holder,
                                name,
                                getAnimItems(item.animCate),
                                if (item.animCate == 2) 2 else 1)
                        }
                    }
                    // These literals equal FIRST_BANNER and the INFLATE_AD_POS constants sent by
                    // the set methods.
                    0 -> {
                        inflateBannerAd(holder)
                    }
                    1 -> {
                        inflateAd(holder, INFLATE_AD_POS_1)
                    }
                    5 -> {
                        inflateAd(holder, INFLATE_AD_POS_5)
                    }
                    7 -> {
                        inflateAd(holder, INFLATE_AD_POS_7)
                    }
                    REMOVE_BANNER_AD -> {
                        removeBannerAd(holder)
                    }
                    REMOVE_ALL_AD -> {
                        removeAd(holder)
                    }
                }
            }
        }
    }

    /**
     * Builds a new BannerAdAdapter and creates the pager on each call; with no stored banners,
     * show is not called, so the view keeps its current visibility.
     */
    private fun inflateBannerAd(holder: BaseViewHolder) {
        val adView = holder.itemView.findViewById<BannerViewPager<CarouselAd>>(R.id.ad_banner)
        val adAdapter = BannerAdAdapter()
        adView.setAdapter(adAdapter)
        adView.setPageMargin(40)
        adView.create()
        if (mBannerAdList.isNotEmpty()) {
            adView.show()
            adView.refreshData(mBannerAdList)
        }
    }
    
    /**
     * position selects the slot: 1 uses mAdList[0], 5 uses [1] and 7 uses [2]. A slot past the
     * list end leaves the view untouched. Index 0 needs no size check because the list is
     * non-empty in that branch, and an empty list hides the view.
     */
    private fun inflateAd(holder: BaseViewHolder, position: Int) {
        val adView = holder.itemView.findViewById<FrameLayout>(R.id.ad_view)
        if (mAdList.isNotEmpty()) {
            when (position) {
                INFLATE_AD_POS_7 -> {
                    if (mAdList.size > 2) adView.inflateSmallNative(mAdList[2])
                }
                INFLATE_AD_POS_5 -> {
                    if (mAdList.size > 1) adView.inflateSmallNative(mAdList[1])
                }
                INFLATE_AD_POS_1 -> {
                    adView.inflateSmallNative(mAdList[0])
                }
            }
        } else {
            adView.hide()
        }
    }
    
    /**
     * Category row: a four-column tab grid above a ViewPager with one page per category, linked by
     * index.
     */
    private fun inflateCategoryList(holder: BaseViewHolder, name: String) {
        val categoryRv = holder.getView<RecyclerView>(R.id.category_rv)
        val vp = holder.getView<CustomViewPager>(R.id.item_vp)
        holder.setText(R.id.item_title, name)

        // Requires the adapter's context to be a FragmentActivity; any other context fails this
        // cast.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        mAnimCategoryPageAdapter = AnimCategoryPageAdapter(fragmentManager)
        vp.scrollable = false
        vp.adapter = mAnimCategoryPageAdapter
        if (mCategoryItems.isNotEmpty()) {
            // A limit equal to the category count keeps every page alive once created; for
            // example, 6 categories keep all 6.
            vp.offscreenPageLimit = mCategoryItems.size
            val cateIds = mutableListOf<Int>()
            mCategoryItems.forEach { item ->
                cateIds.add(item.categoryId)
            }
            // Ids are passed in tab order, so page i shows the category of tab i.
            mAnimCategoryPageAdapter.setCateId(cateIds)
        }

        categoryRv.layoutManager = GridLayoutManager(categoryRv.context, 4, GridLayoutManager.VERTICAL, false)
        // The holder's RecyclerView can be rebound, so the decoration is added only once to avoid
        // stacking the spacing.
        if (categoryRv.itemDecorationCount == 0) {
            categoryRv.addItemDecoration(
                    GridItemDecoration(
                            4, 10f.dp, true, false
                    )
            )
        }
        val categoryAdapter = AnimCategoryItemAdapter(mCategoryItems)
        categoryRv.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (mPosition != position) {
                    // getViewByPosition can return null for the old tab, in which case only the
                    // new tab is restyled.
                    adapter.getViewByPosition(mPosition, R.id.category_tv)?.run {
                        isSelected = false
                        (this as TextView).setTextColor(ContextCompat.getColor(this@AnimPageListAdapter.context, R.color.text_black))
                    }
                }
                view.isSelected = true
                (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
                mPosition = position
                // The tab index doubles as the page index, matching the order given to setCateId.
                vp.currentItem = position
            }
        })
        vp.addOnPageChangeListener(CategoryPageChangeListener(vp))
    }

    /**
     * Wallpaper row: a four-column vertical grid over a copy of the category 4 list.
     */
    private fun inflateGridList(holder: BaseViewHolder, name: String, list: List<AnimationInfoBean>) {
        val animRv = holder.getView<RecyclerView>(R.id.anim_rv)
        holder.getView<ImageView>(R.id.item_icon).setImageResource(R.mipmap.icon_refresh)
        holder.setText(R.id.item_title, name)
        val adapter = AnimItemAdapter(list.toMutableList())
        if (holder.itemViewType == 5) {
            holder.setVisible(R.id.item_icon, false)
            if (isUpdate) mGuessLikeAdapter.setRefreshData()
            mGuessLikeAdapter.setMoreData(list)
        }
        animRv.setPadding(2f.dp, 0, 2f.dp, 0)
        animRv.layoutManager = GridLayoutManager(animRv.context, 4, GridLayoutManager.VERTICAL, false)
        if (animRv.itemDecorationCount == 0) {
            animRv.addItemDecoration(GridItemDecoration(4, 7f.dp, true, false))
        }
        animRv.adapter = if (holder.itemViewType == 5) mGuessLikeAdapter else adapter
    }

    /**
     * spanCount is the number of horizontal rows; for example, 2 lays items out two high and
     * scrolls sideways. A new adapter over a copy of list is set each time, so later changes to
     * mItems show only after the next bind.
     */
    private fun inflateHorizontalList(holder: BaseViewHolder, name: String, list: List<AnimationInfoBean>, spanCount: Int) {
        val animRv = holder.getView<RecyclerView>(R.id.anim_rv)
        holder.getView<ImageView>(R.id.item_icon).setImageResource(R.mipmap.arrow_right)
        holder.setText(R.id.item_title, name)
        val adapter = AnimItemAdapter(list.toMutableList())
        animRv.layoutManager = GridLayoutManager(animRv.context, spanCount, GridLayoutManager.HORIZONTAL, false)
        if (animRv.itemDecorationCount == 0) {
            animRv.addItemDecoration(RecyclerViewSpacesItemDecoration(14, 14, 14, 14))
        }
        animRv.adapter = adapter
        // The cache size equals the item count, so with 12 items up to 12 views stay cached and
        // scrolling back does not rebind them.
        animRv.setItemViewCacheSize(adapter.itemCount)
    }

    private fun inflateCustomList(holder: BaseViewHolder, animList: List<AnimationInfoBean>) {
        val animRv = holder.getView<RecyclerView>(R.id.anim_rv)
        holder.getView<ImageView>(R.id.item_icon).setImageResource(R.mipmap.icon_refresh)
        holder.setText(R.id.item_title, context.getString(R.string.str_custom_your_own))
        val adapter = mCustomListAdapter
        adapter.setRefreshData()
        adapter.setMoreData(animList)
        adapter.setIsCustom(true)
        animRv.setPadding(6f.dp, 0, 0, 0)
        animRv.layoutManager = GridLayoutManager(animRv.context, 1, GridLayoutManager.HORIZONTAL, false)
        if (animRv.itemDecorationCount == 0) {
            animRv.addItemDecoration(RecyclerViewSpacesItemDecoration(14, 14, 14, 14))
        }
        animRv.adapter = adapter
        animRv.setItemViewCacheSize(adapter.itemCount)
    }

    fun removeCustomData(item: AnimationInfoBean) {
        mCustomListAdapter.removeData(item)
    }

    private fun removeAd(holder: BaseViewHolder) {
        holder.itemView.findViewById<FrameLayout>(R.id.ad_view).removeSmallNative()
    }

    /**
     * Rebinds every row without payloads: list rows are rebuilt through convert, while ad rows are
     * untouched because their full bind does nothing.
     */
    fun updateData() {
        isUpdate = true
        notifyDataSetChanged()
    }

    private fun removeBannerAd(holder: BaseViewHolder) {
        val adView = holder.itemView.findViewById<BannerViewPager<CarouselAd>>(R.id.ad_banner)
        adView.refreshData(emptyList())
        adView.hide()
    }

    /**
     * The banner gets token 128 and the three ad rows get 144. The stored ad lists are kept, so a
     * later setBannerAd or setNativeAd can fill the rows again.
     */
    fun removeAllAd() {
        notifyItemChanged(FIRST_BANNER, REMOVE_BANNER_AD)
        notifyItemChanged(1, REMOVE_ALL_AD)
        notifyItemChanged(4, REMOVE_ALL_AD)
        notifyItemChanged(6, REMOVE_ALL_AD)
    }

    fun setMoreGuessYouLikeAnimData(items: List<AnimationInfoBean>) {
        mGuessLikeAdapter.setMoreData(items)
    }

    companion object {
        
        const val FIRST_BANNER = 0
        const val INFLATE_AD_POS_1 = 1
        /**
         * Sent for row 4, not row 5. Likewise, 7 is sent for row 6 but is also used as the
         * category row index.
         */
        const val INFLATE_AD_POS_5 = 5
        const val INFLATE_AD_POS_7 = 7
        /**
         * Tokens 128 and 144 lie outside 0, 1, 5 and 7, so the payload switch cannot confuse them;
         * view types 80 and 96 likewise differ from the list types 2 to 5.
         */
        const val REMOVE_BANNER_AD = 128
        const val REMOVE_ALL_AD = 144
        const val TYPE_AD = 80
        const val TYPE_BANNER_AD = 96
        const val START_REFRESH = "START_REFRESH"
        const val STOP_REFRESH = "STOP_REFRESH"

    }
}
