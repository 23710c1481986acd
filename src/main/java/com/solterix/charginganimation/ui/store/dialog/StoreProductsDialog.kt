/*
 * Shows a loading state until StorePresenter hands in products through setDataGoogleStore and
 * video counts through setDataReward. These public setters touch the binding, so they need the
 * view to exist. Buying passes the selected product to StorePresenter. A reward video goes through
 * CouponDialog and then storeViewModel.verifyRewardVideo. Its couponNumData result saves the
 * count, refreshes the user info and the card, and calls rewardAdListener. The three listener
 * setters let the caller react to showing, dismissing and rewards.
 */
package com.solterix.charginganimation.ui.store.dialog

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.store.SkuItem
import com.solterix.charginganimation.base.bean.store.StoreRewardVideoBean
import com.solterix.charginganimation.base.helper.UserInfoHelper
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.DialogStoreProductsBinding
import com.solterix.charginganimation.ui.store.viewmodel.StoreViewModel
import com.solterix.charginganimation.ui.vip.activity.VipDetailActivity
import unnamed.CouponDialog
import unnamed.FragmentBindingDelegate
import unnamed.PrefStore
import unnamed.StorePresenter
import unnamed.ToastUtils
import unnamed.UserManager

/**
 * The coupon store sheet, filled by StorePresenter: the Play coupon products (pick one, then buy)
 * and the reward-video card (coupons for a watched video, a few times a day).
 */
class StoreProductsDialog : BaseBottomSheetDialogFragment() {

    private val binding: DialogStoreProductsBinding by FragmentBindingDelegate(
        DialogStoreProductsBinding::class.java,
        this
    )

    /**
     * Keyed on App.instance, so this dialog shares the instance with other screens, including the
     * storeListData read in watchRewardVideo.
     */
    private val storeViewModel by lazy { ViewModelProvider(App.instance)[StoreViewModel::class.java] }

    /**
     * Created along with the dialog, before the view exists.
     */
    private val mAdapter = ProductsAdapter()

    private var showedListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var rewardAdListener: ((StoreRewardVideoBean) -> Unit)? = null
    /**
     * Null until setDataReward runs; until then watchRewardVideo does nothing.
     */
    private var rewardVideo: StoreRewardVideoBean? = null

    override fun getBindingRoot(): View = binding.root

    override fun initView() {
        // Stays visible until setDataGoogleStore or hideLoading hides it.
        binding.mLoadingView.root.visibility = View.VISIBLE
        binding.mCouponTv.text = UserManager.getCouponCount().toString()
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.adapter = mAdapter
        // Hidden until setDataReward supplies counts.
        binding.mRewardVideoCl.visibility = View.GONE
    }

    override fun initListener() {
        binding.mCloseIv.setOnClickListener { dismiss() }
        // Only the selection changes on a tap; buying needs the separate button.
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.select(position) }
        binding.mBuyTv.setOnClickListener {
            // An empty list or an out-of-range selection gives null and a toast instead of a
            // purchase.
            val sku = mAdapter.data.getOrNull(mAdapter.selected)?.skuDetails
            if (sku == null) {
                ToastUtils.show(getString(R.string.common_no_data_toast))
            } else {
                StorePresenter.getInstance().purchaseSku(requireActivity(), sku)
            }
        }
        binding.mVipBanner.setOnClickListener {
            startActivity(Intent(requireContext(), VipDetailActivity::class.java))
        }
        binding.mRewardVideoFl.setOnClickListener { watchRewardVideo() }
    }

    override fun observe() {
        // Reads the count from UserManager rather than from the event value.
        ViewModelProvider(App.instance)[ShareViewModel::class.java].updateCouponCount.observe(viewLifecycleOwner) {
            binding.mCouponTv.text = UserManager.getCouponCount().toString()
        }
        // the coupons of a watched reward video
        storeViewModel.couponNumData.observe(viewLifecycleOwner) {
            // The new count is saved first, then the user info, the card and the caller are
            // updated in that order.
            PrefStore.setUserCouponNum(it.couponNum)
            UserInfoHelper.updateCouponCount()
            setDataReward(it)
            rewardAdListener?.invoke(it)
        }
    }

    override fun initData() {
        showedListener?.invoke()
    }

    /** A reward video, when one is left today; its coupons are claimed once it was watched. */
    private fun watchRewardVideo() {
        val video = rewardVideo ?: return
        // Example: with num 3 and count 3, no more videos are left today and the tap does nothing.
        if (video.num >= video.count) return
        // The first item of type 2 in the store list supplies the reward-video product id.
        val productId = storeViewModel.storeListData.value?.item?.firstOrNull { it.type == 2 }?.productId
        if (productId == null) {
            ToastUtils.show(getString(R.string.common_no_data_toast))
            return
        }
        // Verification is requested only from CouponDialog's callback, not when the tap happens.
        CouponDialog.show(requireActivity()) {
            storeViewModel.verifyRewardVideo(productId)
        }
    }

    fun setShowedListener(listener: () -> Unit) {
        showedListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setRewardAdListener(listener: (StoreRewardVideoBean) -> Unit) {
        rewardAdListener = listener
    }

    /** Shows the reward videos watched and allowed today. */
    fun setDataReward(bean: StoreRewardVideoBean) {
        rewardVideo = bean
        binding.mRewardVideoCl.visibility = View.VISIBLE
        binding.mRewardTitleTv.text = getString(R.string.label_watch_video)
        binding.mRewardSubTitleTv.text = "${bean.num}/${bean.count}"
        // The card is disabled at the limit, e.g. 3/3, matching the check in watchRewardVideo.
        binding.mRewardVideoFl.isEnabled = bean.num < bean.count
        binding.mCouponTv.text = UserManager.getCouponCount().toString()
    }

    /** Shows the Play coupon products, the first one picked. */
    fun setDataGoogleStore(items: ArrayList<SkuItem>) {
        hideLoading()
        // Reset before setList, so the first row is drawn as selected.
        mAdapter.selected = 0
        // Hands the adapter a copy, so later changes to the caller's list do not reach it.
        mAdapter.setList(ArrayList(items))
    }

    fun hideLoading() {
        binding.mLoadingView.root.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, on every dismissal path.
        dismissListener?.invoke()
    }

    private class ProductsAdapter :
        BaseQuickAdapter<SkuItem, BaseViewHolder>(R.layout.rv_store_products_item) {
        /**
         * Index of the picked row; it is not range-checked here, which is why the buy button uses
         * getOrNull.
         */
        var selected = 0

        fun select(position: Int) {
            selected = position
            // Rebinds every row, so both the old and the new selection are redrawn.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: SkuItem) {
            holder.setText(R.id.mCouponNumTv, item.skuDetails?.title ?: "")
            holder.setText(R.id.mPriceTv, item.skuDetails?.price ?: "")
            Glide.with(context).load(item.iconUrl).into(holder.getView<ImageView>(R.id.mCover))
            // The selected state lets the row layout draw its picked look.
            holder.itemView.isSelected = holder.layoutPosition == selected
        }
    }
}
