/*
 * Wraps R.layout.nudge_webinar_two: three platform ImageViews, a design-component Button and two
 * design-component TextViews, each as a final field. inflate always finishes through bind. bind
 * resolves every child in order and creates the binding only after all of them are found, so the
 * fields are never null. A missing child raises a NullPointerException naming the first absent id.
 * The root is cast to ConstraintLayout and returned by getRoot.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class NudgeWebinarTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCrossTopNudgeTwo;

    /**
     * The only Button in these bindings. It comes from the design-component package, so the view
     * under R.id.btn_end_nudge_two must be that Button or a subclass.
     */
    @NonNull
    public final Button btnEndNudgeTwo;

    @NonNull
    public final ImageView ivBgNudgeTwo;

    @NonNull
    public final ImageView ivIconNudgeTwo;

    @NonNull
    public final TextView tvDesNudgeTwo;

    @NonNull
    public final TextView tvTitleNudgeTwo;

    private NudgeWebinarTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCrossTopNudgeTwo, @NonNull Button btnEndNudgeTwo,
            @NonNull ImageView ivBgNudgeTwo, @NonNull ImageView ivIconNudgeTwo,
            @NonNull TextView tvDesNudgeTwo, @NonNull TextView tvTitleNudgeTwo) {
        this.rootView = rootView;
        this.btnCrossTopNudgeTwo = btnCrossTopNudgeTwo;
        this.btnEndNudgeTwo = btnEndNudgeTwo;
        this.ivBgNudgeTwo = ivBgNudgeTwo;
        this.ivIconNudgeTwo = ivIconNudgeTwo;
        this.tvDesNudgeTwo = tvDesNudgeTwo;
        this.tvTitleNudgeTwo = tvTitleNudgeTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeWebinarTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attach: the root is created on its own, without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NudgeWebinarTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the value handed to bind is the layout's root. The attach
        // step is done separately.
        View root = inflater.inflate(R.layout.nudge_webinar_two, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NudgeWebinarTwoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // id tracks the lookup in progress, so breaking out leaves the failing id behind. For
        // example, a layout missing only tv_title_nudge_two passes the first five checks and
        // reports tv_title_nudge_two.
        missingId: {
            id = R.id.btn_cross_top_nudge_two;
            ImageView btnCrossTopNudgeTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossTopNudgeTwo == null) {
                break missingId;
            }

            id = R.id.btn_end_nudge_two;
            Button btnEndNudgeTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnEndNudgeTwo == null) {
                break missingId;
            }

            id = R.id.iv_bg_nudge_two;
            ImageView ivBgNudgeTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBgNudgeTwo == null) {
                break missingId;
            }

            id = R.id.iv_icon_nudge_two;
            ImageView ivIconNudgeTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivIconNudgeTwo == null) {
                break missingId;
            }

            id = R.id.tv_des_nudge_two;
            TextView tvDesNudgeTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvDesNudgeTwo == null) {
                break missingId;
            }

            id = R.id.tv_title_nudge_two;
            TextView tvTitleNudgeTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNudgeTwo == null) {
                break missingId;
            }

            // All six views were found. The cast requires the layout root to be a
            // ConstraintLayout.
            return new NudgeWebinarTwoBinding((ConstraintLayout) rootView, btnCrossTopNudgeTwo,
                    btnEndNudgeTwo, ivBgNudgeTwo, ivIconNudgeTwo, tvDesNudgeTwo, tvTitleNudgeTwo);
        }
        // Turns the failing numeric id into its resource name so the exception message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
