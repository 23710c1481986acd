/*
 * Pass-through launch screen. onCreate records the app key from the launching intent, starts
 * analytics with it and then starts the app's own launcher activity, and onResume finishes this
 * activity so it does not stay in the task.
 */
package com.ixrivia.glstatisticslib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import unnamed.AnalyticsTracker;
import unnamed.IntentExtras;
import unnamed.SourceRecorder;

public class LaunchActivity extends Activity {

    public final void reportLaunchSource() {
        String appKey = getIntent().getStringExtra(IntentExtras.EXTRA_APP_KEY);
        // A null or empty key skips recording, but the analytics builder below still receives the
        // key unchanged.
        if (appKey != null && !appKey.isEmpty()) {
            SourceRecorder.record(appKey);
        }

        AnalyticsTracker.AnalyticsBuilder builder = AnalyticsTracker.createBuilder(getApplication());
        builder.setAppKey(appKey);
        builder.init();
    }

    // Starts the app's own launcher activity in a new task.
    public final void relaunchApp() {
        PackageManager pm = getPackageManager();
        Intent startupIntent = pm.getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher entry; in that
        // case nothing is started and the activity simply finishes on resume.
        if (startupIntent != null) {
            startupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startupIntent.setPackage(null);
            startActivity(startupIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportLaunchSource();
        relaunchApp();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Finishing here, after the relaunch was requested in onCreate, removes this activity as
        // soon as it becomes visible.
        finish();
    }
}
