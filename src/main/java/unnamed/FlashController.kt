/*
 * Switches the camera torch and remembers the result in isOn, which open and toggle read to flip
 * it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build

/**
 * The flashlight: switches the torch of the first camera that has a flash unit through
 * CameraManager.setTorchMode (API 23+) and keeps the on/off state. Used by the flashlight tile of
 * MicroToolsActivity and the flashlight button of ForegroundService's notification.
 */
object FlashController {

    /** True while the torch is on. */
    var isOn = false
        private set

    /** The flashlight tile: each tap switches the torch. */
    fun open(activity: Activity) {
        toggle(activity)
    }

    /** Switches the torch on when it is off and off when it is on. */
    fun toggle(context: Context) {
        setTorch(context, !isOn)
    }

    /** Turns the torch on or off; the state changes only when the camera accepted the call. */
    fun setTorch(context: Context, on: Boolean) {
        // Below API 23 the call returns with no effect, and isOn keeps its old value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Uses the application context's CameraManager; if the service is absent, the call returns
        // and isOn is unchanged.
        val manager = context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
        try {
            // Takes the first camera id, in the system's order, whose FLASH_INFO_AVAILABLE is
            // true; with none, the call returns quietly.
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return
            manager.setTorchMode(cameraId, on)
            // Set only after setTorchMode returns, so a thrown exception leaves isOn at its old
            // value.
            isOn = on
        } catch (e: CameraAccessException) {
            // A camera that is in use or disconnected throws CameraAccessException; it is printed,
            // not passed on.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
