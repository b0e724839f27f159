/*
 * Declares the views and view model slot of the dc_navigation_help_adp layout that its
 * implementation fills, plus static factories that inflate the layout or attach it to an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcNavigationHelpAdpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final DCSeparator topSeprator;

    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns the same reference.
     */
    @Bindable protected DCNaviationItemAdpPVM mViewModel;

    /**
     * _localFieldCount tells the base how many observable slots the subclass tracks.
     */
    public DcNavigationHelpAdpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, DCSeparator topSeprator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.topSeprator = topSeprator;
    }

    /**
     * Implementations must store the value in mViewModel, register it for change notifications and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable DCNaviationItemAdpPVM viewModel);

    @Nullable
    public DCNaviationItemAdpPVM getViewModel() {
        return mViewModel;
    }

    public static DcNavigationHelpAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DcNavigationHelpAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root only when attachToRoot is true. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DcNavigationHelpAdpBinding>inflateInternal(inflater, R.layout.dc_navigation_help_adp, root, attachToRoot, bindingComponent);
    }
    public static DcNavigationHelpAdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DcNavigationHelpAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<DcNavigationHelpAdpBinding>inflateInternal(inflater, R.layout.dc_navigation_help_adp, null, false, bindingComponent);
    }
    public static DcNavigationHelpAdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DcNavigationHelpAdpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of dc_navigation_help_adp and casts the binding found for it.
        return (DcNavigationHelpAdpBinding)bind(bindingComponent, view, R.layout.dc_navigation_help_adp);
    }
}
