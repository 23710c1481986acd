/*
 * Drives the Me tab end to end against the backend stub. Each test opens the main screen through
 * openMeTab and clicks views in the tab or in what it opens. It then pumps the looper and compares
 * the tab's text with what the stub reports for the token UserManager saved at sign-in. Sheets
 * shown as DialogFragments are found under the tag "dialog", while plain dialogs are taken from
 * ShadowDialog. A newly signed-in account starts with 10 coupons, as the refusal and lucky-draw
 * checks show. The invite, daily-sign and draw tests add to that number.
 */
package com.solterix.charginganimation

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.ui.aboutus.AboutActivity
import com.solterix.charginganimation.ui.main.activity.MainActivity
import com.solterix.charginganimation.ui.main.viewmodel.MainViewModel
import com.solterix.charginganimation.ui.user.activity.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DailySignDialog
import unnamed.LuckyDrawDialog
import unnamed.UserManager
import java.io.File

/** Tab 2 of the main screen: the device account, invites, daily sign, lucky draw, cache, about. */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    @get:Rule val backend = BackendRule()

    /**
     * Finds the DialogFragment under the tag and returns its dialog window's root view, so views
     * inside the sheet can be looked up. The cast fails if no fragment is shown under that tag.
     */
    private fun dialogView(activity: MainActivity, tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView

    @Test
    fun meTabShowsTheDeviceAccountFromTheServer() {
        val (_, tab) = openMeTab()
        assertEquals(UserManager.getInviteCode()!!, tab.text(R.id.mInviteCodeTv))
        assertEquals(backend.stub.couponsOf(UserManager.getToken()).toString(), tab.text(R.id.mCouponTv))
        // "1" because this test's device is the first one to sign in on the stub.
        assertEquals("1", tab.text(R.id.mAccountIdTv))
        // a new device holds no VIP time
        assertEquals("Join VIP", tab.text(R.id.mVipBuyBtn))
    }

    @Test
    fun aFriendsInviteCodeAddsCouponsOnceAndLocksTheInput() {
        // a friend's device signs in first (account 1)
        val resolver = App.instance.contentResolver
        // A different ANDROID_ID makes the next sign-in a new device. The friend therefore becomes
        // account 1 and the device that opens the tab becomes account 2, as checked below.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "friend-device")
        // A throwaway MainViewModel signs the friend in. Waiting for authDevice ensures
        // UserManager holds the friend's code before the device id changes.
        awaitValue(MainViewModel().apply { authDevice() }.authDevice)
        val friendCode = UserManager.getInviteCode()!!
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "my-device")
        val (activity, tab) = openMeTab()
        assertEquals("2", tab.text(R.id.mAccountIdTv))

        tab.findViewById<View>(R.id.mAccelerateLl).performClick()
        settle()
        var dialog = dialogView(activity, "dialog")
        // The code is typed in lower case, and the coupon checks below show it is still accepted.
        dialog.findViewById<EditText>(R.id.mInviteCodeInput).setText(friendCode.lowercase())
        dialog.findViewById<View>(R.id.mValidationTv).performClick()
        settle()

        // An accepted code closes the sheet, so nothing is left under the tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
        // 10 starting coupons plus 10 for the invite gives 20, both on screen and on the server.
        assertEquals("20", tab.text(R.id.mCouponTv))
        assertEquals(20, backend.stub.couponsOf(UserManager.getToken()))

        tab.findViewById<View>(R.id.mAccelerateLl).performClick()
        settle()
        dialog = dialogView(activity, "dialog")
        // Reopening the sheet after a successful code shows it as already submitted and disables
        // the button, so a second code cannot be sent.
        assertEquals("Submitted", dialog.text(R.id.mValidationTv))
        assertFalse(dialog.findViewById<View>(R.id.mValidationTv).isEnabled)
    }

    @Test
    fun anEmptyOrUnknownInviteCodeIsRefusedWithItsMessage() {
        val (activity, tab) = openMeTab()
        tab.findViewById<View>(R.id.mAccelerateLl).performClick()
        settle()
        val dialog = dialogView(activity, "dialog")
        // The toast is read with no settle in between, so the empty-field refusal has to happen on
        // the click itself.
        dialog.findViewById<View>(R.id.mValidationTv).performClick()
        assertEquals("Please enter an invitation code", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.mInviteCodeInput).setText("BAD000")
        dialog.findViewById<View>(R.id.mValidationTv).performClick()
        settle()
        assertEquals("No such invite code", ShadowToast.getTextOfLatestToast())
        // After an unknown code, the button stays enabled for another try, and the coupon count
        // stays at the starting 10.
        assertTrue(dialog.findViewById<View>(R.id.mValidationTv).isEnabled)
        assertEquals("10", tab.text(R.id.mCouponTv))
    }

    @Test
    fun anAccountUpdateAfterTheInviteSheetClosedRefreshesTheTab() {
        val (activity, tab) = openMeTab()
        tab.findViewById<View>(R.id.mAccelerateLl).performClick()
        settle()
        (activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dismiss()
        settle()
        // Gives the account 3 VIP days on the server. A separate sign-in then fetches the changed
        // account, and the tab's status line must show it.
        backend.stub.giveVipDays(UserManager.getToken(), 3)
        awaitValue(MainViewModel().apply { authDevice() }.authDevice)
        settle()
        assertEquals("Not a VIP member yet (3 VIP days left)", tab.text(R.id.mVipStatusTv))
    }

    @Test
    fun dailySignFromTheTabAddsCouponsOnceADay() {
        val (_, tab) = openMeTab()
        tab.findViewById<View>(R.id.mDailySignIv).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as DailySignDialog
        assertTrue(dialog.isShowing)
        val action = dialog.findViewById<View>(R.id.mActionTv)

        action.performClick()
        settle()
        // One sign adds 5 coupons: 10 + 5 = 15.
        assertEquals(15, backend.stub.couponsOf(UserManager.getToken()))
        assertEquals("15", tab.text(R.id.mCouponTv))
        // The action view is marked selected once today's sign has gone through.
        assertTrue(action.isSelected)

        action.performClick()
        // A second click the same day is refused at once, with no settle needed before reading the
        // toast.
        assertEquals("You have already checked in today", ShadowToast.getTextOfLatestToast())
        val week = awaitValue(MainViewModel().apply { getDailySignInfo() }.dailySignData)!!
        assertFalse(week.canSign)
        // A fresh daily-sign request confirms the server side: signing is closed for today, and of
        // the seven entries only the first has status 2.
        assertEquals(listOf(2, 0, 0, 0, 0, 0, 0), week.item.map { it.status })
    }

    @Test
    fun luckyDrawFromTheTabShowsTheWheelAndNeedsARewardedAd() {
        val (_, tab) = openMeTab()
        tab.findViewById<View>(R.id.mCouponLl).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as LuckyDrawDialog
        assertTrue(dialog.isShowing)
        // The counter text is read before any spin.
        assertEquals("(0/3)", dialog.findViewById<TextView>(R.id.mActionTv).text.toString())

        dialog.findViewById<View>(R.id.mLuckyWheelAction).performClick()
        settle()
        // Without a rewarded ad, the spin ends in the common no-ad toast, and the coupon count
        // stays at the starting 10.
        assertEquals(App.instance.getString(R.string.common_no_ad), ShadowToast.getTextOfLatestToast())
        assertEquals(10, backend.stub.couponsOf(UserManager.getToken()))
    }

    @Test
    fun clearCacheEmptiesTheCacheFolderAndAboutShowsTheVersion() {
        // A 4096-byte file makes the cache non-empty before the tab first measures it.
        File(App.instance.cacheDir, "thumb.png").writeBytes(ByteArray(4096))
        val (activity, tab) = openMeTab()
        assertTrue(tab.text(R.id.mCacheTv) != "0 B")

        tab.findViewById<View>(R.id.mClearCacheLl).performClick()
        settle()
        // The action view in the sheet confirms the clearing.
        dialogView(activity, "dialog").findViewById<View>(R.id.mActionFl).performClick()
        settle()
        assertTrue(App.instance.cacheDir.listFiles()!!.isEmpty())
        assertEquals("0 B", tab.text(R.id.mCacheTv))

        tab.findViewById<View>(R.id.mAboutUsLl).performClick()
        // Robolectric records the start instead of launching it, so the About screen is built
        // below from the recorded intent.
        val intent: Intent = shadowOf(App.instance).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals("1.0 1", about.findViewById<TextView>(R.id.mVersionTv).text.toString())
    }
}
