/*
 * Binds a card layout whose root CardView is also exposed as topicCard and which holds one text
 * view for the topic name. inflate passes the inflated root to bind, which throws an exception
 * naming the text view's ID if that view is absent.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class TopicItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, since the card is the layout's root.
     */
    @NonNull
    public final CardView topicCard;

    @NonNull
    public final TextView tvTopicName;

    private TopicItemBinding(@NonNull CardView rootView, @NonNull CardView topicCard,
            @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.topicCard = topicCard;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root that is not a CardView fails with
        // ClassCastException before any missing-view check.
        CardView topicCard = (CardView) rootView;

        int id;
        // With a single lookup, leaving this block always means id is R.id.tvTopicName, so the
        // error message can only name that view.
        missingId: {
            id = R.id.tvTopicName;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            return new TopicItemBinding((CardView) rootView, topicCard, tvTopicName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached manually after inflating. parent must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
