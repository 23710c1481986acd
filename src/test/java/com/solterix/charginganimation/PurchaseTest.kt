/*
 * Checks the VIP screen, the Me tab and the coupon store against the backend stub, with no Play
 * Store billing available. Each test opens the Me tab, reaches the VIP screen or the store sheet
 * from it, then either drives a view model directly (verifyVipPurchase, getStoreProductsList,
 * verifyRewardVideo) or pushes a user through UserInfoHelper, and compares the open screens with
 * the stub's coupon count. View models are taken from App.instance, and the VIP flags are reset
 * after each test because these objects outlive a single test.
 */
package com.solterix.charginganimation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.user.User
import com.solterix.charginganimation.base.helper.UserInfoHelper
import com.solterix.charginganimation.ui.main.activity.MainActivity
import com.solterix.charginganimation.ui.store.viewmodel.StoreViewModel
import com.solterix.charginganimation.ui.user.activity.UserFragment
import com.solterix.charginganimation.ui.vip.activity.VipDetailActivity
import com.solterix.charginganimation.ui.vip.viewmodel.VipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PrefStore
import unnamed.StorePresenter
import unnamed.UserManager

/** The VIP subscription screen and the coupon store: no Play Store here, so nothing is bought. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * Gives the tests backend.stub, whose couponsOf(token) is the server-side count that the
     * screens must match.
     */
    @get:Rule val backend = BackendRule()

    /** The user prefs outlive a test in this JVM: leave no VIP behind. */
    @After
    fun dropVip() {
        PrefStore.setUserVip(false)
        // SVIP is stored apart from VIP, so both flags are cleared.
        PrefStore.setUserSvip(false)
    }

    /**
     * Returns the decor view so that text lookups cover the whole window.
     */
    private fun openVipScreen() = Robolectric.buildActivity(VipDetailActivity::class.java).setup().get().window.decorView

    private fun openStore(activity: MainActivity, tab: View): View {
        // The Me tab's coupon counter opens the store as a DialogFragment tagged "store"; its
        // views live in the dialog's own window, so that window's decor view is returned.
        tab.findViewById<View>(R.id.mCouponCountFl).performClick()
        settle()
        return (activity.supportFragmentManager.findFragmentByTag("store") as DialogFragment).requireDialog().window!!.decorView
    }

    @Test
    fun vipScreenFromTheMeTabShowsAnUnpaidUserAndARefusedVerificationGrantsNothing() {
        val (_, tab) = openMeTab()
        tab.findViewById<View>(R.id.mVipBuyBtn).performClick()
        // The start is recorded on App.instance's shadow rather than the Me tab's activity, so the
        // intent is read from there.
        val intent = shadowOf(App.instance).nextStartedActivity
        assertEquals(VipDetailActivity::class.java.name, intent.component!!.className)
        val vip = Robolectric.buildActivity(VipDetailActivity::class.java, intent).setup().get().window.decorView
        settle()
        assertEquals("Status: Not a member", vip.text(R.id.mVipInfoTv))
        // An unpaid user sees no product list: the frame is hidden and the adapter is empty.
        assertEquals(View.GONE, vip.findViewById<View>(R.id.mRecyclerViewFl).visibility)
        assertEquals(0, vip.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)

        val vipViewModel = ViewModelProvider(App.instance)[VipViewModel::class.java]
        // An empty purchase JSON with the current user id and the token "tok"; the refusal must
        // reach errorLiveData with code 402.
        vipViewModel.verifyVipPurchase("{}", UserManager.getUserId().toString(), "tok")
        assertEquals(402, awaitValue(vipViewModel.errorLiveData)!!.code)
        settle()
        // The refusal must leave the user non-VIP and the status text unchanged.
        assertFalse(UserManager.isVip())
        assertEquals("Status: Not a member", vip.text(R.id.mVipInfoTv))
    }

    @Test
    fun aUserTheServerMarksVipGetsTheVipRowsAndNoAds() {
        val (_, tab) = openMeTab()
        val vip = openVipScreen()
        // Before the update the banner is visible, as it is for any unpaid user.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.mBannerViewPager).visibility)

        // Pushes a user with vip = true and the current token; the Me tab and VIP screen that are
        // already open must update without being reopened.
        UserInfoHelper.updateUserInfo(User(token = UserManager.getToken(), vip = true, vipLeftTime = 30))
        settle()
        assertEquals(View.GONE, tab.findViewById<View>(R.id.mBannerViewPager).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.mVipBuyBtn).visibility)
        assertEquals("Status: VIP", vip.text(R.id.mVipInfoTv))
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.mVipProductLl).visibility)

        // SVIP on top of VIP switches the status to SVIP and hides the product row.
        UserInfoHelper.updateUserInfo(User(token = UserManager.getToken(), vip = true, svip = true))
        settle()
        assertEquals("Status: SVIP", vip.text(R.id.mVipInfoTv))
        assertEquals(View.GONE, vip.findViewById<View>(R.id.mVipProductLl).visibility)
    }

    @Test
    fun storeFromTheMeTabListsTheProductsAndAWatchedVideoAddsItsCoupons() {
        val (activity, tab) = openMeTab()
        val store = openStore(activity, tab)
        // On opening, the sheet shows 10 coupons and 0/5 reward videos, the starting counts the
        // rest of the test builds on.
        assertEquals("10", store.text(R.id.mCouponTv))
        assertEquals("0/5", store.text(R.id.mRewardSubTitleTv))
        // the store sheet's own view model (StorePresenter, a process-wide singleton, may hold an earlier test's)
        val storeViewModel = ViewModelProvider(App.instance)[StoreViewModel::class.java]
        storeViewModel.getStoreProductsList()
        // Waits for storeListData's value; the three product ids must come back in this order.
        val products = awaitValue(storeViewModel.storeListData)!!.item!!
        assertEquals(listOf("coupons_10", "coupons_60", "coupons_video"), products.map { it.productId })

        // the video needs a rewarded ad, and none fills here
        store.findViewById<View>(R.id.mRewardVideoFl).performClick()
        // Without a filled ad the click only shows the common_no_ad toast, and the stub still
        // holds 10 coupons.
        assertEquals(App.instance.getString(R.string.common_no_ad), ShadowToast.getTextOfLatestToast())
        assertEquals(10, backend.stub.couponsOf(UserManager.getToken()))

        // what the ad's reward callback runs
        storeViewModel.verifyRewardVideo("coupons_video")
        settle()
        // One verified video adds 2 coupons (10 → 12) and moves the counter to 1/5; the store
        // sheet and the Me tab must both show 12.
        assertEquals(12, backend.stub.couponsOf(UserManager.getToken()))
        assertEquals("12", store.text(R.id.mCouponTv))
        assertEquals("1/5", store.text(R.id.mRewardSubTitleTv))
        assertEquals("12", tab.text(R.id.mCouponTv))
    }

    @Test
    fun aPurchaseWithNoPlayStoreFailsAndGrantsNothing() {
        val (activity, tab) = openMeTab()
        val store = openStore(activity, tab)
        store.findViewById<View>(R.id.mBuyTv).performClick()
        // Buying from the sheet here only shows the "No data" toast.
        assertEquals("No data", ShadowToast.getTextOfLatestToast())

        // A hand-built SkuDetails for coupons_10, made from the JSON fields the billing library
        // reads.
        val sku = SkuDetails(
            """{"productId":"coupons_10","type":"inapp","price":"$0.99","price_amount_micros":990000,""" +
                """"price_currency_code":"USD","title":"10 coupons","description":"10 coupons"}"""
        )
        // Goes straight to the singleton presenter; with no billing service the purchase fails
        // with "service disconnected", and the stub and tab both stay at 10.
        StorePresenter.getInstance().purchaseSku(activity, sku)
        settle()
        assertEquals("service disconnected", ShadowToast.getTextOfLatestToast())
        assertEquals(10, backend.stub.couponsOf(UserManager.getToken()))
        assertEquals("10", tab.text(R.id.mCouponTv))
    }
}
