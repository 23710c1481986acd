/*
 * Robolectric tests of the home-screen battery widgets and their style screens. setUp posts a
 * sticky 42 % battery broadcast and replaces the AppWidgetManager's service with a proxy. Through
 * it, provider-wide updates land in providerUpdates and partial updates are merged into the
 * shadow's per-widget views. Tests fire the update broadcast through sendUpdate, then inflate the
 * recorded RemoteViews with lastView or read placed widgets from the shadow manager. Others drive
 * AppWidgetActivity and AppWidgetPreviewActivity and check saved styles in PrefStore, result codes
 * and the widget count.
 */
package com.solterix.charginganimation

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView
import com.solterix.charginganimation.ui.appwidget.activity.AppWidgetActivity
import com.solterix.charginganimation.ui.appwidget.activity.AppWidgetPreviewActivity
import com.solterix.charginganimation.ui.appwidget.widget.AppWidget2
import com.solterix.charginganimation.ui.appwidget.widget.AppWidgetBig
import com.solterix.charginganimation.ui.appwidget.widget.AppWidgetLayoutSmall
import com.solterix.charginganimation.ui.appwidget.widget.AppWidgetSmall5
import com.solterix.charginganimation.ui.appwidget.widget.AppWidgetSmall7
import com.solterix.charginganimation.ui.helper.activity.AppWidgetHelperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import unnamed.PrefStore
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date

/** The battery widgets, the big widget's clock and the configuration screen. */
@RunWith(RobolectricTestRunner::class)
class AppWidgetTest {
    private lateinit var app: Application
    /**
     * recordProviderUpdates swaps mService on this instance, and shadowOf(manager) places widgets
     * and returns their views.
     */
    private lateinit var manager: AppWidgetManager

