/*
 * Binds the splash screen, whose layout has a single LinearLayout root that the binding exposes
 * both through getRoot and as mSplashLayout. inflate builds the tree from
 * R.layout.activity_splash, and bind does no id lookups: it only checks for a null argument and
 * casts.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, since bind passes the one root view for both fields.
     */
    @NonNull
    public final LinearLayout mSplashLayout;

    private ActivitySplashBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mSplashLayout) {
        this.rootView = rootView;
        this.mSplashLayout = mSplashLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // With no child ids to check, bind can fail only on a null argument, thrown with the
        // message "rootView", or on a root that is not a LinearLayout, which the cast below
        // rejects with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout mSplashLayout = (LinearLayout) rootView;

        return new ActivitySplashBinding((LinearLayout) rootView, mSplashLayout);
    }
}
