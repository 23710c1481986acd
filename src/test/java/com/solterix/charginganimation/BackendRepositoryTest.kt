/*
 * Runs the app's repositories against BackendRule's local server and checks both the LiveData they
 * post and the account state kept by backend.stub. Each test signs a device in first, since the
 * token saved then authorizes the later calls. Results are read back through awaitValue, with a
 * predicate wherever the LiveData may still hold an earlier value.
 */
package com.solterix.charginganimation

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import backendstub.BackendStub
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.store.StoreRewardVideoBean
import com.solterix.charginganimation.base.bean.user.SignAfterBean
import com.solterix.charginganimation.base.bean.vip.VipProductsBean
import com.solterix.charginganimation.base.bean.wallpaper.BaseWallpaperBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AnimRepository
import unnamed.AnimSettingRepository
import unnamed.ErrorInfo
import unnamed.InviteValidationRepository
import unnamed.MainRepository
import unnamed.PrefStore
import unnamed.StoreRepository
import unnamed.VipRepository
import unnamed.WallpaperListRepository

/** The app's repositories against the backend stand-in, one call per endpoint family, and their error path. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryTest {
    @get:Rule val backend = BackendRule()

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * One error LiveData is shared by every repository in a test, so it can still hold an earlier
     * error.
     */
    private val errors = MutableLiveData<ErrorInfo>()

    /** Signs this device in through MainRepository and returns the token the app saved. */
    private fun signIn(deviceId: String = "device-a"): String {
        // Each device id gives its own account, which the invite test relies on.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        val done = MutableLiveData<Unit>()
        MainRepository(scope, errors).authDevice(1, done)
        assertEquals(Unit, awaitValue(done))
        // !! fails the test when sign-in saved no token.
        return PrefStore.getUserToken()!!
    }

    @Test
    fun deviceSignInSavesTheAccountsTokenAndCoupons() {
        val token = signIn()
        // A new account starts with 10 coupons, both on the server and in PrefStore.
        assertEquals(10, backend.stub.couponsOf(token))
        assertEquals(10, PrefStore.getUserCouponNum())
    }

    @Test
    fun mayLikeListIsTheFirstPageWithPricedAnimationsLocked() {
        signIn()
        val list = MutableLiveData<AnimationBean>()
        AnimRepository(scope, errors).getGuessLikeAnimList(list)
        val page = awaitValue(list)!!
        assertEquals(listOf("lottie-ring", "html-glow", "image-leaf", "video-sea"), page.animations.map { it.animationId })
        // Only the first animation is free; the priced ones come locked.
        assertEquals(listOf(false, true, true, true), page.animations.map { it.lock })
        assertEquals(false, page.isLast)
    }

    @Test
    fun couponUnlockSpendsCouponsAndTooFewReportCodeZero() {
        val token = signIn()
        val repo = AnimSettingRepository(scope, errors)
        val coupons = MutableLiveData<Int>()
        // Unlocking video-sea takes 8 of the 10 coupons, leaving 2.
        repo.unLockAnimation("video-sea", 1, coupons)
        assertEquals(2, awaitValue(coupons))
        repo.unLockAnimation("image-leaf", 1, coupons)
        // image-leaf needs more than the 2 left, so the error carries code 0 and the balance stays
        // 2.
        assertEquals(0, awaitValue(errors)!!.code)
        assertEquals(2, backend.stub.couponsOf(token))
    }

    @Test
    fun staticWallpaperPagesEndWithIsLast() {
        signIn()
        val repo = WallpaperListRepository(scope, errors)
        val data = MutableLiveData<BaseWallpaperBean<*>>()
        repo.loadWallpaperList(1, 1, data)
        val first = awaitValue(data)!!
        assertEquals(4, first.wallpapers!!.size)
        assertEquals(false, first.isLast)
        // nextPage of the first page asks for the second, which holds the one remaining wallpaper
        // and has isLast true.
        repo.loadWallpaperList(1, first.nextPage, data)
        // The LiveData still holds the first page, so the predicate waits for a different object.
        val last = awaitValue(data) { it !== first }!!
        assertEquals(1, last.wallpapers!!.size)
        assertEquals(true, last.isLast)
    }

    @Test
    fun dailySignAddsItsRewardAndCarriesTheServersMessage() {
        val token = signIn()
        val sign = MutableLiveData<SignAfterBean>()
        MainRepository(scope, errors).getDailySign(sign)
        val after = awaitValue(sign)!!
        // The 10 starting coupons plus the sign-in reward of 5.
        assertEquals(15, after.couponNum)
        assertEquals("Signed in: +5 coupons", after.message)
        assertEquals(15, backend.stub.couponsOf(token))
    }

    @Test
    fun anotherDevicesInviteCodeRewardsBothAccounts() {
        val inviter = signIn("device-a")
        val code = PrefStore.getUserInviteCode()!!
        val invitee = signIn("device-b")
        val result = MutableLiveData<SignAfterBean>()
        InviteValidationRepository(scope, errors).inviteValidation(code, result)
        // The invitee gets 10 on top of its own 10, and the inviter gets 20 on top of its 10.
        assertEquals(20, awaitValue(result)!!.couponNum)
        assertEquals(30, backend.stub.couponsOf(inviter))
        assertEquals(20, backend.stub.couponsOf(invitee))
    }

    @Test
    fun vipProductsAreListedAndAPurchaseIsRefused() {
        signIn()
        val repo = VipRepository(scope, errors)
        val products = MutableLiveData<VipProductsBean>()
        repo.fetchVipProducts(products)
        assertEquals(listOf("vip_month", "vip_year"), awaitValue(products)!!.item.map { it.productId })
        val verified = MutableLiveData<PurchaseVerifySuccessBean>()
        // The backend refuses the purchase with 402, so nothing reaches verified and PrefStore
        // keeps the user non-VIP.
        repo.verifyPurchase("{\"productId\":\"vip_month\"}", "purchase-token", "", verified)
        assertEquals(402, awaitValue(errors)!!.code)
        assertNull(verified.value)
        assertEquals(false, PrefStore.isUserVip())
    }

    @Test
    fun rewardVideoAddsTheProductsCoupons() {
        val token = signIn()
        val reward = MutableLiveData<StoreRewardVideoBean>()
        StoreRepository(scope, errors).loadRewardVideo("coupons_10", reward)
        val after = awaitValue(reward)!!
        // The coupons_10 product adds 10 to the starting 10, and num comes back as 1.
        assertEquals(20, after.couponNum)
        assertEquals(1, after.num)
        assertEquals(20, backend.stub.couponsOf(token))
    }

    @Test
    fun failuresReachTheErrorLiveData() {
        // A token the backend never issued gets 401 with its message.
        PrefStore.setUserToken("unknown-token")
        val repo = AnimRepository(scope, errors)
        repo.getGuessLikeAnimList(MutableLiveData())
        assertEquals(ErrorInfo(401, "Invalid token"), awaitValue(errors))

        backend.stub.stop()
        // Pointing the client at the stopped server's address makes the next call fail to connect.
        System.setProperty(BackendStub.BASE_URL_PROPERTY, backend.stub.baseUrl()) // a closed local port
        repo.getGuessLikeAnimList(MutableLiveData())
        // errors still holds the 401, so the predicate waits for the NETWORK code.
        assertEquals(ErrorInfo.NETWORK, awaitValue(errors) { it.code == ErrorInfo.NETWORK }?.code)
    }
}
