/*
 * Drives the DIY tab end to end under Robolectric. A blank FragmentActivity hosts DiyFragment, and
 * a pick goes through the list's header, a chooser dialog and a gallery result handed to
 * PictureSelectionConfig.listener. The preview activity is then built from the intent the fragment
 * started. The tests share state through PrefStore's current animation and DbManager's custom
 * list, and each test seeds these before the fragment is added. Taps are debounced on wall-clock
 * time, so steps sleep a second between guarded taps, while idle() advances only the main looper's
 * clock.
 */
package com.solterix.charginganimation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.db.DbManager
import com.solterix.charginganimation.ui.animation.activity.AnimationPreviewActivity
import com.solterix.charginganimation.ui.animation.activity.DiyFragment
import com.solterix.charginganimation.ui.animation.adapter.AnimItemAdapter
import com.solterix.charginganimation.ui.animation.dialog.AnimationSettingDialog
import com.solterix.charginganimation.ui.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.PrefStore
import java.time.Duration

/** Tab 1's DIY animations: from a picked picture to a listed animation, and deleting them. */
@RunWith(RobolectricTestRunner::class)
class DiyTest {
    /**
     * The default entry: most tests make it current, it heads the saved list, and edit mode
     * refuses to delete it.
     */
    private val default = AnimationInfoBean(DEFAULT_ADDRESS, "defaultAnimation_1", "Default", contentType = 3)

    @Test
    fun pickedImageBecomesSavedDiyAnimationListedInTheTab() {
        PrefStore.setCurrentAnimation(default)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val adapter = showDiy(host)
        // With nothing saved, the tab lists just the default animation.
        assertEquals(listOf("defaultAnimation_1"), adapter.data.map { it.animationId })

        // pick hands back the intent the fragment started for the preview, and the new animation
        // travels in it under PARAM_ANIM_INFO.
        val preview = pick(host, adapter, PICKED)
        assertEquals(AnimationPreviewActivity::class.java.name, preview.component?.className)
        val made = preview.getParcelableExtra<AnimationInfoBean>(AnimationPreviewActivity.PARAM_ANIM_INFO)!!
        // A picture pick yields animType 1, with the picture as both the address and the preview
        // image.
        assertEquals(listOf(PICKED, PICKED, 1), listOf(made.address, made.previewImg, made.animType))

        // The new entry is expected only after a pause/resume cycle. The list and the database
        // then agree in order, with the default first and the pick after it.
        host.pause().resume()
        idle()
        assertEquals(listOf(DEFAULT_ADDRESS, PICKED), adapter.data.map { it.address })
        assertEquals(listOf(DEFAULT_ADDRESS, PICKED), DbManager.customAnimList.map { it.address })
    }

    @Test
    fun editModeDeletesChosenDiyAnimationsButRefusesCurrentAndDefault() {
        // The current animation sits in the middle of the saved list, so edit mode meets the
        // default, the current and one deletable picture at indices 0, 1 and 2.
        val current = AnimationInfoBean(address = "/sdcard/current.mp4", animationId = "current", previewImg = "/sdcard/current.mp4", animType = 2)
        PrefStore.setCurrentAnimation(current)
        DbManager.saveCustomAnimList(mutableListOf(default, current, AnimationInfoBean(address = PICKED, previewImg = PICKED, animType = 1)))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val adapter = showDiy(host)
        val root = host.get().findViewById<View>(android.R.id.content)
        // mEditImage turns on edit mode, in which a row tap toggles that row's mark for deletion.
        root.findViewById<View>(R.id.mEditImage).performClick()
        idle()

        // the default and the current row can be ticked but are never chosen for deletion
        tapRow(host, 0)
        tapRow(host, 1)
        // With only protected rows ticked, delete shows the toast and adds no confirmation dialog
        // under the tag "dialog".
        root.findViewById<View>(R.id.mHeaderDelete).performClick()
        idle()
        assertEquals("The default animation cannot be deleted", ShadowToast.getTextOfLatestToast())
        assertNull(host.get().supportFragmentManager.findFragmentByTag("dialog"))

        // Row 2 is the one deletable entry, so after the debounce the delete opens the
        // confirmation dialog instead of the toast.
        tapRow(host, 2)
        Thread.sleep(1000) // the delete button ignores a tap within a second (wall clock) of the last
        root.findViewById<View>(R.id.mHeaderDelete).performClick()
        idle()
        val confirm = host.get().supportFragmentManager.findFragmentByTag("dialog") as CommonDialog
        // mActionFl confirms. The picked entry leaves both the adapter and DbManager, and the two
        // protected entries remain in order.
        confirm.requireView().findViewById<View>(R.id.mActionFl).performClick()
        idle()
        assertEquals(listOf(DEFAULT_ADDRESS, current.address), adapter.data.map { it.address })
        assertEquals(listOf(DEFAULT_ADDRESS, current.address), DbManager.customAnimList.map { it.address })
    }

