/*
 * Shows the lock-screen permission explanation in a dialog without a title, with two links that
 * each dismiss the dialog before starting their target.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import com.solterix.charginganimation.databinding.DialogLockScreenSettingBinding
import com.solterix.charginganimation.ui.helper.activity.PermissionHelperActivity

/**
 * Explains the two grants that keep the charging animation on the lock screen of a maker-skinned
 * Android (show on the lock screen, keep running in the background). "Confirm" opens the app's
 * system settings page where both are granted; the helper link opens the permission screen.
 */
class PermissionGuideDialog(private val activity: Activity) : Dialog(activity) {

    /**
     * Inflated when the dialog is made, with the activity's inflater, so the binding exists before
     * onCreate.
     */
    private val binding = DialogLockScreenSettingBinding.inflate(activity.layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before content is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.mActionTv.setOnClickListener {
            // Dismissed first, so the user does not come back from settings to the dialog still
            // open.
            dismiss()
            // The package Uri opens this app's own details page, not the list of all apps.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
        binding.mHelperTv.setOnClickListener {
            // The helper link likewise dismisses first, then opens PermissionHelperActivity in the
            // same task.
            dismiss()
            activity.startActivity(Intent(activity, PermissionHelperActivity::class.java))
        }
    }
}
