/*
 * Holds typed references to the views of the topics-covered item layout: a title, a RecyclerView
 * and a group of read-more views. Callers get an instance either from inflate, which inflates the
 * layout and hands its root to bind, or from bind on a view they already have. bind resolves every
 * child once, so later code reads the public fields instead of repeating lookups, and getRoot
 * returns the ConstraintLayout that serves as the item view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding implements ViewBinding {

    /**
     * Design-system ImageView, unlike ivReadMore, which is the platform android.widget.ImageView;
     * the two types are not interchangeable.
     */
    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final android.widget.ImageView ivReadMore;

    @NonNull
    public final LinearLayout readMoreContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView topicCoveredRecyclerview;

    @NonNull
    public final TextView topicCoveredTitle;

    /**
     * Platform TextView, distinct from the design-system TextView used by topicCoveredTitle.
     */
    @NonNull
    public final android.widget.TextView tvReadMore;

    private WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgArrow, @NonNull android.widget.ImageView ivReadMore,
            @NonNull LinearLayout readMoreContainer, @NonNull RecyclerView topicCoveredRecyclerview,
            @NonNull TextView topicCoveredTitle, @NonNull android.widget.TextView tvReadMore) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.ivReadMore = ivReadMore;
        this.readMoreContainer = readMoreContainer;
        this.topicCoveredRecyclerview = topicCoveredRecyclerview;
        this.topicCoveredTitle = topicCoveredTitle;
        this.tvReadMore = tvReadMore;
    }

    /**
     * Looks up each required child by id in a fixed order and returns a binding only if all six
     * are found; otherwise it throws a NullPointerException naming the first missing id.
     */
    @NonNull
    public static WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding bind(
            @NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the view that
        // failed. Example: with imgArrow and ivReadMore found but readMoreContainer absent, the
        // third check breaks with id equal to R.id.readMoreContainer.
        missingId: {
            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.ivReadMore;
            android.widget.ImageView ivReadMore = ViewBindings.findChildViewById(rootView, id);
            if (ivReadMore == null) {
                break missingId;
            }

            id = R.id.readMoreContainer;
            LinearLayout readMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (readMoreContainer == null) {
                break missingId;
            }

            id = R.id.topic_covered_recyclerview;
            RecyclerView topicCoveredRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (topicCoveredRecyclerview == null) {
                break missingId;
            }

            id = R.id.topic_covered_title;
            TextView topicCoveredTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicCoveredTitle == null) {
                break missingId;
            }

            id = R.id.tvReadMore;
            android.widget.TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvReadMore == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails with ClassCastException
            // after every child was found.
            return new WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding((ConstraintLayout) rootView,
                    imgArrow, ivReadMore, readMoreContainer, topicCoveredRecyclerview,
                    topicCoveredTitle, tvReadMore);
        }
        // getResourceName turns the numeric id into the readable package:type/name form, so the
        // message for the example ends in id/readMoreContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply the root's layout parameters without
        // adding it, and bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.webinar_detail_info_topic_covered_item_delegate_adapter, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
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
