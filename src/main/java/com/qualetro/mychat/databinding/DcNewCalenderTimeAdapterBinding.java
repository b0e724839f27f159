/*
 * Declares the binding type for the dc_new_calender_time_adapter layout, which holds one
 * DCCalenderTimeAdapterPVM variable and exposes no view fields. Every inflate and bind helper ends
 * in ViewDataBinding.inflateInternal or bind with this layout's id. When the caller gives no
 * component, DataBindingUtil's default component is used. DcNewCalenderTimeAdapterBindingImpl
 * supplies setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DcNewCalenderTimeAdapterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setViewModel. getViewModel returns it, and it is null until a view
     * model is set.
     */
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM mViewModel;

    public DcNewCalenderTimeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM ViewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCCalenderTimeAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcNewCalenderTimeAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcNewCalenderTimeAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcNewCalenderTimeAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout parameters
        // from a parent.
        return (DcNewCalenderTimeAdapterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_new_calender_time_adapter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcNewCalenderTimeAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcNewCalenderTimeAdapterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_new_calender_time_adapter, root, attachToRoot, component);
    }
    public static DcNewCalenderTimeAdapterBinding bind(@NonNull android.view.View view) {
        // Expects a view already inflated from this layout; it passes the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcNewCalenderTimeAdapterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id along with the view, then casts the result to this type.
        return (DcNewCalenderTimeAdapterBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_new_calender_time_adapter);
    }
}
