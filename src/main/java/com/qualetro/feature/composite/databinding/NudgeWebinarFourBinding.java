/*
 * Holds the views of R.layout.nudge_webinar_four: four platform ImageViews, a separator View and
 * three design-component TextViews, all as final fields. inflate creates the tree and hands it to
 * bind. bind resolves the eight children in a fixed order and calls the private constructor only
 * when all of them are present, so a successful binding has no null fields. A missing child ends
 * the call with a NullPointerException that names the first absent id. The root has to be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class NudgeWebinarFourBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both btn fields are platform ImageViews, not buttons, so the views under those ids must be
     * ImageView or a subclass for the typed lookup to succeed.
     */
    @NonNull
    public final ImageView btnCrossTopNudgeFour;

    @NonNull
    public final ImageView btnExpandNudgeFour;

    @NonNull
    public final ImageView ivBgNudgeFour;

    @NonNull
    public final ImageView ivIconNudgeFour;

    /**
     * Typed as plain View, so any view class under R.id.separator_nudge_four matches.
     */
    @NonNull
    public final View separatorNudgeFour;

    /**
     * Along with tvDesNudgeFour and tvTitleNudgeFour, this uses the design-component TextView
     * rather than the platform one.
     */
    @NonNull
    public final TextView tvDesBottomNudgeFour;

    @NonNull
    public final TextView tvDesNudgeFour;

    @NonNull
    public final TextView tvTitleNudgeFour;

    private NudgeWebinarFourBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCrossTopNudgeFour, @NonNull ImageView btnExpandNudgeFour,
            @NonNull ImageView ivBgNudgeFour, @NonNull ImageView ivIconNudgeFour,
            @NonNull View separatorNudgeFour, @NonNull TextView tvDesBottomNudgeFour,
            @NonNull TextView tvDesNudgeFour, @NonNull TextView tvTitleNudgeFour) {
        this.rootView = rootView;
        this.btnCrossTopNudgeFour = btnCrossTopNudgeFour;
        this.btnExpandNudgeFour = btnExpandNudgeFour;
        this.ivBgNudgeFour = ivBgNudgeFour;
        this.ivIconNudgeFour = ivIconNudgeFour;
        this.separatorNudgeFour = separatorNudgeFour;
        this.tvDesBottomNudgeFour = tvDesBottomNudgeFour;
        this.tvDesNudgeFour = tvDesNudgeFour;
        this.tvTitleNudgeFour = tvTitleNudgeFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeWebinarFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root. With a null parent, the root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NudgeWebinarFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so root stays the inflated layout; the optional attach happens
        // by hand below.
        View root = inflater.inflate(R.layout.nudge_webinar_four, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NudgeWebinarFourBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Only the first missing view is reported. For example, if both iv_bg_nudge_four and
        // separator_nudge_four are absent, the lookups stop at iv_bg_nudge_four and id keeps that
        // value.
        missingId: {
            id = R.id.btn_cross_top_nudge_four;
            ImageView btnCrossTopNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossTopNudgeFour == null) {
                break missingId;
            }

            id = R.id.btn_expand_nudge_four;
            ImageView btnExpandNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandNudgeFour == null) {
                break missingId;
            }

            id = R.id.iv_bg_nudge_four;
            ImageView ivBgNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (ivBgNudgeFour == null) {
                break missingId;
            }

            id = R.id.iv_icon_nudge_four;
            ImageView ivIconNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (ivIconNudgeFour == null) {
                break missingId;
            }

            // A separator that is present but hidden in the layout still counts as found; only an
            // absent id breaks here.
            id = R.id.separator_nudge_four;
            View separatorNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (separatorNudgeFour == null) {
                break missingId;
            }

            id = R.id.tv_des_bottom_nudge_four;
            TextView tvDesBottomNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (tvDesBottomNudgeFour == null) {
                break missingId;
            }

            id = R.id.tv_des_nudge_four;
            TextView tvDesNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (tvDesNudgeFour == null) {
                break missingId;
            }

            id = R.id.tv_title_nudge_four;
            TextView tvTitleNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNudgeFour == null) {
                break missingId;
            }

            // All eight views exist at this point. The cast still fails with ClassCastException if
            // the layout root is another ViewGroup type.
            return new NudgeWebinarFourBinding((ConstraintLayout) rootView, btnCrossTopNudgeFour,
                    btnExpandNudgeFour, ivBgNudgeFour, ivIconNudgeFour, separatorNudgeFour,
                    tvDesBottomNudgeFour, tvDesNudgeFour, tvTitleNudgeFour);
        }
        // id holds the value set just before the failed lookup, and getResourceName turns it into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
