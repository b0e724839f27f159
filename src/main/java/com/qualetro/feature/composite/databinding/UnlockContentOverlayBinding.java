/*
 * Binds the unlock content overlay layout: a ConstraintLayout root, also exposed as
 * clUnlockContentMaskMain, holding a button, a top separator and a title. inflate loads the layout
 * and passes its root to bind. bind checks the children in order and builds the holder once all
 * three are found. Otherwise it throws, naming the first absent ID.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class UnlockContentOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUnlockContentMask;

    /**
     * Same object as rootView, taken by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout clUnlockContentMaskMain;

    @NonNull
    public final Separator separatorTop;

    @NonNull
    public final TextView tvUnlockContentMaskTitle;

    private UnlockContentOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnUnlockContentMask,
            @NonNull ConstraintLayout clUnlockContentMaskMain, @NonNull Separator separatorTop,
            @NonNull TextView tvUnlockContentMaskTitle) {
        this.rootView = rootView;
        this.btnUnlockContentMask = btnUnlockContentMask;
        this.clUnlockContentMaskMain = clUnlockContentMaskMain;
        this.separatorTop = separatorTop;
        this.tvUnlockContentMaskTitle = tvUnlockContentMaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlockContentOverlayBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the view that was not found.
        int id;
        // Lookups run button, separator, then title, and the first one that returns null decides
        // the reported ID. For example, if the button is found but separator_top is absent, id is
        // left as R.id.separator_top.
        missingId: {
            id = R.id.btn_unlock_content_mask;
            Button btnUnlockContentMask = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockContentMask == null) {
                break missingId;
            }

            // The root cast sits after the button lookup. A missing button is reported before a
            // wrong root class, but a wrong root class fails before the separator and title are
            // checked.
            ConstraintLayout clUnlockContentMaskMain = (ConstraintLayout) rootView;

            id = R.id.separator_top;
            // The generic lookup result is cast to Separator, so a view of another class under
            // this ID throws ClassCastException here.
            Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }

            id = R.id.tv_unlock_content_mask_title;
            TextView tvUnlockContentMaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockContentMaskTitle == null) {
                break missingId;
            }

            return new UnlockContentOverlayBinding((ConstraintLayout) rootView,
                    btnUnlockContentMask, clUnlockContentMaskMain, separatorTop,
                    tvUnlockContentMaskTitle);
        }
        // Turns the failing ID into its package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnlockContentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlockContentOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. The later addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.unlock_content_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
