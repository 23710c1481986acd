/*
 * Binds the QR code poster template screen: a RelativeLayout root with a bottom bar and its text,
 * close and record image views, a create-poster button, a refresh layout, a banner pager for
 * templates and a title. inflate builds the tree from R.layout.activity_qrcode_poster_template and
 * hands it to bind. bind resolves all eight children by id in declaration order and either returns
 * a binding with every field set or throws, naming the first id it could not find.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityQrcodePosterTemplateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mBottomRl;

    @NonNull
    public final TextView mBottomTv;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final Button mCreatePosterBtn;

    @NonNull
    public final ImageView mRecordIv;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    /**
     * Declared with the raw BannerViewPager type, so callers configuring its adapter work without
     * generic type checks from this field.
     */
    @NonNull
    public final BannerViewPager mTemplateViewPager;

    @NonNull
    public final TextView templateTitle;

    /**
     * Private, so instances come only from bind after each view has passed its null check.
     */
    private ActivityQrcodePosterTemplateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mBottomRl, @NonNull TextView mBottomTv, @NonNull ImageView mCloseIv,
            @NonNull Button mCreatePosterBtn, @NonNull ImageView mRecordIv,
            @NonNull SmartRefreshLayout mRefreshLayout, @NonNull BannerViewPager mTemplateViewPager,
            @NonNull TextView templateTitle) {
        this.rootView = rootView;
        this.mBottomRl = mBottomRl;
        this.mBottomTv = mBottomTv;
        this.mCloseIv = mCloseIv;
        this.mCreatePosterBtn = mCreatePosterBtn;
        this.mRecordIv = mRecordIv;
        this.mRefreshLayout = mRefreshLayout;
        this.mTemplateViewPager = mTemplateViewPager;
        this.templateTitle = templateTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodePosterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodePosterTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach fixed at false lets the root take the parent's layout params,
        // and attaching is done only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qrcode_poster_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodePosterTemplateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Each lookup that returns null breaks out with id still holding that view's id. If
        // mCloseIv and mRecordIv are both missing, the exception names only mCloseIv, since it is
        // checked earlier.
        missingId: {
            id = R.id.mBottomRl;
            RelativeLayout mBottomRl = rootView.findViewById(id);
            if (mBottomRl == null) {
                break missingId;
            }

            id = R.id.mBottomTv;
            TextView mBottomTv = rootView.findViewById(id);
            if (mBottomTv == null) {
                break missingId;
            }

            id = R.id.mCloseIv;
            ImageView mCloseIv = rootView.findViewById(id);
            if (mCloseIv == null) {
                break missingId;
            }

            id = R.id.mCreatePosterBtn;
            Button mCreatePosterBtn = rootView.findViewById(id);
            if (mCreatePosterBtn == null) {
                break missingId;
            }

            id = R.id.mRecordIv;
            ImageView mRecordIv = rootView.findViewById(id);
            if (mRecordIv == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mTemplateViewPager;
            BannerViewPager mTemplateViewPager = rootView.findViewById(id);
            if (mTemplateViewPager == null) {
                break missingId;
            }

            // Checked last, so a missing title is reported only when all seven earlier views were
            // found.
            id = R.id.templateTitle;
            TextView templateTitle = rootView.findViewById(id);
            if (templateTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws ClassCastException
            // rather than the missing-view exception.
            return new ActivityQrcodePosterTemplateBinding((RelativeLayout) rootView, mBottomRl, mBottomTv,
                    mCloseIv, mCreatePosterBtn, mRecordIv, mRefreshLayout, mTemplateViewPager,
                    templateTitle);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
