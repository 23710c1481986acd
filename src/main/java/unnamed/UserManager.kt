/*
 * Reads and writes the stored user through PrefStore. Every getter asks PrefStore on each call and
 * keeps no copy, and many getters are other names for the same value. saveUser is this object's
 * only writer.
 */
package unnamed

import com.solterix.charginganimation.base.bean.user.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The device user as last stored from the server (PrefStore's user keys). VIP and SVIP are only
 * what the server said in the last saved user; nothing here grants them.
 */
object UserManager {

    val instance get() = this

    fun isVip() = PrefStore.isUserVip()
    fun isMember() = isVip()
    fun isUserSubscribed() = isVip()
    fun isAdFree() = isVip()
    /**
     * The JvmName keeps this property's getter apart from the isVip() function, since both would
     * compile to isVip().
     */
    @get:JvmName("isVipValue")
    val isVip get() = isVip()

    fun isSvip() = PrefStore.isUserSvip()

    /** Holds VIP time, as the server last said: VIP, or VIP days left. The token alone does not count. */
    fun isLogin() = isVip() || getVipDays() > 0

    fun getToken() = PrefStore.getUserToken()
    fun getSavedToken() = getToken()

    /** The server's user id, or null before the device login. */
    fun getDeviceId(): String? = getUserId().takeIf { it != -1 }?.toString()

    fun getUserId() = PrefStore.getUserId()
    fun getAccountId() = getUserId()

    fun getInviteCode() = PrefStore.getUserInviteCode()

    /** Coupons owned; 0 before any count was stored. */
    fun getCouponCount() = PrefStore.getUserCouponNum().coerceAtLeast(0)
    fun couponCount() = getCouponCount()
    fun getCouponNum() = getCouponCount()

    /** Coupons per invited friend. */
    fun getInviteReward() = PrefStore.getUserInviteReward()
    fun getInviteGold() = getInviteReward()

    /** Coupons for entering a friend's invite code. */
    fun getAccelerateReward() = PrefStore.getUserInputReward()
    fun getInviteCoupon() = getAccelerateReward()

    fun getVipDays() = PrefStore.getUserVipLeftTime()

    /** Today plus the days left, as yyyy-MM-dd. */
    fun vipExpireDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add carries across month and year ends. With 10 days left near the end of
        // December, the date falls in January; 0 days gives today.
        calendar.add(Calendar.DAY_OF_YEAR, getVipDays())
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    /**
     * Stores the fields the server sent; absent ones keep their stored value, except VIP and SVIP,
     * which are off unless the user says true.
     */
    fun saveUser(user: User?) {
        // A null user changes nothing.
        user ?: return
        PrefStore.setUserId(user.userId)
        PrefStore.setUserStatus(user.status)
        PrefStore.setUserToken(user.token)
        PrefStore.setUserInviteCode(user.inviteCode)
        PrefStore.setUserVip(user.vip == true)
        PrefStore.setUserSvip(user.svip == true)
        user.vipLeftTime?.let { PrefStore.setUserVipLeftTime(it) }
        PrefStore.setUserCouponNum(user.couponNum)
        user.inviteReward?.let { PrefStore.setUserInviteReward(it) }
        user.inputReward?.let { PrefStore.setUserInputReward(it) }
        PrefStore.setUserCountry(user.country)
    }
}