    /** Updates sent for a whole provider (updateAppWidget(ComponentName, …)), in order. */
    private val providerUpdates = mutableListOf<Pair<ComponentName, RemoteViews>>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        manager = AppWidgetManager.getInstance(app)
        // Every test starts at 42 %, which the "42%" assertions rely on.
        setBattery(42)
        // Must follow getInstance, since it replaces the service of the manager just fetched.
        recordProviderUpdates()
    }

    @Test
    fun updateBroadcastRedrawsEveryProviderWithTheBatteryLevel() {
        // Receivers of the package for the update action that carry appwidget-provider metadata
        // are the declared widget providers.
        val providers = app.packageManager
            .queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName),
                PackageManager.GET_META_DATA)
            .filter { it.activityInfo.metaData?.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) == true }
            .map { ComponentName(app, it.activityInfo.name) }
        // Adding or removing a provider in the manifest changes this count.
        assertEquals(14, providers.size)
        // No ids are passed, so each provider is updated for widget id 1.
        providers.forEach { sendUpdate(it) }

        // AppWidgetLayoutSmall draws only the placed widgets, one by one; the others redraw the provider.
        assertEquals(providers.filter { it.className != AppWidgetLayoutSmall::class.java.name }.toSet(),
            providerUpdates.map { it.first }.toSet())
        // The last provider-wide update of that provider is inflated and checked.
        val small7 = lastView(AppWidgetSmall7::class.java)
        assertEquals("42%", small7.findViewById<TextView>(R.id.tvPercent).text.toString())
        // Scale is 100, so the bar's progress equals the level.
        assertEquals(42, small7.findViewById<ProgressBar>(R.id.progress).progress)
        assertEquals("42%", lastView(AppWidget2::class.java).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ringWidgetDrawsTheLevelDigits() {
        // Sent for id 1, as no widget is placed.
        sendUpdate(ComponentName(app, AppWidgetSmall5::class.java))
        // NATIVE graphics mode makes the bitmap hold real drawn pixels for this check.
        val ring = lastView(AppWidgetSmall5::class.java).findViewById<ImageView>(R.id.app_widget_iv).drawable as BitmapDrawable
        val pixels = IntArray(ring.bitmap.width * ring.bitmap.height)
        ring.bitmap.getPixels(pixels, 0, ring.bitmap.width, 0, 0, ring.bitmap.width, ring.bitmap.height)
        // Only checks that some pure white pixel exists, not the digit shapes.
        assertTrue("no white digits", Color.WHITE in pixels)
    }

    @Test
    fun bigWidgetClockFollowsTheTimeTickAndKeepsTheBatteryLevel() {
        // The update goes to this one placed id, so the shadow keeps a view for it.
        val id = shadowOf(manager).createWidget(AppWidgetBig::class.java, R.layout.app_widget_layout_big)
        sendUpdate(ComponentName(app, AppWidgetBig::class.java), id)
        val widget = shadowOf(manager).getViewFor(id)
        // Cleared so the check below proves that the tick rewrote the clock.
        widget.findViewById<TextView>(R.id.tv2).text = ""
        val minute = SimpleDateFormat("HH:mm")
        // Taken before the broadcast; the assertion accepts this minute or the next in case the
        // clock turns during the test.
        val from = minute.format(Date())

        // Sent through the app like the system's minute tick, then the looper runs the receivers.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()

        val clock = widget.findViewById<TextView>(R.id.tv2).text.toString()
        assertTrue(clock, clock in setOf(from, minute.format(Date())))
        // The tick redraw must keep the title's "42%" as well.
        assertEquals(app.getString(R.string.battery_power) + "42%",
            widget.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun configuringAPlacedWidgetSavesItsStyleAndReturnsTheId() {
        val id = shadowOf(manager).createWidget(AppWidgetLayoutSmall::class.java, R.layout.app_widget_layout_small)
        // Opened with the placed widget's id, as a launcher opens a configuration screen.
        val config = Robolectric.buildActivity(AppWidgetActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup()

        // Choosing the small-7 style must open the preview for a result with request code 96.
        config.get().findViewById<View>(R.id.mAppWidgetSmall7).performClick()
        val request = shadowOf(config.get()).nextStartedActivityForResult
        assertEquals(AppWidgetPreviewActivity::class.java.name, request.intent.component?.className)
        assertEquals(96, request.requestCode)

        // The preview gets the same intent the configuration screen built.
        val preview = Robolectric.buildActivity(AppWidgetPreviewActivity::class.java, request.intent).setup().get()
        preview.findViewById<View>(R.id.mActionTv).performClick()
        // Style 11 is stored under the id as a string key.
        assertEquals(11, PrefStore.getWidgetTheme("$id"))
        assertEquals(112, shadowOf(preview).resultCode)
        // The widget is drawn in the new style at once, showing the current level.
        assertEquals("42%", shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.txtPercent).text.toString())

        // Feeds the preview's 112 back; the screen must then finish with RESULT_OK and the id,
        // which a launcher needs to keep a configured widget.
        shadowOf(config.get()).receiveResult(request.intent, 112, Intent())
        assertTrue(config.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(config.get()).resultCode)
        assertEquals(id, shadowOf(config.get()).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun aPlacedWidgetWithoutAStyleOpensItsStyleScreenWhenTapped() {
        // No style is saved for this id, so the update draws the unstyled look.
        val id = shadowOf(manager).createWidget(AppWidgetLayoutSmall::class.java, R.layout.app_widget_layout_small)
        sendUpdate(ComponentName(app, AppWidgetLayoutSmall::class.java), id)
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.main).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AppWidgetActivity::class.java.name, opened.component?.className)
        // The style screen gets the id in "appwidgetIdCustom", not in the standard extra.
        assertEquals(id, opened.getIntExtra("appwidgetIdCustom", -1))
    }

    @Test
    fun configuredWidgetRedrawsInItsStyleAndForgetsItOnDelete() {
        val id = shadowOf(manager).createWidget(AppWidgetLayoutSmall::class.java, R.layout.app_widget_layout_small)
        // Starts the preview directly with style 11 and the id, as the configuration screen would.
        val intent = Intent(app, AppWidgetPreviewActivity::class.java)
            .putExtra("PARAM_LAYOUT_TYPE", 11).putExtra("PARAM_APP_WIDGET_ID", id)
        Robolectric.buildActivity(AppWidgetPreviewActivity::class.java, intent).setup().get()
            .findViewById<View>(R.id.mActionTv).performClick()

        // A new level shows that the redraw reads the current level.
        setBattery(57)
        sendUpdate(ComponentName(app, AppWidgetLayoutSmall::class.java), id)
        assertEquals("57%", shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.txtPercent).text.toString())

        // After deletion the style reads -1 for this id.
        AppWidgetLayoutSmall().onDeleted(app, intArrayOf(id))
        assertEquals(-1, PrefStore.getWidgetTheme("$id"))
    }

    @Test
    fun placedWidgetsStayCountedUntilTheLastOneIsRemoved() {
        // Two placed widgets of one provider give a count of 1.
        val ids = shadowOf(manager).createWidgets(AppWidgetSmall7::class.java, R.layout.app_widget_small_7, 2)
        assertEquals(1, PrefStore.getAppWidgetCount())
        // The shadow's map of placed widgets; removing an id first makes the manager stop listing
        // it before the deleted broadcast.
        val placed = ReflectionHelpers.getField<MutableMap<Int, *>>(shadowOf(manager), "widgetInfos")
        // Pairs of expected count and id: the first removal leaves 1 because the other widget is
        // still placed, the last leaves 0.
        for ((left, id) in listOf(1 to ids[0], 0 to ids[1])) {
            placed.remove(id)
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(ComponentName(app, AppWidgetSmall7::class.java)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(left, PrefStore.getAppWidgetCount())
        }
    }

    @Test
    fun openedWithoutAWidgetTheScreenLeadsToTheWidgetGuide() {
        // Opened without a widget id.
        val screen = Robolectric.buildActivity(AppWidgetActivity::class.java, Intent()).setup().get()
        screen.findViewById<View>(R.id.mAppWidgetLl).performClick()
        assertEquals(AppWidgetHelperActivity::class.java.name,
            shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
    }

    private fun setBattery(level: Int) {
        // Sticky, so later reads of the battery state still get it; scale 100 makes the level a
        // percent.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The update broadcast the launcher sends a provider, through the manifest's receivers. */
    private fun sendUpdate(provider: ComponentName, vararg ids: Int) {
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, if (ids.isEmpty()) intArrayOf(1) else ids))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastView(provider: Class<*>): View {
        // last throws NoSuchElementException when the provider never sent a provider-wide update.
        val views = providerUpdates.last { it.first.className == provider.name }.second
        // The views are applied into a throwaway FrameLayout parent and the inflated view is
        // returned.
        return views.apply(app, FrameLayout(app))
    }

    /**
     * Robolectric keeps no provider-wide update and drops partial ones: the widget service records the
     * former and merges the latter into each placed widget's view, as a launcher does, passing on the rest.
     */
    private fun recordProviderUpdates() {
        // The hidden interface is loaded by name so the proxy can implement it.
        val service = Class.forName("com.android.internal.appwidget.IAppWidgetService")
        val original: Any? = ReflectionHelpers.getField(manager, "mService")
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            if (method.name == "updateAppWidgetProvider") {
                providerUpdates += args[0] as ComponentName to args[1] as RemoteViews
                null
            } else if (method.name == "partiallyUpdateAppWidgetIds") {
                (args[1] as IntArray).forEach { (args[2] as RemoteViews).reapply(app, shadowOf(manager).getViewFor(it)) }
                null
            } else if (original != null) {
                method.invoke(original, *(args ?: emptyArray()))
            } else {
                // With no real service, primitive returns need a value, because a proxy returning
                // null for a primitive type throws NullPointerException.
                defaultOf(method.returnType)
            }
        }
        ReflectionHelpers.setField(manager, "mService", proxy)
    }

    /**
     * Only boolean, int and long are covered; any other return type gets null.
     */
    private fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        else -> null
    }
}
