/*
 * Declares the cover image view and the bindable view model of the suggestion explore list item,
 * plus static inflate and bind entry points. The view model is set only through the abstract
 * setter, which the concrete binding implements to store the value and schedule a rebind. The
 * getter returns whatever was last stored, possibly null. Every inflate overload reaches
 * inflateInternal with the dc_suggestion_explore_adapter layout, and both bind overloads reach the
 * base bind with that layout, using the default binding component when none is passed.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DcSuggestionExploreAdapterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView coverImage;
    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM mViewModel;

    /**
     * Receives the cover image from the subclass's bindings array, along with the number of
     * observed slots the subclass uses.
     */
    public DcSuggestionExploreAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static DcSuggestionExploreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout parameters; the view is added to it only if attachToRoot
     * is true.
     */
    @NonNull
    public static DcSuggestionExploreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcSuggestionExploreAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<DcSuggestionExploreAdapterBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_suggestion_explore_adapter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DcSuggestionExploreAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<DcSuggestionExploreAdapterBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_suggestion_explore_adapter, root, attachToRoot, component);
    }

    /**
     * Only valid for a view inflated from dc_suggestion_explore_adapter, because the result is
     * cast to this type.
     */
    public static DcSuggestionExploreAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcSuggestionExploreAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcSuggestionExploreAdapterBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_suggestion_explore_adapter);
    }


}
