/*
 * Binds R.layout.nudge_webinar_three to six fields: five platform ImageViews and one
 * design-component TextView, with no title field. Binding always goes through bind, either
 * directly or via inflate. bind looks up each child in turn and constructs the binding only when
 * every lookup returned a view, so no field is null. The first absent child ends binding with a
 * NullPointerException carrying its resource name. The layout root is cast to ConstraintLayout and
 * returned unchanged by getRoot.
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

public final class NudgeWebinarThreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCrossNudgeThree;

    @NonNull
    public final ImageView btnCrossTopNudgeThree;

    @NonNull
    public final ImageView ivBgNudgeThree;

    /**
     * This and ivThumbnailNudgeThree are separate ImageViews under separate ids; both must be
     * present.
     */
    @NonNull
    public final ImageView ivThumbnailIconNudgeThree;

    @NonNull
    public final ImageView ivThumbnailNudgeThree;

    /**
     * This is the only text view in this binding, and it uses the design-component TextView class.
     */
    @NonNull
    public final TextView tvDesNudgeThree;

    private NudgeWebinarThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCrossNudgeThree, @NonNull ImageView btnCrossTopNudgeThree,
            @NonNull ImageView ivBgNudgeThree, @NonNull ImageView ivThumbnailIconNudgeThree,
            @NonNull ImageView ivThumbnailNudgeThree, @NonNull TextView tvDesNudgeThree) {
        this.rootView = rootView;
        this.btnCrossNudgeThree = btnCrossNudgeThree;
        this.btnCrossTopNudgeThree = btnCrossTopNudgeThree;
        this.ivBgNudgeThree = ivBgNudgeThree;
        this.ivThumbnailIconNudgeThree = ivThumbnailIconNudgeThree;
        this.ivThumbnailNudgeThree = ivThumbnailNudgeThree;
        this.tvDesNudgeThree = tvDesNudgeThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeWebinarThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent and no attach, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NudgeWebinarThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root refers to the inflated layout and not to parent.
        // Attaching, if requested, follows.
        View root = inflater.inflate(R.layout.nudge_webinar_three, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NudgeWebinarThreeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A break from any step leaves id at the failing lookup. If btn_cross_nudge_three exists
        // but btn_cross_top_nudge_three does not, the error names btn_cross_top_nudge_three and
        // the remaining four ids are never looked up.
        missingId: {
            id = R.id.btn_cross_nudge_three;
            ImageView btnCrossNudgeThree = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossNudgeThree == null) {
                break missingId;
            }

            id = R.id.btn_cross_top_nudge_three;
            ImageView btnCrossTopNudgeThree = ViewBindings.findChildViewById(rootView, id);
            if (btnCrossTopNudgeThree == null) {
                break missingId;
            }

            id = R.id.iv_bg_nudge_three;
            ImageView ivBgNudgeThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBgNudgeThree == null) {
                break missingId;
            }

            // A view found under this id with a class other than ImageView fails at this
            // assignment with ClassCastException, not with the missing-view error.
            id = R.id.iv_thumbnail_icon_nudge_three;
            ImageView ivThumbnailIconNudgeThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailIconNudgeThree == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail_nudge_three;
            ImageView ivThumbnailNudgeThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailNudgeThree == null) {
                break missingId;
            }

            id = R.id.tv_des_nudge_three;
            TextView tvDesNudgeThree = ViewBindings.findChildViewById(rootView, id);
            if (tvDesNudgeThree == null) {
                break missingId;
            }

            // All six children exist at this point. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new NudgeWebinarThreeBinding((ConstraintLayout) rootView, btnCrossNudgeThree,
                    btnCrossTopNudgeThree, ivBgNudgeThree, ivThumbnailIconNudgeThree,
                    ivThumbnailNudgeThree, tvDesNudgeThree);
        }
        // Only a break reaches this point, so id is always the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
