/*
 * Holds typed references to the views of the cme_result_pass_view_stub layout, whose root must be
 * a ConstraintLayout; these include two ViewStub placeholders and a constraint Group. inflate
 * passes the root to bind, which checks twelve child IDs in a fixed order. bind builds the binding
 * through the private constructor only when all twelve exist; otherwise it throws with the name of
 * the first missing ID. Because the stubs are looked up as ViewStub, bind has to run while both
 * are still unexpanded in the hierarchy.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeResultPassViewStubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar circularProgressBar;

    /**
     * Holds the stub itself, not what it expands into. ViewStub.inflate returns the new view and
     * removes the stub from its parent, so this field keeps pointing at a detached stub, and a
     * second inflate on it throws IllegalStateException.
     */
    @NonNull
    public final ViewStub cmeCpdViewStub;

    /**
     * A constraint Group sets visibility for the views it references, so setting visibility
     * directly on one of those views can be overridden by the group.
     */
    @NonNull
    public final Group groupProgressScore;

    @NonNull
    public final ImageView ivCross;

    /**
     * A nested ConstraintLayout, separate from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout passConstraintLayout;

    @NonNull
    public final TextView tvCmeCertificateLabel;

    @NonNull
    public final TextView tvCmeResultUser;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressScored;

    @NonNull
    public final TextView tvWellDone;

    @NonNull
    public final TextView tvYourResultLabel;

    /**
     * The same rules apply as for cmeCpdViewStub: keep the view returned by inflate, because this
     * field remains the detached stub.
     */
    @NonNull
    public final ViewStub videoCmeCpdViewStub;

    /**
     * Private so that instances come only from bind, which guarantees that every argument is
     * non-null.
     */
    private CmeResultPassViewStubBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar circularProgressBar, @NonNull ViewStub cmeCpdViewStub,
            @NonNull Group groupProgressScore, @NonNull ImageView ivCross,
            @NonNull ConstraintLayout passConstraintLayout, @NonNull TextView tvCmeCertificateLabel,
            @NonNull TextView tvCmeResultUser, @NonNull TextView tvProgress,
            @NonNull TextView tvProgressScored, @NonNull TextView tvWellDone,
            @NonNull TextView tvYourResultLabel, @NonNull ViewStub videoCmeCpdViewStub) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.cmeCpdViewStub = cmeCpdViewStub;
        this.groupProgressScore = groupProgressScore;
        this.ivCross = ivCross;
        this.passConstraintLayout = passConstraintLayout;
        this.tvCmeCertificateLabel = tvCmeCertificateLabel;
        this.tvCmeResultUser = tvCmeResultUser;
        this.tvProgress = tvProgress;
        this.tvProgressScored = tvProgressScored;
        this.tvWellDone = tvWellDone;
        this.tvYourResultLabel = tvYourResultLabel;
        this.videoCmeCpdViewStub = videoCmeCpdViewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes get no layout params from a container.
     */
    @NonNull
    public static CmeResultPassViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static CmeResultPassViewStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is always the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.cme_result_pass_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Must be called before either stub is inflated. An expanded stub is removed from the
     * hierarchy, so looking it up as a ViewStub fails and bind throws.
     */
    @NonNull
    public static CmeResultPassViewStubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out of this block to the throw, so reaching the constructor call
        // means all twelve views were found.
        missingId: {
            // id is set ahead of each lookup, so after a break it holds the ID that failed. For
            // example, if circularProgressBar exists but cme_cpd_view_stub was removed by
            // inflating it, id holds R.id.cme_cpd_view_stub.
            id = R.id.circularProgressBar;
            ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            id = R.id.cme_cpd_view_stub;
            ViewStub cmeCpdViewStub = ViewBindings.findChildViewById(rootView, id);
            if (cmeCpdViewStub == null) {
                break missingId;
            }

            id = R.id.group_progress_score;
            Group groupProgressScore = ViewBindings.findChildViewById(rootView, id);
            if (groupProgressScore == null) {
                break missingId;
            }

            id = R.id.iv_cross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.pass_constraint_layout;
            ConstraintLayout passConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (passConstraintLayout == null) {
                break missingId;
            }

            id = R.id.tv_cme_certificate_label;
            TextView tvCmeCertificateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCmeCertificateLabel == null) {
                break missingId;
            }

            id = R.id.tv_cme_result_user;
            TextView tvCmeResultUser = ViewBindings.findChildViewById(rootView, id);
            if (tvCmeResultUser == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_scored;
            TextView tvProgressScored = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressScored == null) {
                break missingId;
            }

            id = R.id.tv_well_done;
            TextView tvWellDone = ViewBindings.findChildViewById(rootView, id);
            if (tvWellDone == null) {
                break missingId;
            }

            id = R.id.tv_your_result_label;
            TextView tvYourResultLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvYourResultLabel == null) {
                break missingId;
            }

            id = R.id.video_cme_cpd_view_stub;
            ViewStub videoCmeCpdViewStub = ViewBindings.findChildViewById(rootView, id);
            if (videoCmeCpdViewStub == null) {
                break missingId;
            }

            // The root cast runs last, so a root of another type throws ClassCastException here
            // after every child was found.
            return new CmeResultPassViewStubBinding((ConstraintLayout) rootView, circularProgressBar,
                    cmeCpdViewStub, groupProgressScore, ivCross, passConstraintLayout,
                    tvCmeCertificateLabel, tvCmeResultUser, tvProgress, tvProgressScored, tvWellDone,
                    tvYourResultLabel, videoCmeCpdViewStub);
        }
        // Converts the ID held at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
