/*
 * Abstract binding for the story_circular_image_view layout that holds a circle image view and the
 * relative layout around it as final fields set once in the constructor. The static factories come
 * in pairs. The short forms fill in the library's default binding component and delegate to the
 * deprecated forms that take an explicit component. Those forms pass this layout resource to the
 * base class's bind or inflateInternal and cast the result back to this type. A concrete subclass
 * supplies the actual views through the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class StoryCircularImageViewBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView;
    @NonNull
    public final RelativeLayout viewStatusRing;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass in
     * this package passes zero.
     */
    public StoryCircularImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imageView
        , RelativeLayout viewStatusRing
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.viewStatusRing = viewStatusRing;
    }

    public static StoryCircularImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryCircularImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryCircularImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static StoryCircularImageViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view is of this type, which holds when the
        // view was inflated from this layout resource.
        return (StoryCircularImageViewBinding)bind(bindingComponent, view, R.layout.story_circular_image_view);
    }

    @Deprecated()
    @NonNull
    public static StoryCircularImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoryCircularImageViewBinding)inflateInternal(inflater, R.layout.story_circular_image_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated()
    @NonNull
    public static StoryCircularImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root is not attached anywhere, and its XML layout
        // parameters are not resolved against a parent.
        return (StoryCircularImageViewBinding)inflateInternal(inflater, R.layout.story_circular_image_view, null, false, component);
    }
}
