/*
 * Declares the views and view model slot of the dc_navigation_item_adp_new layout: a badge text, a
 * GIF-capable image view, an icon and a title. It also provides static factories that inflate the
 * layout or bind an existing root view. The factories without a component argument use
 * DataBindingUtil's default component, and the ones without a parent inflate the layout detached.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM;

import pl.droidsonroids.gif.GifImageView;

public abstract class DcNavigationItemAdpNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeCountText;
    @NonNull
    public final GifImageView givNewTag;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Null until the subclass's setViewModel stores a value. getViewModel returns this same
     * reference.
     */
    @Bindable protected DCNaviationItemAdpPVM mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable slots it tracks.
     */
    public DcNavigationItemAdpNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeCountText, GifImageView givNewTag, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCountText = badgeCountText;
        this.givNewTag = givNewTag;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Implementations must store the value, register it for notifications and request a rebind.
     */
    public abstract void setViewModel(@Nullable DCNaviationItemAdpPVM viewModel);

    @Nullable
    public DCNaviationItemAdpPVM getViewModel() {
        return mViewModel;
    }

    public static DcNavigationItemAdpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DcNavigationItemAdpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the inflated root to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DcNavigationItemAdpNewBinding>inflateInternal(inflater, R.layout.dc_navigation_item_adp_new, root, attachToRoot, bindingComponent);
    }
    public static DcNavigationItemAdpNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DcNavigationItemAdpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent with no attach, so the returned root has no parent layout parameters.
        return ViewDataBinding.<DcNavigationItemAdpNewBinding>inflateInternal(inflater, R.layout.dc_navigation_item_adp_new, null, false, bindingComponent);
    }
    public static DcNavigationItemAdpNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DcNavigationItemAdpNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of dc_navigation_item_adp_new and casts the binding found for it.
        return (DcNavigationItemAdpNewBinding)bind(bindingComponent, view, R.layout.dc_navigation_item_adp_new);
    }
}
