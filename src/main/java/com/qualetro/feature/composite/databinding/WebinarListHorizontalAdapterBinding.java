/*
 * Binds the views of a horizontal webinar list section: two heading views, two labels and a
 * RecyclerView. bind resolves all five by id and fails fast on the first missing one; inflate
 * builds the layout and delegates to bind, and getRoot exposes the ConstraintLayout root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarListHorizontalAdapterBinding implements ViewBinding {

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View headingView;

    @NonNull
    public final View headingViewV2;

    @NonNull
    public final RecyclerView rvWebinarList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvViewAll;

    @NonNull
    public final TextView tvWebinarType;

    private WebinarListHorizontalAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull View headingView, @NonNull View headingViewV2,
            @NonNull RecyclerView rvWebinarList, @NonNull TextView tvViewAll,
            @NonNull TextView tvWebinarType) {
        this.rootView = rootView;
        this.headingView = headingView;
        this.headingViewV2 = headingViewV2;
        this.rvWebinarList = rvWebinarList;
        this.tvViewAll = tvViewAll;
        this.tvWebinarType = tvWebinarType;
    }

    /**
     * Ids are checked in field order, and a missing one ends the labelled block early. For a
     * layout lacking only tvViewAll, the first three lookups succeed and the exception message
     * names id/tvViewAll.
     */
    @NonNull
    public static WebinarListHorizontalAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.headingView;
            View headingView = ViewBindings.findChildViewById(rootView, id);
            if (headingView == null) {
                break missingId;
            }

            id = R.id.headingViewV2;
            View headingViewV2 = ViewBindings.findChildViewById(rootView, id);
            if (headingViewV2 == null) {
                break missingId;
            }

            id = R.id.rvWebinarList;
            RecyclerView rvWebinarList = ViewBindings.findChildViewById(rootView, id);
            if (rvWebinarList == null) {
                break missingId;
            }

            id = R.id.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            id = R.id.tvWebinarType;
            TextView tvWebinarType = ViewBindings.findChildViewById(rootView, id);
            if (tvWebinarType == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; binding a view of
            // any other type throws ClassCastException here.
            return new WebinarListHorizontalAdapterBinding((ConstraintLayout) rootView, headingView,
                    headingViewV2, rvWebinarList, tvViewAll, tvWebinarType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebinarListHorizontalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the root element are not applied,
        // since the inflater has no container to build them for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebinarListHorizontalAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; attachment is done by hand below so
        // bind always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.webinar_list_horizontal_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
