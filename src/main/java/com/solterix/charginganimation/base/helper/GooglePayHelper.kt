/*
 * Drives a Play Billing flow for one-time in-app products through a single shared instance. init
 * must run first: it builds the BillingClient with the purchase listener and starts the
 * connection, and until then every other call does nothing. Product lookups run asynchronously and
 * hand their results to the coupon or VIP listener. recharge opens the purchase screen, and the
 * purchase listener then saves each completed purchase in SPSaver and passes it to the recharge
 * action. handlePurchase later consumes the token, and queryPurchases re-saves purchases that were
 * already owned.
 */
package com.solterix.charginganimation.base.helper

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.SkuDetails
import com.solterix.charginganimation.base.bean.store.PurchaseBean
import java.lang.ref.WeakReference
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import unnamed.SPSaver
import com.android.billingclient.api.SkuDetailsParams
import unnamed.log
import unnamed.toJson
import unnamed.toast

private const val TAG = "GooglePayHelper"

class GooglePayHelper {
    /**
     * Stays null until init runs, so every method guarded by ?. is skipped before init.
     */
    private var mBillingClient: BillingClient? = null

    private var mRechargeAction: ((String, String) -> Unit)? = null
    private var mVipSkuDetailList: ((List<SkuDetails>?) -> Unit)? = null
    private var mCouponSkuDetailList: ((List<SkuDetails>) -> Unit)? = null

    private var mContextRef: WeakReference<Context>? = null


