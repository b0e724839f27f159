/*
 * Declares typed handles for the drugs section layout (header text, recycler view, and top and
 * bottom separators) plus its bindable parent card view model. It also offers static helpers that
 * inflate dc_epharma_drugs or attach to a view already built from it. Overloads without a
 * component fetch DataBindingUtil's default and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind. Subclasses supply the view references through the
 * constructor and implement setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DcEpharmaDrugsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM mViewModel;
    /**
     * Every view field is final and set only by the constructor, in the order its parameters are
     * listed.
     */
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.TextView headerText;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCRecyclerView recylerViewTop;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCSeparator sepratorBottom;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCSeparator sepratorTop;

    /**
     * Argument order must match the assignments below. Both separators share one type, so swapping
     * them would compile and silently exchange sepratorBottom and sepratorTop.
     */
    public DcEpharmaDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.TextView headerText
        , src.dcapputils.uicomponent.DCRecyclerView recylerViewTop
        , src.dcapputils.uicomponent.DCSeparator sepratorBottom
        , src.dcapputils.uicomponent.DCSeparator sepratorTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recylerViewTop = recylerViewTop;
        this.sepratorBottom = sepratorBottom;
        this.sepratorTop = sepratorTop;
    }
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static DcEpharmaDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DcEpharmaDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DcEpharmaDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the hierarchy without adding it to any
        // container.
        return (DcEpharmaDrugsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_epharma_drugs, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DcEpharmaDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (DcEpharmaDrugsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_epharma_drugs, root, attachToRoot, bindingComponent);
    }
    public static DcEpharmaDrugsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must have been inflated from dc_epharma_drugs for the cast in the overload
        // below to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaDrugsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DcEpharmaDrugsBinding)bind(bindingComponent, view, com.qualetro.mychat.R.layout.dc_epharma_drugs);
    }
}
