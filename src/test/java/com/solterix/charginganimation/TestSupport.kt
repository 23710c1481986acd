/*
 * Helpers shared by the Robolectric tests. BackendRule starts a BackendStub before each test and
 * stops it afterwards, so screens and sign-ins must run inside a test body. The three waiters all
 * pump the paused main looper until asynchronous results arrive. settle runs a fixed number of
 * rounds. waitUntil polls a condition and fails the test if it never holds. awaitValue returns
 * whatever the LiveData holds at the end, even null. openMeTab builds on settle to reach the Me
 * tab's fragment view.
 */
package com.solterix.charginganimation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solterix.charginganimation.ui.main.activity.MainActivity
import com.solterix.charginganimation.ui.user.activity.UserFragment
import backendstub.BackendStub
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the backend stand-in for one test (BackendStub points the app's ApiClient at it). */
class BackendRule : ExternalResource() {
    /**
     * lateinit, so reading it outside a running test throws. A test may also assign a new stub
     * here, and after() then stops that one.
     */
    lateinit var stub: BackendStub
    override fun before() {
        stub = BackendStub.start()
    }
    override fun after() {
        stub.stop()
    }
}

/** Lets the app's background work (OkHttp, IO dispatcher) finish and its results reach the main thread. */
fun settle(rounds: Int = 20) {
    // Each round runs every task already due on the main looper, then sleeps 50 ms so worker
    // threads can post. Twenty rounds come to about one second of real time.
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Drives the main looper's clock in 50 ms steps until [done] holds, for at most 10 s of it; fails with [what] if it never does. */
fun waitUntil(what: String, done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        // idleFor also moves the looper clock, so delayed posts run too. 200 steps of 50 ms cover
        // 10 s of looper time but only about 1 s of sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    // One last check after the final step, so a condition met by the last idleFor still passes.
    assertTrue(what, done())
}

/** Waits until [data] holds a value that [done] accepts, or gives up after about five seconds. */
fun <T> awaitValue(data: LiveData<T>, done: (T) -> Boolean = { true }): T? {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        data.value?.let { if (done(it)) return it }
        Thread.sleep(50)
    }
    // The loop ended without an accepted value, so this may be null or a rejected value; callers
    // must check it.
    return data.value
}

/** Starts the main screen (which signs the device in) and opens its Me tab. */
fun openMeTab(): Pair<MainActivity, View> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    activity.findViewById<BottomNavigationView>(R.id.mBottomView).selectedItemId = R.id.navigation_me
    settle()
    // single() fails the test if the Me tab's fragment is missing or present twice.
    val tab = activity.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    return activity to tab.requireView()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
