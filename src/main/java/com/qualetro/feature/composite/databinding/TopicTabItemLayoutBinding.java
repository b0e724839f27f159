/*
 * Binds a tab item layout whose LinearLayout root doubles as mainLayout and contains one filter
 * title text view. inflate loads the layout and passes its root to bind, which casts the root and
 * looks up the title. bind throws, naming the title's ID, if that view is absent.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class TopicTabItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because the root itself is the main layout.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvFilterTitle;

    private TopicTabItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mainLayout, @NonNull TextView tvFilterTitle) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.tvFilterTitle = tvFilterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicTabItemLayoutBinding bind(@NonNull View rootView) {
        // The root is cast before the child lookup, so a root that is not a LinearLayout fails
        // with ClassCastException before the title is checked.
        LinearLayout mainLayout = (LinearLayout) rootView;

        int id;
        // Breaking out of this block skips the return and lands on the throw. Because there is
        // only one lookup, id is then always R.id.tv_filter_title.
        missingId: {
            id = R.id.tv_filter_title;
            TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTitle == null) {
                break missingId;
            }

            return new TopicTabItemLayoutBinding((LinearLayout) rootView, mainLayout, tvFilterTitle);
        }
        // Converts the ID into its resource name so the NullPointerException message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopicTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView means a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.topic_tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
