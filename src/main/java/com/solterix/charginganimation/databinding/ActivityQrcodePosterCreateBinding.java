/*
 * Binds the QR code poster creation screen: a LinearLayout root holding a custom poster creation
 * view, an included header and a refresh layout. inflate builds the tree from
 * R.layout.activity_qrcode_poster_create and delegates to bind. bind resolves the three children
 * by id and either returns a complete binding or throws, naming the first missing id.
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
import com.solterix.charginganimation.widget.poster.QRCodePosterCreateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQrcodePosterCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QRCodePosterCreateView mCreatePosterView;

    /**
     * The included header is exposed as its own binding rather than as a bare view, so callers
     * reach its children through mHeader.
     */
    @NonNull
    public final IncludeHeaderBinding mHeader;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    private ActivityQrcodePosterCreateBinding(@NonNull LinearLayout rootView,
            @NonNull QRCodePosterCreateView mCreatePosterView, @NonNull IncludeHeaderBinding mHeader,
            @NonNull SmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.mCreatePosterView = mCreatePosterView;
        this.mHeader = mHeader;
        this.mRefreshLayout = mRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodePosterCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodePosterCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the root take the parent's layout params; the view is added by
        // hand only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_qrcode_poster_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodePosterCreateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            id = R.id.mCreatePosterView;
            QRCodePosterCreateView mCreatePosterView = rootView.findViewById(id);
            if (mCreatePosterView == null) {
                break missingId;
            }

            id = R.id.mHeader;
            // The include's id sits on the included layout's root, so it is found as a plain View
            // and then wrapped by IncludeHeaderBinding.bind. That wrapping runs before
            // mRefreshLayout is checked, so the header is bound even when the refresh layout later
            // turns out to be missing.
            View mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }
            IncludeHeaderBinding binding_mHeader = IncludeHeaderBinding.bind(mHeader);

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree with a root of another type fails here
            // with ClassCastException rather than with the missing-view exception.
            return new ActivityQrcodePosterCreateBinding((LinearLayout) rootView, mCreatePosterView,
                    binding_mHeader, mRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
