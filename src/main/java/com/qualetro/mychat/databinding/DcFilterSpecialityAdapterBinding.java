/*
 * Declares the single text view and the view model variable of the dc_filter_speciality_adapter
 * layout, together with static factories to inflate that layout or bind an existing view. Each
 * factory without a component passes the default component to a deprecated version. That version
 * calls ViewDataBinding's bind or inflateInternal with this layout's id and casts the result.
 * Setting the view model is left to a subclass, and getViewModel returns the protected field as
 * stored.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM;

public abstract class DcFilterSpecialityAdapterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textSpeciality;
    // variables
    @Bindable
    protected DcSpecialityAdapterPVM mViewModel;

    /**
     * The text view is handed in already looked up; the field count tells the base class how many
     * observable values the subclass will watch.
     */
    public DcFilterSpecialityAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.TextView textSpeciality
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSpeciality = textSpeciality;

    }
    /**
     * Valid only for a view from this layout, because the result is cast to this binding type.
     */
    public static DcFilterSpecialityAdapterBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    public static @NonNull DcFilterSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcFilterSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcFilterSpecialityAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcFilterSpecialityAdapterBinding)bind(component, view, R.layout.dc_filter_speciality_adapter);
    }

    @Deprecated
    public static @NonNull DcFilterSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding together, using the given
        // component for adapters.
        return (DcFilterSpecialityAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_filter_speciality_adapter, root,attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcFilterSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcFilterSpecialityAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_filter_speciality_adapter, null, false, component);
    }

    /**
     * A subclass decides how the view model is stored and whether its changes are observed.
     */
    public abstract void  setViewModel(@Nullable DcSpecialityAdapterPVM ViewModel);

    @Nullable
    public DcSpecialityAdapterPVM getViewModel() {
        return mViewModel;
    }

}
