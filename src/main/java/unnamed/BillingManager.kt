/*
 * Keeps one VIP billing session per process. loadSkuDetails asks the view model for product ids,
 * and the products observer turns them into Play details for the current action. purchase sends a
 * completed Play purchase back through the view model, and the init block handles its verification
 * answer. Every callback is a single slot, so only the last action and finish listener set are
 * called.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.SkuDetails
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.user.User
import com.solterix.charginganimation.base.helper.GooglePayHelper
import com.solterix.charginganimation.base.helper.UserInfoHelper
import com.solterix.charginganimation.ui.vip.viewmodel.VipViewModel

/**
 * The VIP subscription purchases (the coupon store's counterpart is StorePresenter): the VIP
 * product ids come from the server, their Play details from GooglePayHelper; a purchase is sent
 * to the server for verification, and only a verified one is consumed and updates the user.
 * Process-wide; its observers stay registered for the life of the process.
 */
class BillingManager private constructor() {

    companion object {
        /**
         * Synchronized lazy creation, so concurrent first calls share one instance and one set of
         * observers.
         */
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BillingManager() }

        fun getInstance() = holder
    }

    private val viewModel by lazy { ViewModelProvider(App.instance)[VipViewModel::class.java] }

    private var skuDetails: List<SkuDetails>? = null
    private var loadAction: ((List<SkuDetails>) -> Unit)? = null
    private var loadFinishedListener: (() -> Unit)? = null

    init {
        viewModel.vipProductsData.observeForever { bean ->
            val ids = bean?.item?.mapNotNull { it.productId }?.toMutableList() ?: mutableListOf()
            GooglePayHelper.instance.getVipProductIds(ids).setVipSkuDetailListener { list ->
                if (!list.isNullOrEmpty()) {
                    // Only a non-empty list replaces the stored details, so an empty answer keeps
                    // the earlier ones.
                    skuDetails = list
                    loadAction?.invoke(list)
                }
                // Runs again once Play answers, so one load can call the finish listener twice.
                loadFinishedListener?.invoke()
            }
            // the server's part is done; Play's details follow only when its client is ready
            loadFinishedListener?.invoke()
        }
        viewModel.errorLiveData.observeForever { loadFinishedListener?.invoke() }
        viewModel.purchaseVerifyData.observeForever { bean ->
            bean ?: return@observeForever
            // Any answer that carries a token hands it to handlePurchase before the user update.
            bean.purchaseToken?.let { GooglePayHelper.instance.handlePurchase(it, 0) }
            if (bean.serviceKey == "updateUserInfo") {
                // serviceValue is turned into a User by a JSON round trip before the user info is
                // updated.
                UserInfoHelper.updateUserInfo(
                    GsonHelper.fromJson(GsonHelper.toJson(bean.serviceValue), User::class.java)
                )
            }
            bean.message?.let { ToastUtils.show(it) }
        }
    }

    /** The VIP details loaded last, if any. */
    fun getSkuDetails(): List<SkuDetails>? = skuDetails

    /** Loads the VIP products again; [action] gets their Play details when there are any. */
    fun loadSkuDetails(action: (List<SkuDetails>) -> Unit) {
        // Each call replaces the previous action, so details from any load go to the latest
        // caller.
        loadAction = action
        viewModel.getVipProductList()
    }

    /** Told when a load has ended, whether or not details came. */
    fun setLoadFinishedListener(listener: () -> Unit) {
        loadFinishedListener = listener
    }

    fun purchase(activity: Activity, skuDetails: SkuDetails) {
        // Forwards the purchase JSON, the user id as text and the token for verification. The
        // answer returns through the purchaseVerifyData observer in init.
        GooglePayHelper.instance.recharge(activity, skuDetails).setRechargeSuccessAction { json, token ->
            viewModel.verifyVipPurchase(json, UserManager.getUserId().toString(), token)
        }
    }
}
