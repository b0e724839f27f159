/*
 * Holds typed references to the views of the cme_result_failure_view_stub layout, whose root must
 * be a ConstraintLayout. inflate passes the inflated root to bind, which checks ten required child
 * IDs in a fixed order. bind builds the binding through the private constructor only when all ten
 * are present; otherwise it throws with the resource name of the first missing ID. Fields are
 * final and set once, and getRoot returns the root for attaching.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class CmeResultFailureViewStubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout attemptInfoLayout;

    /**
     * A design-system Button, going by the imports; the view at btn_reattenpt_test must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Button btnReattenptTest;

    @NonNull
    public final ImageView ivAttemptInfo;

    /**
     * A LottieAnimationView rather than an ImageView, so the layout must use that class or a
     * subclass at iv_better_luck_next_time.
     */
    @NonNull
    public final LottieAnimationView ivBetterLuckNextTime;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * The only platform TextView here; the other three text fields use the design-system TextView.
     */
    @NonNull
    public final TextView tvAttemptInfo;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvBetterLuck;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvBetterLuckDescription;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvReattempts;

    /**
     * Private so that only bind creates instances, after confirming that every argument is
     * non-null.
     */
    private CmeResultFailureViewStubBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout attemptInfoLayout, @NonNull Button btnReattenptTest,
            @NonNull ImageView ivAttemptInfo, @NonNull LottieAnimationView ivBetterLuckNextTime,
            @NonNull ImageView ivCross, @NonNull LinearLayout topLayout,
            @NonNull TextView tvAttemptInfo, @NonNull com.qualetro.atomdesign.component.TextView tvBetterLuck,
            @NonNull com.qualetro.atomdesign.component.TextView tvBetterLuckDescription,
            @NonNull com.qualetro.atomdesign.component.TextView tvReattempts) {
        this.rootView = rootView;
        this.attemptInfoLayout = attemptInfoLayout;
        this.btnReattenptTest = btnReattenptTest;
        this.ivAttemptInfo = ivAttemptInfo;
        this.ivBetterLuckNextTime = ivBetterLuckNextTime;
        this.ivCross = ivCross;
        this.topLayout = topLayout;
        this.tvAttemptInfo = tvAttemptInfo;
        this.tvBetterLuck = tvBetterLuck;
        this.tvBetterLuckDescription = tvBetterLuckDescription;
        this.tvReattempts = tvReattempts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root have no container to resolve
     * against.
     */
    @NonNull
    public static CmeResultFailureViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static CmeResultFailureViewStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root. Attaching to the
        // parent is done by hand, so that the binding still wraps the root and not the container.
        View root = inflater.inflate(R.layout.cme_result_failure_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view holding these IDs, for example one returned by ViewStub.inflate; the root
     * itself must be a ConstraintLayout.
     */
    @NonNull
    public static CmeResultFailureViewStubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks to the throw after this block; only the path where all ten views
        // exist returns.
        missingId: {
            // id is updated before each lookup so that it still identifies the failed view after a
            // break. For example, if attempt_info_layout is present and btn_reattenpt_test is
            // absent, the message names btn_reattenpt_test.
            id = R.id.attempt_info_layout;
            LinearLayout attemptInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (attemptInfoLayout == null) {
                break missingId;
            }

            id = R.id.btn_reattenpt_test;
            Button btnReattenptTest = ViewBindings.findChildViewById(rootView, id);
            if (btnReattenptTest == null) {
                break missingId;
            }

            id = R.id.iv_attempt_info;
            ImageView ivAttemptInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivAttemptInfo == null) {
                break missingId;
            }

            id = R.id.iv_better_luck_next_time;
            LottieAnimationView ivBetterLuckNextTime = ViewBindings.findChildViewById(rootView, id);
            if (ivBetterLuckNextTime == null) {
                break missingId;
            }

            id = R.id.iv_cross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_attempt_info;
            TextView tvAttemptInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAttemptInfo == null) {
                break missingId;
            }

            id = R.id.tv_better_luck;
            com.qualetro.atomdesign.component.TextView tvBetterLuck = ViewBindings.findChildViewById(rootView, id);
            if (tvBetterLuck == null) {
                break missingId;
            }

            id = R.id.tv_better_luck_description;
            com.qualetro.atomdesign.component.TextView tvBetterLuckDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBetterLuckDescription == null) {
                break missingId;
            }

            id = R.id.tv_reattempts;
            com.qualetro.atomdesign.component.TextView tvReattempts = ViewBindings.findChildViewById(rootView, id);
            if (tvReattempts == null) {
                break missingId;
            }

            // The root cast runs only after all lookups, so a root that is not a ConstraintLayout
            // fails here with ClassCastException rather than with the missing-view message.
            return new CmeResultFailureViewStubBinding((ConstraintLayout) rootView, attemptInfoLayout,
                    btnReattenptTest, ivAttemptInfo, ivBetterLuckNextTime, ivCross, topLayout,
                    tvAttemptInfo, tvBetterLuck, tvBetterLuckDescription, tvReattempts);
        }
        // Resolves the last assigned id to its resource name, which is the first ID in lookup
        // order that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
