/*
 * Wraps the view tree inflated from R.layout.notify_me_layout_view_stub and exposes its six child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which finds each child by id and builds the binding only after every lookup has
 * succeeded, so a returned binding never holds a null field. The layout root must be a
 * ConstraintLayout, because bind casts it to one. The binding keeps no other state.
 */
package com.qualetro.feature.composite.databinding;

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
import com.qualetro.feature.composite.R;

public final class NotifyMeLayoutViewStubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnNotifyMe;

    @NonNull
    public final ImageView notifyIcon;

    @NonNull
    public final TextView tvGoesLiveOn;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLiveDateTime;

    /**
     * This is the platform android.widget.TextView, unlike the other text fields, which use the
     * design-component TextView, so the view under R.id.tvNotify only has to be a platform
     * TextView or a subclass.
     */
    @NonNull
    public final android.widget.TextView tvNotify;

    private NotifyMeLayoutViewStubBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnNotifyMe, @NonNull ImageView notifyIcon,
            @NonNull TextView tvGoesLiveOn, @NonNull TextView tvInfo,
            @NonNull TextView tvLiveDateTime, @NonNull android.widget.TextView tvNotify) {
        this.rootView = rootView;
        this.btnNotifyMe = btnNotifyMe;
        this.notifyIcon = notifyIcon;
        this.tvGoesLiveOn = tvGoesLiveOn;
        this.tvInfo = tvInfo;
        this.tvLiveDateTime = tvLiveDateTime;
        this.tvNotify = tvNotify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyMeLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyMeLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed to false, so parent only supplies layout params. This keeps
        // root as the inflated layout itself rather than the parent, which inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.notify_me_layout_view_stub, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMeLayoutViewStubBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each step sets id before its lookup, so on a break id names exactly the view that was
        // not found. For example, if btnNotifyMe and notifyIcon exist but tvGoesLiveOn does not,
        // id ends as R.id.tvGoesLiveOn. A view that exists but has the wrong class fails at its
        // assignment with a ClassCastException instead.
        missingId: {
            id = R.id.btnNotifyMe;
            LinearLayout btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
            if (btnNotifyMe == null) {
                break missingId;
            }

            id = R.id.notifyIcon;
            ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (notifyIcon == null) {
                break missingId;
            }

            id = R.id.tvGoesLiveOn;
            TextView tvGoesLiveOn = ViewBindings.findChildViewById(rootView, id);
            if (tvGoesLiveOn == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvLiveDateTime;
            TextView tvLiveDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDateTime == null) {
                break missingId;
            }

            id = R.id.tvNotify;
            android.widget.TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNotify == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new NotifyMeLayoutViewStubBinding((ConstraintLayout) rootView, btnNotifyMe,
                    notifyIcon, tvGoesLiveOn, tvInfo, tvLiveDateTime, tvNotify);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