    @Test
    fun aRowChosenForDeletionStaysChosenWhenItIsBoundAgain() {
        PrefStore.setCurrentAnimation(default)
        // Two rows: the default at index 0 and the picked picture at index 1, which is adapter
        // position 2.
        val picked = AnimationInfoBean(address = PICKED, previewImg = PICKED, animType = 1)
        DbManager.saveCustomAnimList(mutableListOf(default, picked))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val adapter = showDiy(host)
        host.get().findViewById<View>(R.id.mEditImage).performClick()
        idle()
        // Marks row 1 for deletion.
        tapRow(host, 1)

        adapter.notifyItemChanged(2) // as when the row scrolls out of sight and back
        idle()
        // After the rebind the mark is still shown as the row's selected state.
        assertTrue(row(host, 1).isSelected)
        // A second tap unmarks the row, so the list handed over for deletion is empty.
        tapRow(host, 1)
        assertEquals(emptyList<AnimationInfoBean>(), adapter.getRemoveCustomAnima())
    }

    @Test
    fun openDialogsComeBackWithTheirContentWhenTheScreenIsRecreated() {
        PrefStore.setCurrentAnimation(default)
        DbManager.saveCustomAnimList(mutableListOf(default, AnimationInfoBean(address = PICKED, previewImg = PICKED, animType = 1)))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        showDiy(host)
        host.get().findViewById<View>(R.id.mEditImage).performClick()
        idle()
        // Ticks the picked row, so that delete goes on to the confirmation dialog rather than the
        // refusal toast.
        tapRow(host, 1)
        host.get().findViewById<View>(R.id.mHeaderDelete).performClick()
        idle()
        // Recreation rebuilds the activity and its fragments. The confirmation dialog must come
        // back under its tag with its title set.
        host.recreate()
        idle()
        val confirm = host.get().supportFragmentManager.findFragmentByTag("dialog") as CommonDialog
        assertEquals(string(R.string.delete_animation_title), confirm.requireView().text(R.id.mTitleTv))

        // The recreated fragment has a new RecyclerView and adapter, so the list is looked up
        // again instead of reusing the earlier one.
        val list = host.get().findViewById<RecyclerView>(R.id.mRecyclerView).adapter as AnimItemAdapter
        // Builds the preview activity from the intent that the pick produced.
        val preview = Robolectric.buildActivity(AnimationPreviewActivity::class.java, pick(host, list, "/sdcard/q.jpg")).setup()
        preview.get().findViewById<View>(R.id.mSetUpIv).performClick()
        idle()
        // Recreates the preview while its settings dialog is up. The restored dialog's set button
        // must still apply the picture it was opened for.
        preview.recreate()
        idle()
        val settings = preview.get().supportFragmentManager.findFragmentByTag("dialog") as AnimationSettingDialog
        settings.requireView().findViewById<View>(R.id.mAnimCustomSetBtn).performClick()
        idle()
        assertEquals("/sdcard/q.jpg", PrefStore.getCurrentAnimation()?.address)
    }

    @Test
    fun appendedAnimationsAreAnnouncedAsRowsInsertedAfterTheListedOnes() {
        // A bare adapter with one entry and no header. The two appended items must be announced as
        // one range starting right after that entry, which gives (1, 2).
        val adapter = AnimItemAdapter(mutableListOf(default))
        val inserted = mutableListOf<Pair<Int, Int>>()
        // Records every inserted range the adapter announces.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        adapter.setMoreData(listOf(AnimationInfoBean(animationId = "a"), AnimationInfoBean(animationId = "b")))
        assertEquals(listOf(1 to 2), inserted)
    }

