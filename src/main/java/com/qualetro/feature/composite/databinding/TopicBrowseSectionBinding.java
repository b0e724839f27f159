/*
 * Binds the topic browse section layout: a ConstraintLayout root holding a dots indicator, a topic
 * RecyclerView, a top separator and two text views. inflate loads the layout and passes its root
 * to bind. bind looks up each child by ID in a fixed order. It either builds a holder with every
 * reference set, or throws an exception naming the first ID it could not find. The holder keeps no
 * other state.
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

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.topic.views.DotsIndicatorView;

public final class TopicBrowseSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DotsIndicatorView dotsIndicator;

    @NonNull
    public final RecyclerView rvTopics;

    @NonNull
    public final Separator topSeparator;

    @NonNull
    public final TextView tvSectionTitle;

    @NonNull
    public final TextView tvViewAll;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private TopicBrowseSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull DotsIndicatorView dotsIndicator, @NonNull RecyclerView rvTopics,
            @NonNull Separator topSeparator, @NonNull TextView tvSectionTitle,
            @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.rvTopics = rvTopics;
        this.topSeparator = topSeparator;
        this.tvSectionTitle = tvSectionTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicBrowseSectionBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and reaching the return
        // means all five views were found. For example, if dotsIndicator is present but rvTopics
        // is absent, the block exits with id set to R.id.rvTopics, and that is the ID reported.
        missingId: {
            id = R.id.dotsIndicator;
            // The lookup result is generic, so a view of another class under this ID fails here
            // with ClassCastException rather than being reported as missing.
            DotsIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.rvTopics;
            RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvTopics == null) {
                break missingId;
            }

            id = R.id.topSeparator;
            Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missingId;
            }

            id = R.id.tvSectionTitle;
            TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            id = R.id.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The root cast runs only after every lookup has succeeded. A missing child is
            // therefore reported before a root of the wrong class can cause a ClassCastException.
            return new TopicBrowseSectionBinding((ConstraintLayout) rootView, dotsIndicator,
                    rvTopics, topSeparator, tvSectionTitle, tvViewAll);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // The failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopicBrowseSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicBrowseSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply the root's layout params
        // without adding it. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.topic_browse_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