    /**
     * Receives the result of every billing flow started by recharge.
     */
    private val mPurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        // response code 0 means OK
        if (billingResult.responseCode == 0) {
            if (purchases.isNullOrEmpty()) return@PurchasesUpdatedListener
            purchases.forEach {
                "GooglePayHelper, ${it.originalJson}".log()
                "GooglePayHelper, ${it.purchaseState}".log()
                // purchase state 1 means PURCHASED; pending purchases are picked up by queryPurchases once completed
                if (it.purchaseState != 1) return@forEach
                // The JSON of the original purchase and its signature becomes the SPSaver key, and
                // the purchase token is stored as the value.
                val orderId = PurchaseBean(it.originalJson, it.signature).toJson()
                "GooglePayHelper, $orderId".log()
                SPSaver.get().save(orderId, it.purchaseToken)
                // Passes the raw purchase JSON and the token to whatever setRechargeSuccessAction
                // registered; nothing happens if none was set.
                mRechargeAction?.invoke(it.originalJson, it.purchaseToken)
            }
        } else {
            // Play Billing response codes
            when (billingResult.responseCode) {
                // Response codes not listed here, such as 5 or 6, end the call without any toast.
                7 -> "item already_owned".toast()
                1 -> "user canceled".toast()
                4 -> "item unavailable".toast()
                -1 -> "service disconnected".toast()
                -3 -> "service timeout".toast()
                -2 -> "feature not supported".toast()
                8 -> "item not owned".toast()
                3 -> "billing unavailable".toast()
                2 -> "service unavailable".toast()
            }
        }
    }

    /**
     * Starts the connection only if the client is not already ready, so calling this twice does
     * not reconnect.
     */
    private fun connect() {
        mBillingClient?.run {
            if (!isReady) {
                startConnection(clientStateListener)
            }
        }
    }

    /**
     * Only logs. Nothing reconnects after a disconnect, so later calls see isReady false and skip
     * their work.
     */
    private val clientStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            "GooglePayHelper, billing connect failed".log()
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == 0) {
                "GooglePayHelper, billing connect success".log()
            }
        }
    }


    // type 0 loads coupon products, type 1 loads vip products
    private fun findSkuDetails(type: Int, list: List<String>) {
        mBillingClient?.run {
            if (!isReady) return@run
            // Copies the caller's ids into a new list so the caller's list is not changed, then
            // adds one fixed extra id to every query.
            val skuList = ArrayList<String>()
            skuList.addAll(list)
            skuList.add("xxx")
            querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build()) { billingResult, skuDetailsList ->
                "GooglePayHelper, get billing result ---> ${billingResult.responseCode}   ${billingResult.debugMessage}".log()
                // On any failure the matching listener still gets an empty list, so callers always
                // get an answer. A type other than 0 or 1 reaches no listener.
                if (billingResult.responseCode == 0 && skuDetailsList != null) {
                    when (type) {
                        0 -> {
                            mCouponSkuDetailList?.invoke(skuDetailsList)
                        }
                        1 -> {
                            mVipSkuDetailList?.invoke(skuDetailsList)
                        }
                    }
                } else {
                    when (type) {
                        0 -> {
                            mCouponSkuDetailList?.invoke(emptyList())
                        }
                        1 -> {
                            mVipSkuDetailList?.invoke(emptyList())
                        }
                    }
                }
            }
        }
    }

    fun destroy() {
        mBillingClient?.endConnection()
    }

    /**
     * The query runs only when the client is already connected. Results arrive later on the coupon
     * listener, so setCouponSkuDetailListener must be called first.
     */
    fun getCouponProductIds(productIds: MutableList<String>): GooglePayHelper {
        mBillingClient?.run {
            if (isReady) {
                findSkuDetails(0, productIds)
            }
        }
        return this
    }


    fun getVipProductIds(productIds: MutableList<String>): GooglePayHelper {
        mBillingClient?.run {
            if (isReady) {
                findSkuDetails(1, productIds)
            }
        }
        return this
    }


    /**处理购买交易**/
    fun handlePurchase(purchaseToken: String, index: Int) {
        // called once the server has verified the purchase: it no longer waits in SPSaver
        SPSaver.get().remove(purchaseToken)
        // Consuming the token lets the same in-app product be bought again.
        val consumeParams = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        mBillingClient?.consumeAsync(consumeParams) { responseCode, _ ->
            if (responseCode.responseCode == 0) {
                "googlePlay --> 处理购买交易成功".log()
            } else {
                when (responseCode.responseCode) {
                    7 -> "item already_owned".log()
                    1 -> "user canceled".log()
                    4 -> "item unavailable".log()
                    -1 -> "service disconnected".log()
                    -3 -> "service timeout".log()
                    -2 -> "feature not supported".log()
                    8 -> "item not owned".log()
                    3 -> "billing unavailable".log()
                    2 -> "service unavailable".log()
                }
                // index counts attempts. Starting at 0, a call with index 4 fails the check 5 < 5,
                // so there are at most five consume attempts in total.
                if (index + 1 < 5) {
                    handlePurchase(purchaseToken, index + 1)
                }
            }
        }
    }

    fun init(context: Context): GooglePayHelper {
        mContextRef = WeakReference(context)
        // The `!!` cannot fail here, because the context parameter still holds a strong reference
        // while this line runs.
        mBillingClient = BillingClient.newBuilder(mContextRef?.get()!!)
            .setListener(mPurchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        connect()
        return this
    }


    /**
     * Reads the owned in-app purchases and saves each PURCHASED one under the same key scheme as
     * the purchase listener. It does not invoke the recharge action, and it logs every purchase
     * whatever its state.
     */
    fun queryPurchases() {
        mBillingClient?.apply {
            queryPurchases("inapp")?.run {
                this.purchasesList?.forEach {
                    if (it.purchaseState == 1) {
                        "queryPurchases --> ${it.toString()}".log()
                        val orderId = PurchaseBean(it.originalJson, it.signature).toJson()
                        SPSaver.get().save(orderId, it.purchaseToken)
                    }
                    "GooglePayHelper --> $it".log()
                }
            }
        }
    }

    /**
     * Only launches the flow; the outcome arrives in mPurchasesUpdatedListener.
     */
    fun recharge(activity: Activity, skuDetail: SkuDetails): GooglePayHelper {
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetail)
            .build()
        mBillingClient?.launchBillingFlow(activity, params)
        return this
    }


    fun setCouponSkuDetailListener(listener: ((info: List<SkuDetails>) -> Unit)) {
        mCouponSkuDetailList = listener
    }


    fun setRechargeSuccessAction(action: ((String, String) -> Unit)) {
        mRechargeAction = action
    }


    fun setVipSkuDetailListener(listener: ((List<SkuDetails>?) -> Unit)) {
        mVipSkuDetailList = listener
    }


    companion object {
        /**
         * One lazily created instance is shared app-wide, and its creation is synchronized so
         * concurrent first accesses get the same object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GooglePayHelper() }


    }
}
