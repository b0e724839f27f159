/*
 * View-binding holder for the dc_accept_toast layout, a DCLinearLayout root that holds an icon and
 * a text view. bind looks up both children by id and builds the holder. If either child is
 * missing, it throws with the resource name of the first missing one. inflate creates the view
 * tree and then always goes through bind.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;

public final class DcAcceptToastBinding implements ViewBinding {
    @NonNull
    private final DCLinearLayout rootView;

    @NonNull
    public final ImageView toastIcon;

    @NonNull
    public final TextView toastText;

    private DcAcceptToastBinding(@NonNull DCLinearLayout rootView, @NonNull ImageView toastIcon,
            @NonNull TextView toastText) {
        this.rootView = rootView;
        this.toastIcon = toastIcon;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public DCLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DcAcceptToastBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. Each lookup stores its id before searching, so a break leaves id naming
        // the missing view. For example, a null icon leaves id at toast_icon and skips the text
        // lookup.
        missingId: {
            id = R.id.toast_icon;
            ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
            if (toastIcon == null) {
                break missingId;
            }

            id = R.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            // The cast requires the passed root to be a DCLinearLayout. Any other root type throws
            // ClassCastException here.
            return new DcAcceptToastBinding((DCLinearLayout) rootView, toastIcon, toastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DcAcceptToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DcAcceptToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the parent only supplies layout params.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.dc_accept_toast, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. Otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
