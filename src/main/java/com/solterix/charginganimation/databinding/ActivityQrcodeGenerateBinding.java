/*
 * Wraps the QR code generate screen layout and holds direct references to its close, save and
 * share image views, its header and poster containers, its poster list and its refresh layout.
 * Callers get an instance from either inflate overload, which builds the view tree from
 * R.layout.activity_qrcode_generate and passes it to bind. They can also call bind on a tree they
 * already hold. bind looks up each child by id in a fixed order and either returns a fully
 * populated object or throws, so a returned binding never holds a null view.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQrcodeGenerateBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts whatever view it receives to
     * RelativeLayout, so the root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final RelativeLayout mHeaderRl;

    @NonNull
    public final RelativeLayout mPosterRl;

    @NonNull
    public final RecyclerView mPosterRv;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final ImageView mSavePosterIv;

    @NonNull
    public final ImageView mSharePosterIv;

    private ActivityQrcodeGenerateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
            @NonNull RelativeLayout mHeaderRl, @NonNull RelativeLayout mPosterRl,
            @NonNull RecyclerView mPosterRv, @NonNull SmartRefreshLayout mRefreshLayout,
            @NonNull ImageView mSavePosterIv, @NonNull ImageView mSharePosterIv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mHeaderRl = mHeaderRl;
        this.mPosterRl = mPosterRl;
        this.mPosterRv = mPosterRv;
        this.mRefreshLayout = mRefreshLayout;
        this.mSavePosterIv = mSavePosterIv;
        this.mSharePosterIv = mSharePosterIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere; the caller must place it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodeGenerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attach is always false so the inflater can give the root the
        // parent's layout params, and attaching is then done by hand; when attachToParent is true,
        // parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.activity_qrcode_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeGenerateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Labelled block: any missing view breaks out with id still holding that view's id. The
        // order of the checks decides which id is reported when several are absent; if both
        // mCloseIv and mPosterRv are missing, only mCloseIv is named.
        missingId: {
            id = R.id.mCloseIv;
            ImageView mCloseIv = rootView.findViewById(id);
            if (mCloseIv == null) {
                break missingId;
            }

            id = R.id.mHeaderRl;
            RelativeLayout mHeaderRl = rootView.findViewById(id);
            if (mHeaderRl == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as the poster container, so mPosterRl and
            // getRoot return the same RelativeLayout object.
            RelativeLayout mPosterRl = (RelativeLayout) rootView;

            id = R.id.mPosterRv;
            RecyclerView mPosterRv = rootView.findViewById(id);
            if (mPosterRv == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mSavePosterIv;
            ImageView mSavePosterIv = rootView.findViewById(id);
            if (mSavePosterIv == null) {
                break missingId;
            }

            id = R.id.mSharePosterIv;
            ImageView mSharePosterIv = rootView.findViewById(id);
            if (mSharePosterIv == null) {
                break missingId;
            }

            return new ActivityQrcodeGenerateBinding((RelativeLayout) rootView, mCloseIv, mHeaderRl,
                    mPosterRl, mPosterRv, mRefreshLayout, mSavePosterIv, mSharePosterIv);
        }
        // Turns the numeric id into its resource name so the exception message names the view
        // rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
