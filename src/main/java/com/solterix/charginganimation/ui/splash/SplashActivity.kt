/*
 * Gates entry to MainActivity behind the phone-state permission. init runs checkPermission; on
 * Android 10 and later it goes straight on, otherwise it checks READ_PHONE_STATE and requests it
 * if missing. A denial shows a confirm dialog whose Confirm either repeats the request or opens
 * the permission settings screen, and a result with request code 1025 re-checks the grant.
 * Cancelling the dialog finishes the activity without entering MainActivity.
 */
package com.solterix.charginganimation.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.ActivitySplashBinding
import com.solterix.charginganimation.ui.main.activity.MainActivity
import unnamed.ActivityBindingDelegate
import unnamed.ConfirmDialog
import unnamed.PermissionCallback
import unnamed.PermissionHelper

class SplashActivity: BaseActivity() {

    private val binding: ActivitySplashBinding by ActivityBindingDelegate(ActivitySplashBinding::class.java, this)

    private fun checkPermission() {
        // From Android 10 (Q) onward the permission is never asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enterMain()
        } else {
            val needPermissions = Manifest.permission.READ_PHONE_STATE
            if (PermissionHelper.isGranted(this, needPermissions)) {
                enterMain()
            } else {
                requestPermission()
            }
        }
    }

    private fun enterMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Together with finish() below, this leaves the splash screen off the back stack, so Back
        // from MainActivity does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun requestPermission() {
        PermissionHelper.with(this)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .request(object : PermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // With doNotAskAgain set, another request cannot show the system prompt, so
                    // the dialog offers the settings route instead of a repeat request.
                    if (doNotAskAgain) {
                        showTipsDialog(true, permissions)
                    } else {
                        showTipsDialog(false, permissions)
                    }
                }

                // Only one permission is requested, so any grant callback is enough to continue.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    enterMain()
                }
            })
    }

    /**
     * showSettings decides what Confirm does: true opens the permission settings screen, false
     * repeats the request. Cancel always finishes the activity.
     */
    private fun showTipsDialog(showSettings: Boolean, permissions: List<String>) {
        val dialog = ConfirmDialog(this,
            getString(R.string.common_request_permission),
            getString(R.string.common_request_read_phone_state),
            getString(R.string.common_confirm),
            getString(2131886209))
        dialog.onCancel {
            finish()
        }
        dialog.onConfirm {
            if (showSettings) {
                PermissionHelper.startPermissionActivity(this, permissions)
            } else {
                requestPermission()
            }
        }
        dialog.show()
    }

    override fun init(savedInstanceState: Bundle?) {
        checkPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled. The grant is read directly again, and if it is still
        // missing the dialog reopens in settings mode, so the user keeps coming back here until
        // the permission is granted or they cancel.
        if (requestCode == 1025) {
            if (PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
                enterMain()
            } else {
                showTipsDialog(true, listOf(Manifest.permission.READ_PHONE_STATE))
            }
        }
    }
}
