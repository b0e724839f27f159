/*
 * Binds a layout with a ConstraintLayout root that holds a RecyclerView, a top separator, a title
 * and a view-all text view. inflate loads the layout and passes its root to bind. bind looks up
 * the four children in a fixed order and builds the holder only if all of them exist. Otherwise it
 * throws, naming the ID it stopped at.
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

public final class TopicCoveredDelegateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Separator separatorTop;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewAll;

    /**
     * Only reachable through bind, so every argument has been found and none is null.
     */
    private TopicCoveredDelegateLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Separator separatorTop,
            @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.separatorTop = separatorTop;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicCoveredDelegateLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the view that was not found.
        int id;
        // The lookup order decides which ID is reported when several are absent. If both
        // separator_top and tv_view_all are missing, the block exits at separator_top, so only
        // that ID appears in the message.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.separator_top;
            Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all four lookups, so a missing child is
            // reported before a root of the wrong class fails.
            return new TopicCoveredDelegateLayoutBinding((ConstraintLayout) rootView, recyclerView,
                    separatorTop, tvTitle, tvViewAll);
        }
        // Builds the message from the resource name of the ID left in id, and throws it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopicCoveredDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicCoveredDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. The root is added by addView afterward, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.topic_covered_delegate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
