/*
 * Binds the code scanning screen: a RelativeLayout root holding four image views (choose, close,
 * flash and record) and a ZXingView scanner. Either inflate overload builds the tree from
 * R.layout.activity_scan_code and passes it to bind. bind checks the five ids in declaration order
 * and returns a binding only when all of them are found. Otherwise it throws an exception that
 * names the first missing id.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public final class ActivityScanCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mChooseIv;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final ImageView mOpenFlashIv;

    @NonNull
    public final ImageView mRecordIv;

    /**
     * The scanner view from the cn.bingoogolapple library; this class only holds the reference and
     * calls nothing on it.
     */
    @NonNull
    public final ZXingView mScanView;

    private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mChooseIv,
            @NonNull ImageView mCloseIv, @NonNull ImageView mOpenFlashIv,
            @NonNull ImageView mRecordIv, @NonNull ZXingView mScanView) {
        this.rootView = rootView;
        this.mChooseIv = mChooseIv;
        this.mCloseIv = mCloseIv;
        this.mOpenFlashIv = mOpenFlashIv;
        this.mRecordIv = mRecordIv;
        this.mScanView = mScanView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach fixed at false gives the root the parent's layout params;
        // when attachToParent is true, parent must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // A null lookup breaks out with id set to that view; if only mScanView is missing, all
        // four image views are found first and the exception names mScanView.
        missingId: {
            id = R.id.mChooseIv;
            ImageView mChooseIv = rootView.findViewById(id);
            if (mChooseIv == null) {
                break missingId;
            }

            id = R.id.mCloseIv;
            ImageView mCloseIv = rootView.findViewById(id);
            if (mCloseIv == null) {
                break missingId;
            }

            id = R.id.mOpenFlashIv;
            ImageView mOpenFlashIv = rootView.findViewById(id);
            if (mOpenFlashIv == null) {
                break missingId;
            }

            id = R.id.mRecordIv;
            ImageView mRecordIv = rootView.findViewById(id);
            if (mRecordIv == null) {
                break missingId;
            }

            id = R.id.mScanView;
            ZXingView mScanView = rootView.findViewById(id);
            if (mScanView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws ClassCastException
            // here.
            return new ActivityScanCodeBinding((RelativeLayout) rootView, mChooseIv, mCloseIv,
                    mOpenFlashIv, mRecordIv, mScanView);
        }
        // Converts the id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
