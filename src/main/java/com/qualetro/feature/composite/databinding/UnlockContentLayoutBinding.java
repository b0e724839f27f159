/*
 * Binds the unlock content layout: a ConstraintLayout root, also exposed as
 * clUnlockContentMaskMain, holding a button and a title text view. inflate passes the inflated
 * root to bind. bind finds the button, casts the root, then finds the title. It returns a holder
 * only if both children exist, and otherwise throws naming the ID it stopped at.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class UnlockContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUnlockContentMask;

    /**
     * Same object as rootView. It is taken from the root, not looked up as a child.
     */
    @NonNull
    public final ConstraintLayout clUnlockContentMaskMain;

    @NonNull
    public final TextView tvUnlockContentMaskTitle;

    private UnlockContentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnUnlockContentMask,
            @NonNull ConstraintLayout clUnlockContentMaskMain,
            @NonNull TextView tvUnlockContentMaskTitle) {
        this.rootView = rootView;
        this.btnUnlockContentMask = btnUnlockContentMask;
        this.clUnlockContentMaskMain = clUnlockContentMaskMain;
        this.tvUnlockContentMaskTitle = tvUnlockContentMaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlockContentLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the view that was not found.
        int id;
        // Only two IDs can end up in id: the button's if it is absent, otherwise the title's. A
        // layout lacking both reports the button.
        missingId: {
            id = R.id.btn_unlock_content_mask;
            Button btnUnlockContentMask = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockContentMask == null) {
                break missingId;
            }

            // This cast is not a lookup and cannot break the block. Because it sits between the
            // two lookups, a missing button is reported before a wrong root class, but a wrong
            // root class fails before the title is checked.
            ConstraintLayout clUnlockContentMaskMain = (ConstraintLayout) rootView;

            id = R.id.tv_unlock_content_mask_title;
            TextView tvUnlockContentMaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockContentMaskTitle == null) {
                break missingId;
            }

            return new UnlockContentLayoutBinding((ConstraintLayout) rootView,
                    btnUnlockContentMask, clUnlockContentMaskMain, tvUnlockContentMaskTitle);
        }
        // Builds the message from the resource name of the failing ID and throws it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnlockContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlockContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.unlock_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
