/*
 * Runs the in-app store as one shared instance: StoreViewModel loads product and reward data,
 * GooglePayHelper turns the returned product ids into billing SkuDetails, and the results go into
 * whichever StoreProductsDialog is currently shown. The observers are attached once, in the
 * constructor, with observeForever, so they keep firing whether or not a dialog exists. Those
 * observers and showDialog share the cached reward and the sorted skuItems. showDialog replays
 * this cache into a new dialog and asks the view model to reload whatever is missing. Purchases go
 * out through purchaseSku and come back through verifyPurchase2 and PurchaseVerifyObserver.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.SkuDetails
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.store.SkuItem
import com.solterix.charginganimation.base.bean.store.StoreRewardVideoBean
import com.solterix.charginganimation.base.bean.user.User
import com.solterix.charginganimation.base.helper.GooglePayHelper
import com.solterix.charginganimation.base.helper.UserInfoHelper
import com.solterix.charginganimation.ui.store.dialog.StoreProductsDialog
import com.solterix.charginganimation.ui.store.viewmodel.StoreViewModel

class StorePresenter {

    companion object {

        /**
         * Creates the presenter on the first call, and every later call returns that same object.
         */
        fun getInstance() = instanceLazy.value

        /**
         * The synchronized lazy makes concurrent first calls still build only one presenter, so
         * the observers in the init block are attached only once.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StorePresenter() }
    }

    private var hasInitialized = false

    private var rewardVideoBean: StoreRewardVideoBean? = null

    private var dialog: StoreProductsDialog? = null

    /**
     * Holds the products sorted by price. The product observer rewrites it, and showDialog reads
     * it to avoid a reload.
     */
    private val skuItems = ArrayList<SkuItem>()

    private val viewModel: StoreViewModel get() = viewModelLazy.value

    /**
     * Resolved against the application object as the store owner, so the view model is shared
     * beyond any single activity or dialog.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(App.instance).get(StoreViewModel::class.java)
    }

    /**
     * Runs once for the single instance, which attaches the forever-observers below only once.
     */
    init {
        init()
        observeViewModel()
    }

    /**
     * Both requests are asynchronous. Their results arrive through the observers set up in
     * observeViewModel.
     */
    fun loadStoreData() {
        viewModel.getStoreProductsList()
        viewModel.getStoreAdReward()
    }

    private fun init() {

    }

    fun initOnce() {
        if (!hasInitialized) {
            AdjustHelper.init(App.instance)

            ActivityTracker.instance.topActivity?.let {
                RopGoInitialisationHelper.getInstance().init(it)
            }
        }
    }

    fun observeViewModel() {
        viewModel.apply {
            // An error only stops the loading indicator of a visible dialog. The error bean itself
            // is not shown.
            errorLiveData.observeForever { errorBean ->
                dialog?.let { d ->
                    if (d.isVisible) {
                        d.hideLoading()
                    }
                }
            }

            // The reward is cached even when no dialog exists, so a later showDialog can reuse it
            // without a request.
            storeAdRewardData.observeForever { bean ->
                rewardVideoBean = bean
                dialog?.let { d ->
                    if (d.isVisible) {
                        d.setDataReward(bean)
                    }
                }
            }

            // Handled only while some activity is on top. Items without a productId are skipped.
            storeListData.observeForever { bean ->
                ActivityTracker.instance.topActivity?.let {
                    val ids = ArrayList<String>()
                    bean.item?.forEach {
                        it.productId?.let {
                            ids.add(it)
                        }
                    }

                    GooglePayHelper.instance
                        .getCouponProductIds(ids)
                        .setCouponSkuDetailListener { it: List<SkuDetails> ->
                            if (it.isEmpty()) {
                                App.instance.getString(R.string.common_no_data_toast).showToast()
                                dialog?.let { d ->
                                    if (d.isVisible) {
                                        d.hideLoading()
                                    }
                                }
                                return@setCouponSkuDetailListener
                            }
                            // The list is cleared only after a non-empty result, then rebuilt with
                            // one SkuItem per SkuDetails, each paired with an image path built
                            // from its sku.
                            skuItems.clear()
                            it.forEach {
                                val s = "https://static.vendor.example/tools/chargingshow/images/product/${it.sku}"
                                val skuItem = SkuItem(s, it)
                                skuItems.add(skuItem)
                            }

                            if (skuItems.size > 1) {
                                skuItems.sortWith(SkuPriceComparator())
                            }
                            dialog?.let { d ->
                                if (d.isVisible) {
                                    d.setDataGoogleStore(skuItems)
                                }
                            }
                        }
                }
            }

            // A named observer object is used, so this handler is not tied to one call of
            // observeViewModel.
            purchaseVerifyData.observeForever(PurchaseVerifyObserver)
        }
    }

    /**
     * Sends the purchase json, the current user id as text, and the token for server checking. The
     * outcome arrives in PurchaseVerifyObserver.
     */
    fun verifyPurchase2(json: String, token: String) {
        viewModel.verifyPurchase(json, UserManager.getUserId().toString(), token)
    }

    object PurchaseVerifyObserver : Observer<PurchaseVerifySuccessBean> {
        /**
         * The token goes back to GooglePayHelper. For the updateUserInfo key, serviceValue is
         * serialized and parsed again to turn it into a User.
         */
        override fun onChanged(bean: PurchaseVerifySuccessBean) {
            bean.purchaseToken?.let {
                GooglePayHelper.instance.handlePurchase(it, 0)
            }
            bean.serviceKey?.let {
                if (it == "updateUserInfo") {
                    val user = GsonHelper.fromJson(
                        GsonHelper.toJson(bean.serviceValue),
                        User::class.java
                    )
                    UserInfoHelper.updateUserInfo(user)
                }
            }

            val activity = ActivityTracker.instance.topActivity
            if (activity != null && !App.instance.isForeground()) {
                TipDialog(activity, App.instance.getString(R.string.store_buy_success), "").show()
            } else {
                "${bean.message}".showToast()
            }

            Logger.log("CouponNum --> helper ${UserManager.getCouponNum()}")

            // Refreshes the coupon count after the purchase result is handled.
            UserInfoHelper.updateCouponCount()
        }
    }

    /**
     * Destroys any earlier dialog first, so only the newest dialog receives observer updates.
     */
    fun showDialog(fm: FragmentManager) {
        dialog?.let { d ->
            d.onDestroy()
            dialog = null
        }
        StoreProductsDialog().also {
            dialog = it
            // On show, the dialog gets the cached reward or triggers a fetch. If there are no
            // products yet, it fetches them and returns, so an empty list is never pushed.
            it.setShowedListener {
                if (rewardVideoBean == null) {
                    viewModel.getStoreAdReward()
                } else {
                    dialog?.setDataReward(rewardVideoBean!!)
                }
                if ("gp" == "gp") {
                    if (skuItems.isEmpty()) {
                        viewModel.getStoreProductsList()
                        return@setShowedListener
                    }
                }
                dialog?.setDataGoogleStore(skuItems)
            }

            it.setDismissListener { }

            it.setRewardAdListener {
                rewardVideoBean = it
            }

            // Data is reloaded after every show, even with a cache, so the observers refresh the
            // visible dialog.
            it.show(fm, "store")
            loadStoreData()
        }
    }

    fun show(fm: FragmentManager) = showDialog(fm)

    /**
     * On success, the callback's two strings are passed to verifyPurchase2 as json and token, in
     * that order.
     */
    fun purchaseSku(activity: Activity, skuDetail: SkuDetails) {
        GooglePayHelper.instance.recharge(activity, skuDetail)
            .setRechargeSuccessAction { s, s2 ->
                verifyPurchase2(s, s2)
            }
    }

    /**
     * Sorts cheapest first, for example 990000 micros before 4990000. A missing SkuDetails gives
     * null, which compareValues puts first.
     */
    private class SkuPriceComparator : Comparator<SkuItem> {
        override fun compare(p0: SkuItem, p1: SkuItem): Int {
            val price1 = p0.skuDetails?.priceAmountMicros
            val price2 = p1.skuDetails?.priceAmountMicros
            return compareValues(price1, price2)
        }
    }
}