    @Test
    fun appliedDiyPictureIsMarkedAndKeptWhileAnotherOpensTheNormalSetDialog() {
        PrefStore.setCurrentAnimation(default)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val adapter = showDiy(host)
        // Two pictures are picked, each leaving a preview intent. Only the first is applied below.
        val first = pick(host, adapter, PICKED)
        val second = pick(host, adapter, "/sdcard/q.jpg")

        // The first picture's set button makes it the current animation.
        settings(first).requireView().findViewById<View>(R.id.mAnimCustomSetBtn).performClick()
        idle()
        assertEquals(PICKED, PrefStore.getCurrentAnimation()?.address)
        // After the reload, the layout_setting_state marker shows on the applied row only.
        host.pause().resume()
        idle()
        assertTrue(row(host, 1).findViewById<View>(R.id.layout_setting_state).isShown)
        assertFalse(row(host, 2).findViewById<View>(R.id.layout_setting_state).isShown)

        val root = host.get().findViewById<View>(android.R.id.content)
        root.findViewById<View>(R.id.mEditImage).performClick()
        idle()
        // Row 1 is now the current animation, so delete refuses it with the toast and all three
        // entries stay.
        tapRow(host, 1)
        root.findViewById<View>(R.id.mHeaderDelete).performClick()
        idle()
        assertEquals("The default animation cannot be deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(DEFAULT_ADDRESS, PICKED, "/sdcard/q.jpg"), adapter.data.map { it.address })

        Thread.sleep(1000) // the set button ignores a tap within a second (wall clock) of the last
        // A fresh preview for the second picture opens a settings dialog that shows the custom set
        // button, and its left button does not carry the rest_default text.
        val other = settings(second).requireView()
        assertTrue(other.findViewById<View>(R.id.mAnimCustomSetBtnFl).isShown)
        assertNotEquals(string(R.string.rest_default), other.findViewById<TextView>(R.id.mButtonLeftTv).text.toString())
    }

    /** Picks [path] through the list's "+" header and the gallery; gives the preview intent the fragment starts. */
    private fun pick(host: ActivityController<FragmentActivity>, adapter: AnimItemAdapter, path: String): Intent {
        Thread.sleep(1000) // the header and the gallery ignore a tap within a second (wall clock) of the last, a test's too
        // The header is the "+" row that opens the chooser dialog tagged chooseAnimDialog.
        adapter.headerLayout!!.performClick()
        idle()
        val chooser = host.get().supportFragmentManager.findFragmentByTag("chooseAnimDialog")!!
        // mChargeWallpaperTv chooses the picture source, which starts PictureSelectorActivity.
        chooser.requireView().findViewById<View>(R.id.mChargeWallpaperTv).performClick()
        idle()
        // nextStartedActivity removes the intent it returns. Checking the gallery start here
        // therefore leaves the preview intent as the next one for the return below.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(host.get()).nextStartedActivity.component?.className)
        // Delivers the gallery's result straight through the static listener, as one LocalMedia
        // carrying path.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { this.path = path }))
        idle()
        return shadowOf(host.get()).nextStartedActivity
    }

    /** Opens the preview of [intent] and taps its set button, which shows the animation settings dialog. */
    private fun settings(intent: Intent): AnimationSettingDialog {
        // Each call builds its own preview activity, so dialogs from different calls live in
        // different fragment managers.
        val preview = Robolectric.buildActivity(AnimationPreviewActivity::class.java, intent).setup().get()
        preview.findViewById<View>(R.id.mSetUpIv).performClick()
        idle()
        return preview.supportFragmentManager.findFragmentByTag("dialog") as AnimationSettingDialog
    }

    /**
     * Resolves through the application, so the text follows the test's resources and qualifiers.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun showDiy(host: ActivityController<FragmentActivity>): AnimItemAdapter {
        // commitNow attaches the fragment synchronously. idle then lets the posted loading and
        // layout run before the adapter is read.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, DiyFragment()).commitNow()
        idle()
        return host.get().findViewById<RecyclerView>(R.id.mRecyclerView).adapter as AnimItemAdapter
    }

    /** The row of the [index]th animation (the adapter's position 0 is the "+" header). */
    private fun row(host: ActivityController<FragmentActivity>, index: Int): View =
        host.get().findViewById<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(index + 1)!!.itemView

    private fun tapRow(host: ActivityController<FragmentActivity>, index: Int) = row(host, index).performClick()

    /**
     * Five steps of 100 ms move the looper clock 500 ms in all. Work posted with a short delay
     * during one step runs in a later step, and the wall clock read by the debounces does not
     * move.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private companion object {
        /**
         * DEFAULT_ADDRESS is the asset address of the default animation. PICKED is the path that
         * most picks return.
         */
        const val DEFAULT_ADDRESS = "android_asset/defaultAnimation.html"
        const val PICKED = "/sdcard/p.jpg"
    }
}
