// Stand-in of XXPermissions' com.hjq.permissions.XXPermissions (not served), for this build:
// checks permissions, requests the missing ones through PermissionFragment and opens the settings
// page. SYSTEM_ALERT_WINDOW and MANAGE_EXTERNAL_STORAGE are granted on a settings page, the others
// at runtime.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    /** Request code of the permission request and of the settings page opened for a result. */
    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    /** Calls onGranted(all = true) at once when nothing is missing; else asks through the activity. */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity))
            throw new IllegalArgumentException("XXPermissions: the request needs a FragmentActivity context");
        PermissionFragment.beginRequest((FragmentActivity) activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) return Environment.isExternalStorageManager();
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Permissions that are granted on a settings page rather than in the runtime dialog. */
    static boolean isSpecial(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static void startPermissionActivity(Context context) {
        startPermissionActivity(context, Collections.emptyList());
    }

    /** Opens the settings page for the permissions; from an activity, for a result with REQUEST_CODE. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The overlay or all-files page when such a permission is among them, else the app's details page. */
    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Build.VERSION.SDK_INT >= 23 && permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        if (Build.VERSION.SDK_INT >= 30 && permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
