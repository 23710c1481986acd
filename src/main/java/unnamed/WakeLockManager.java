package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Log;

/**
 * Holds a partial wake lock only while both enabled and stayAwake are true.
 */
public final class WakeLockManager {

  @Nullable public PowerManager.WakeLock wakeLock;
  public boolean enabled;
  public boolean stayAwake;
  @Nullable public final PowerManager powerManager;

  /**
   * Creates a new instance.
   *
   * @param context A context.
   */
  public WakeLockManager(Context context) {
    // Uses the application context, so the manager does not keep an activity alive.
    powerManager =
            (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
  }

  /**
   * Sets whether the wake lock may be held; the lock is created the first time this is enabled.
   *
   * @param enabled Whether the wake lock may be held.
   */
  public void setEnabled(boolean enabled) {
    if (enabled && wakeLock == null) {
      if (powerManager == null) {
        Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
        // Returns before enabled is stored, so the manager stays disabled.
        return;
      }
      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
      // Not reference counted, so one release undoes any number of acquire calls.
      wakeLock.setReferenceCounted(false);
    }
    this.enabled = enabled;
    updateWakeLock();
  }

  /**
   * Sets whether the device should be kept awake.
   *
   * @param stayAwake Whether the device should be kept awake.
   */
  public void setStayAwake(boolean stayAwake) {
    this.stayAwake = stayAwake;
    updateWakeLock();
  }

  @SuppressLint("WakelockTimeout")
  public final void updateWakeLock() {
    if (wakeLock == null) {
      return;
    }
    if (enabled && stayAwake) {
      // No timeout is set, so the lock is held until a later update releases it.
      wakeLock.acquire();
    } else {
      wakeLock.release();
    }
  }
}
