/*
 * Binds R.layout.nudge_webinar_one to six typed fields: four platform ImageViews and two
 * design-component TextViews. Callers use inflate to create the tree, or bind to wrap a tree that
 * already exists. bind checks every child before construction, so the private constructor only
 * ever receives non-null views. The first child that cannot be found stops binding with a
 * NullPointerException naming its id. getRoot returns the ConstraintLayout that bind cast the root
 * to.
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

public final class NudgeWebinarOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCrossNudgeOne;

    /**
     * Filled from R.id.btn_cross_top_nudge_four, the same id name that NudgeWebinarFourBinding
     * looks up. This layout must contain an ImageView under that id.
     */
    @NonNull
    public final ImageView btnCrossTopNudgeFour;

    @NonNull
    public final ImageView ivBgNudgeOne;

    @NonNull
    public final ImageView ivIconNudgeOne;

    @NonNull
    public final TextView tvDesNudgeOne;

    @NonNull
    public final TextView tvTitleNudgeOne;

    private NudgeWebinarOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCrossNudgeOne, @NonNull ImageView btnCrossTopNudgeFour,
            @NonNull ImageView ivBgNudgeOne, @NonNull ImageView ivIconNudgeOne,
            @NonNull TextView tvDesNudgeOne, @NonNull TextView tvTitleNudgeOne) {
        this.rootView = rootView;
        this.btnCrossNudgeOne = btnCrossNudgeOne;
        this.btnCrossTopNudgeFour = btnCrossTopNudgeFour;
        this.ivBgNudgeOne = ivBgNudgeOne;
        this.ivIconNudgeOne = ivIconNudgeOne;
        this.tvDesNudgeOne = tvDesNudgeOne;
        this.tvTitleNudgeOne = tvTitleNudgeOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeWebinarOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root is free-standing and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NudgeWebinarOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the root is the layout's own view. The attach step below adds
        // it to parent when asked.
        View root = inflater.inflate(R.layout.nudge_webinar_one, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails at this call, so callers that attach
            // must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NudgeWebinarOneBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in field order and id is updated before each one. If iv_icon_nudge_one is
        // absent, the exception names it even when later views are also missing.
        missingId: {
            id = R.id.btn_cross_nudge_one;
            ImageView btnCrossNudgeOne = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossNudgeOne == null) {
                break missingId;
            }

            id = R.id.btn_cross_top_nudge_four;
            ImageView btnCrossTopNudgeFour = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossTopNudgeFour == null) {
                break missingId;
            }

            id = R.id.iv_bg_nudge_one;
            ImageView ivBgNudgeOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBgNudgeOne == null) {
                break missingId;
            }

            id = R.id.iv_icon_nudge_one;
            ImageView ivIconNudgeOne = ViewBindings.findChildViewById(rootView, id);
            if (ivIconNudgeOne == null) {
                break missingId;
            }

            id = R.id.tv_des_nudge_one;
            TextView tvDesNudgeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvDesNudgeOne == null) {
                break missingId;
            }

            id = R.id.tv_title_nudge_one;
            TextView tvTitleNudgeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNudgeOne == null) {
                break missingId;
            }

            // Reached only when all six children were found. The root must be a ConstraintLayout
            // for this cast to pass.
            return new NudgeWebinarOneBinding((ConstraintLayout) rootView, btnCrossNudgeOne,
                    btnCrossTopNudgeFour, ivBgNudgeOne, ivIconNudgeOne, tvDesNudgeOne,
                    tvTitleNudgeOne);
        }
        // Builds the message from the resource name of the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
