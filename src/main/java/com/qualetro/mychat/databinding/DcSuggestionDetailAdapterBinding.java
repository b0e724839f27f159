/*
 * Declares the views and bindable variables of the suggestion detail list item, and the static
 * ways to obtain one. The four view fields are filled once through the constructor. The two
 * variables are stored here but set only through the abstract setters, whose implementation also
 * schedules a rebind. Every inflate overload ends in inflateInternal with the
 * dc_suggestion_detail_adapter layout, and both bind overloads end in the base bind with that
 * layout, using the default binding component when none is given.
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

import com.qualetro.atomdesign.component.TextView;

public abstract class DcSuggestionDetailAdapterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView coverImage;
    @NonNull
    public final TextView desc;
    @NonNull
    public final src.dcapputils.uicomponent.DCFrameLayout frameLayout;
    @NonNull
    public final TextView heading;
    // variables
    @Bindable
    protected com.qualetro.utilres.DCValidation mDcValidation;
    /**
     * The variables are kept in protected fields so the implementing class can write them
     * directly. The getters just return the last value set, which may be null.
     */
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass uses; the view
     * arguments come from the subclass's mapped bindings array.
     */
    public DcSuggestionDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCImageView coverImage
        , TextView desc
        , src.dcapputils.uicomponent.DCFrameLayout frameLayout
        , TextView heading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.desc = desc;
        this.frameLayout = frameLayout;
        this.heading = heading;
    }
    //getters and abstract setters
    public abstract void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation);
    @Nullable
    public com.qualetro.utilres.DCValidation getDcValidation() {
        return mDcValidation;
    }

    /**
     * The concrete binding implements this; it stores the value and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static DcSuggestionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the deprecated component overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * view itself.
     */
    @NonNull
    public static DcSuggestionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcSuggestionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<DcSuggestionDetailAdapterBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_suggestion_detail_adapter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DcSuggestionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<DcSuggestionDetailAdapterBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_suggestion_detail_adapter, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * dc_suggestion_detail_adapter.
     */
    public static DcSuggestionDetailAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcSuggestionDetailAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcSuggestionDetailAdapterBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_suggestion_detail_adapter);
    }


}
