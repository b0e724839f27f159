/*
 * Typed entry point for the share-connection row layout. It exposes the send button, a container,
 * a profile image and two text views as final fields, and holds a DCUserAdapterPVM as the bindable
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dc_adapter_share_connection. The shorter overloads supply DataBindingUtil's
 * default component. The concrete class implements setViewModel, while getViewModel only returns
 * the stored field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcAdapterShareConnectionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM mViewModel;
    /**
     * Each view field is final and is assigned once in the constructor from the views the concrete
     * class found in the inflated layout.
     */
    @NonNull
    public final DCButton btnSend;
    @NonNull
    public final DCLinearLayout cv;
    @NonNull
    public final DCUProfileImageView imageDialogIcon;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textDialogDesc;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textDialogName;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the concrete class tracks. The
     * views must be passed in the order of the parameter list, because each one lands in the field
     * of the same name.
     */
    public DcAdapterShareConnectionBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
,
        DCButton btnSend, DCLinearLayout cv, DCUProfileImageView imageDialogIcon, com.qualetro.atomdesign.component.TextView textDialogDesc, com.qualetro.atomdesign.component.TextView textDialogName
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnSend = btnSend;
            this.cv = cv;
            this.imageDialogIcon = imageDialogIcon;
            this.textDialogDesc = textDialogDesc;
            this.textDialogName = textDialogName;
    }
    //getters and abstracts
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel);
    /**
     * Returns whatever setViewModel last stored, which is null until a view model is set.
     */
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DcAdapterShareConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the overload that inflates with no parent and does not attach.
     */
    @NonNull
    public static DcAdapterShareConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated; that view must come from dc_adapter_share_connection
     * for the cast in the component overload to hold.
     */
    public static DcAdapterShareConnectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take an explicit binding component, typed as Object, which the shorter forms
     * fill with the default component.
     */
    @Deprecated
    @NonNull
    public static DcAdapterShareConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<DcAdapterShareConnectionBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_share_connection, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcAdapterShareConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<DcAdapterShareConnectionBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_share_connection, null, false, component);
    }
    @Deprecated
    public static DcAdapterShareConnectionBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this row's
        // type.
        return (DcAdapterShareConnectionBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_adapter_share_connection);
    }
}
