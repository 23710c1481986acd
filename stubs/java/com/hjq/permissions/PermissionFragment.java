// Stand-in of XXPermissions' com.hjq.permissions.PermissionFragment (not served), for this build: a
// headless fragment that asks for the missing permissions (settings page first for the special
// ones, then the runtime dialog), reports to the callback and removes itself.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks in order: one settings page for the missing special permissions (the overlay page wins when
 * both are missing), then the runtime dialog for the rest, then finish re-checks every permission
 * rather than reading the result arrays; never is set only for a runtime permission whose
 * rationale would not be shown, and an instance the system recreates just removes itself without
 * reporting.
 */
public final class PermissionFragment extends Fragment {

    private ArrayList<String> permissions;
    private OnPermissionCallback callback;

    public static void beginRequest(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // recreated by the system without its request: nothing to report to
            remove();
            return;
        }
        List<String> special = new ArrayList<>();
        for (String p : permissions) {
            if (XXPermissions.isSpecial(p) && !XXPermissions.isGranted(requireContext(), p)) special.add(p);
        }
        if (special.isEmpty()) {
            requestRuntime();
        } else {
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), special), XXPermissions.REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE && callback != null) requestRuntime();
    }

    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String p : permissions) {
            if (!XXPermissions.isSpecial(p) && !XXPermissions.isGranted(requireContext(), p)) runtime.add(p);
        }
        if (runtime.isEmpty()) {
            finish();
        } else {
            requestPermissions(runtime.toArray(new String[0]), XXPermissions.REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == XXPermissions.REQUEST_CODE && callback != null) finish();
    }

    /** onGranted(all) when nothing is missing; else onDenied, then onGranted(false) for the granted part. */
    private void finish() {
        FragmentActivity activity = requireActivity();
        OnPermissionCallback callback = this.callback;
        this.callback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!XXPermissions.isSpecial(p) && !shouldShowRequestPermissionRationale(p)) never = true;
            }
        }
        remove();
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
