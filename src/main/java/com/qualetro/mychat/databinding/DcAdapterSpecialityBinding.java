/*
 * Typed entry point for the speciality row layout. It exposes a rounded thumbnail image, a
 * ConstraintLayout root and a title text view as final fields, and holds a DcSpecialityAdapterPVM
 * as the bindable variable. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.dc_adapter_speciality, and the short forms supply DataBindingUtil's default component.
 * The concrete class provides setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DcAdapterSpecialityBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM mViewModel;
    /**
     * Each view field is final and is assigned once from the views the concrete class found in the
     * inflated layout.
     */
    @NonNull
    public final com.qualetro.atomdesign.component.RoundedImageView imageThumb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayoutSpeciality;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textTitle;

    /**
     * The three views must arrive in parameter order, because each one is stored in the field of
     * the same name.
     */
    public DcAdapterSpecialityBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
,
        com.qualetro.atomdesign.component.RoundedImageView imageThumb, androidx.constraintlayout.widget.ConstraintLayout rootLayoutSpeciality, com.qualetro.atomdesign.component.TextView textTitle
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageThumb = imageThumb;
            this.rootLayoutSpeciality = rootLayoutSpeciality;
            this.textTitle = textTitle;
    }
    //getters and abstracts
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM ViewModel);
    /**
     * Returns whatever setViewModel last stored, which is null until a view model is set.
     */
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the row is added to root or only takes its layout parameters.
     */
    @NonNull
    public static DcAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the overload that inflates with no parent and does not attach.
     */
    @NonNull
    public static DcAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from dc_adapter_speciality for the cast in the component overload to
     * hold.
     */
    public static DcAdapterSpecialityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take an explicit binding component, typed as Object; the shorter forms fill
     * in the default.
     */
    @Deprecated
    @NonNull
    public static DcAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<DcAdapterSpecialityBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_speciality, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<DcAdapterSpecialityBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_adapter_speciality, null, false, component);
    }
    @Deprecated
    public static DcAdapterSpecialityBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this row's
        // type.
        return (DcAdapterSpecialityBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_adapter_speciality);
    }
}
