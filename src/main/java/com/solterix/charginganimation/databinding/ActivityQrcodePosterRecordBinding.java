/*
 * Binds the QR code poster record screen, whose ConstraintLayout root holds an included header, a
 * title, delete, edit and finish text views, a RecyclerView, a refresh layout and a
 * RelativeLayout. Either inflate overload builds the tree from
 * R.layout.activity_qrcode_poster_record and hands it to bind. bind checks eight ids in the order
 * the fields are declared. It wraps the header in its own binding as soon as that view is found,
 * and it returns only when every view exists. Otherwise it throws an exception that names the
 * first id it could not find.
 */
package com.solterix.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterix.charginganimation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQrcodePosterRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeaderBinding mHeader;

    /**
     * Found by searching the whole tree from the root, so its id may sit anywhere below the root,
     * including inside the included header.
     */
    @NonNull
    public final TextView mHeaderTitle;

    @NonNull
    public final TextView mPosterRecordDelTv;

    @NonNull
    public final TextView mPosterRecordEditTv;

    @NonNull
    public final TextView mPosterRecordFinTv;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final RelativeLayout mRelativeLayout;

    /**
     * Private, so instances come only from bind, which checks every view argument for null before
     * calling this constructor.
     */
    private ActivityQrcodePosterRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeHeaderBinding mHeader, @NonNull TextView mHeaderTitle,
            @NonNull TextView mPosterRecordDelTv, @NonNull TextView mPosterRecordEditTv,
            @NonNull TextView mPosterRecordFinTv, @NonNull RecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RelativeLayout mRelativeLayout) {
        this.rootView = rootView;
        this.mHeader = mHeader;
        this.mHeaderTitle = mHeaderTitle;
        this.mPosterRecordDelTv = mPosterRecordDelTv;
        this.mPosterRecordEditTv = mPosterRecordEditTv;
        this.mPosterRecordFinTv = mPosterRecordFinTv;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mRelativeLayout = mRelativeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodePosterRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout params and is attached
        // nowhere until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodePosterRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach fixed at false gives the root the parent's layout params;
        // attachToParent true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qrcode_poster_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodePosterRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Each failed lookup breaks out with id set to that view's id, and the later views are
        // never searched. For example, if mRecyclerView is missing, the exception names
        // mRecyclerView, and mRefreshLayout and mRelativeLayout are never searched.
        missingId: {
            id = R.id.mHeader;
            View mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }
            // The included header's root is wrapped in IncludeHeaderBinding right away, before the
            // remaining seven ids are checked.
            IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

            id = R.id.mHeaderTitle;
            TextView mHeaderTitle = rootView.findViewById(id);
            if (mHeaderTitle == null) {
                break missingId;
            }

            id = R.id.mPosterRecordDelTv;
            TextView mPosterRecordDelTv = rootView.findViewById(id);
            if (mPosterRecordDelTv == null) {
                break missingId;
            }

            id = R.id.mPosterRecordEditTv;
            TextView mPosterRecordEditTv = rootView.findViewById(id);
            if (mPosterRecordEditTv == null) {
                break missingId;
            }

            id = R.id.mPosterRecordFinTv;
            TextView mPosterRecordFinTv = rootView.findViewById(id);
            if (mPosterRecordFinTv == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRelativeLayout;
            RelativeLayout mRelativeLayout = rootView.findViewById(id);
            if (mRelativeLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException here.
            return new ActivityQrcodePosterRecordBinding((ConstraintLayout) rootView, binding_mHeader,
                    mHeaderTitle, mPosterRecordDelTv, mPosterRecordEditTv, mPosterRecordFinTv,
                    mRecyclerView, mRefreshLayout, mRelativeLayout);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
