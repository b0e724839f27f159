/*
 * Declares the binding for the dc_feed_vp layout: three view references set once by the
 * constructor, a bindable DCArticleSuggestionsVM variable, and static inflate and bind helpers.
 * The helpers all end in the ViewDataBinding factory methods for that one layout id, and concrete
 * subclasses supply setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcFeedVpBinding extends ViewDataBinding {

    //variable
    @androidx.databinding.Bindable
    protected com.qualetro.mychat.ui.clinical_resources.viewmodel.DCArticleSuggestionsVM mViewModel;
    //ui component
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout parentLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Stores the views that the subclass has already mapped from the layout; the local field count
     * goes straight to ViewDataBinding.
     */
    public DcFeedVpBinding(Object _bindingComponent, View _root, int _localFieldCount, src.dcapputils.empty_state.DcStateManagerConstraintLayout parentLayout, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Left abstract so the concrete binding decides whether a new view model marks anything dirty
     * or triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.ui.clinical_resources.viewmodel.DCArticleSuggestionsVM ViewModel);

    @Nullable
    public com.qualetro.mychat.ui.clinical_resources.viewmodel.DCArticleSuggestionsVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    public static com.qualetro.mychat.databinding.DcFeedVpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.qualetro.mychat.databinding.DcFeedVpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DcFeedVpBinding>inflateInternal(inflater, R.layout.dc_feed_vp, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static com.qualetro.mychat.databinding.DcFeedVpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.qualetro.mychat.databinding.DcFeedVpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DcFeedVpBinding>inflateInternal(inflater, R.layout.dc_feed_vp, null, false, component);
    }
    /**
     * Binds an already inflated view using the default component; the cast assumes the view was
     * inflated from dc_feed_vp.
     */
    public static com.qualetro.mychat.databinding.DcFeedVpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.qualetro.mychat.databinding.DcFeedVpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DcFeedVpBinding)bind(component, view, R.layout.dc_feed_vp);
    }
}
