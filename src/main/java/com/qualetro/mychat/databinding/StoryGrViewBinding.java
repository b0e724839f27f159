/*
 * Abstract binding for the story_gr_view layout that exposes a card view, a banner image, a title
 * text, two story circular image views and the root constraint layout as final fields. The views
 * are set once in the constructor by a concrete subclass that finds them by id. The static bind
 * and inflate overloads without a component argument use the library's default binding component
 * and forward to the deprecated overloads. Those overloads hand this layout resource to the base
 * class's bind or inflateInternal and cast the result to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class StoryGrViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardview;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final com.qualetro.uicomponent.DCStoryCircularImageView ivChannel;
    @NonNull
    public final ConstraintLayout storyItemGR;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvTitle;
    @NonNull
    public final com.qualetro.uicomponent.DCStoryCircularImageView userView;
    /**
     * Fields are assigned in parameter order. The subclass passes views from its bindings array in
     * this same order, so any change to the parameter list must be matched there.
     */
    public StoryGrViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardview
        , ImageView ivBanner
        , com.qualetro.uicomponent.DCStoryCircularImageView ivChannel
        , ConstraintLayout storyItemGR
        , com.qualetro.atomdesign.component.TextView tvTitle
        , com.qualetro.uicomponent.DCStoryCircularImageView userView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.ivBanner = ivBanner;
        this.ivChannel = ivChannel;
        this.storyItemGR = storyItemGR;
        this.tvTitle = tvTitle;
        this.userView = userView;
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static StoryGrViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryGrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryGrViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static StoryGrViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the view comes from story_gr_view, because the base class
        // resolves the binding type from the layout resource.
        return (StoryGrViewBinding)bind(bindingComponent, view, R.layout.story_gr_view);
    }

    @Deprecated()
    @NonNull
    public static StoryGrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates story_gr_view and creates the matching binding, and the cast
        // narrows it to this type.
        return (StoryGrViewBinding)inflateInternal(inflater, R.layout.story_gr_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated()
    @NonNull
    public static StoryGrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is detached and a
        // caller must add it to a parent.
        return (StoryGrViewBinding)inflateInternal(inflater, R.layout.story_gr_view, null, false, component);
    }
}
