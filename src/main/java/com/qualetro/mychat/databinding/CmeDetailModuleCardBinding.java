/*
 * Binds the views of the cme_detail_module_card layout to typed fields, so callers can reach each
 * child without their own findViewById calls. Both inflate overloads end in bind. bind walks a
 * fixed list of child IDs under the root and throws at the first one it cannot find; otherwise it
 * hands every view to the private constructor. A built object holds only final references and
 * never changes after construction.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class CmeDetailModuleCardBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; the same object is also published as
     * cmeDetailMainLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cmeDetailBgLayout;

    @NonNull
    public final TextView cmeDetailButtonLock;

    @NonNull
    public final TextView cmeDetailButtonTitleTv;

    @NonNull
    public final ImageView cmeDetailCompletedIv;

    @NonNull
    public final ImageView cmeDetailLineIv;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout cmeDetailMainLayout;

    @NonNull
    public final TextView cmeDetailStepsTitleTv;

    @NonNull
    public final TextView cmeDetailStepsTv;

    @NonNull
    public final View dummyViewModule;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private CmeDetailModuleCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cmeDetailBgLayout, @NonNull TextView cmeDetailButtonLock,
            @NonNull TextView cmeDetailButtonTitleTv, @NonNull ImageView cmeDetailCompletedIv,
            @NonNull ImageView cmeDetailLineIv, @NonNull ConstraintLayout cmeDetailMainLayout,
            @NonNull TextView cmeDetailStepsTitleTv, @NonNull TextView cmeDetailStepsTv,
            @NonNull View dummyViewModule) {
        this.rootView = rootView;
        this.cmeDetailBgLayout = cmeDetailBgLayout;
        this.cmeDetailButtonLock = cmeDetailButtonLock;
        this.cmeDetailButtonTitleTv = cmeDetailButtonTitleTv;
        this.cmeDetailCompletedIv = cmeDetailCompletedIv;
        this.cmeDetailLineIv = cmeDetailLineIv;
        this.cmeDetailMainLayout = cmeDetailMainLayout;
        this.cmeDetailStepsTitleTv = cmeDetailStepsTitleTv;
        this.cmeDetailStepsTv = cmeDetailStepsTv;
        this.dummyViewModule = dummyViewModule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CmeDetailModuleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmeDetailModuleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and is done below by addView instead.
        View root = inflater.inflate(R.layout.cme_detail_module_card, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmeDetailModuleCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.cmeDetailBgLayout;
            LinearLayout cmeDetailBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailBgLayout == null) {
                break missingId;
            }

            id = R.id.cmeDetailButtonLock;
            TextView cmeDetailButtonLock = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailButtonLock == null) {
                break missingId;
            }

            id = R.id.cmeDetailButtonTitleTv;
            TextView cmeDetailButtonTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailButtonTitleTv == null) {
                break missingId;
            }

            id = R.id.cmeDetailCompletedIv;
            ImageView cmeDetailCompletedIv = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailCompletedIv == null) {
                break missingId;
            }

            id = R.id.cmeDetailLineIv;
            ImageView cmeDetailLineIv = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailLineIv == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // before the last three lookups, so such a root fails here even if a later child is
            // also missing.
            ConstraintLayout cmeDetailMainLayout = (ConstraintLayout) rootView;

            id = R.id.cmeDetailStepsTitleTv;
            TextView cmeDetailStepsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailStepsTitleTv == null) {
                break missingId;
            }

            id = R.id.cmeDetailStepsTv;
            TextView cmeDetailStepsTv = ViewBindings.findChildViewById(rootView, id);
            if (cmeDetailStepsTv == null) {
                break missingId;
            }

            id = R.id.dummyViewModule;
            View dummyViewModule = ViewBindings.findChildViewById(rootView, id);
            if (dummyViewModule == null) {
                break missingId;
            }

            return new CmeDetailModuleCardBinding((ConstraintLayout) rootView, cmeDetailBgLayout,
                    cmeDetailButtonLock, cmeDetailButtonTitleTv, cmeDetailCompletedIv,
                    cmeDetailLineIv, cmeDetailMainLayout, cmeDetailStepsTitleTv, cmeDetailStepsTv,
                    dummyViewModule);
        }
        // id still holds the ID tried last, the one that failed, and getResourceName turns it into
        // package:id/name form. For example, a missing cmeDetailLineIv is reported as
        // <package>:id/cmeDetailLineIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
