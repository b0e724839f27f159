/*
 * Declares the binding type for the dc_clinical_resources_list_activity layout: it holds the
 * layout's views and two nested bindings as final fields, plus a bindable DCLocale whose setter is
 * left abstract. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcClinicalResourcesListActivityBinding extends ViewDataBinding {
    @NonNull
    public final DCFrameLayout dcFrameLayout;
    @NonNull
    public final FrameLayout frameTutorial;
    /**
     * The tutorial and toolbar parts are held as their own binding objects rather than as flat
     * views.
     */
    @NonNull
    public final DcForwardFlowTutorialBinding layoutDcForwardFlowTutorial;
    @NonNull
    public final ToolbarGlobalBinding toolBarLayout;
    /**
     * Protected so a subclass setter can store the value that getDcLocale returns; null until set.
     */
    @Bindable
    protected DCLocale mDcLocale;

    /**
     * Only stores the views; the count of observed fields goes straight to the base class.
     */
    public DcClinicalResourcesListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DCFrameLayout dcFrameLayout, FrameLayout frameTutorial, DcForwardFlowTutorialBinding layoutDcForwardFlowTutorial, ToolbarGlobalBinding toolBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcFrameLayout = dcFrameLayout;
        this.frameTutorial = frameTutorial;
        this.layoutDcForwardFlowTutorial = layoutDcForwardFlowTutorial;
        this.toolBarLayout = toolBarLayout;
    }

    /**
     * Same as the two-argument bind, using the default binding component.
     */
    public static DcClinicalResourcesListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcClinicalResourcesListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCLocale getDcLocale() {
        return this.mDcLocale;
    }

    public abstract void setDcLocale(@Nullable DCLocale dCLocale);

    @NonNull
    public static DcClinicalResourcesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcClinicalResourcesListActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view.
        return (DcClinicalResourcesListActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dc_clinical_resources_list_activity);
    }

    @Deprecated
    @NonNull
    public static DcClinicalResourcesListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The new view is attached to root only when attachToRoot is true.
        return (DcClinicalResourcesListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_list_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcClinicalResourcesListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is not attached anywhere.
        return (DcClinicalResourcesListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_clinical_resources_list_activity, null, false, bindingComponent);
    }
}
