/*
 * Declares typed handles for the child drugs card layout and its bindable parent card view model.
 * It also provides static entry points that inflate that layout or attach to a view already built
 * from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * dc_epharma_child_drugs layout, using DataBindingUtil's default component when none is given.
 * Subclasses supply the view references through the constructor and implement setViewModel to
 * store the model and refresh the views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DcEpharmaChildDrugsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM mViewModel;
    /**
     * The four view fields are final, annotated non-null, and assigned only once, by the
     * constructor.
     */
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.TextView headerText;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCRecyclerView recylerViewTop;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCSeparator topSeprator;
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.TextView viewaAll;

    /**
     * _localFieldCount tells the base class how many observed slots to track; the implementation
     * passes 1, for the view model.
     */
    public DcEpharmaChildDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.TextView headerText
        , src.dcapputils.uicomponent.DCRecyclerView recylerViewTop
        , src.dcapputils.uicomponent.DCSeparator topSeprator
        , com.qualetro.atomdesign.component.TextView viewaAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recylerViewTop = recylerViewTop;
        this.topSeprator = topSeprator;
        this.viewaAll = viewaAll;
    }
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static DcEpharmaChildDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches DataBindingUtil's default component and delegates to the four-argument form
        // below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DcEpharmaChildDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DcEpharmaChildDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached hierarchy, so no parent layout
        // params are applied during inflation.
        return (DcEpharmaChildDrugsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_epharma_child_drugs, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DcEpharmaChildDrugsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the new views are added to root as part of inflation.
        return (DcEpharmaChildDrugsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_epharma_child_drugs, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated view. That view must come from dc_epharma_child_drugs, because the
     * result is cast to this binding type.
     */
    public static DcEpharmaChildDrugsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaChildDrugsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the view.
        return (DcEpharmaChildDrugsBinding)bind(bindingComponent, view, com.qualetro.mychat.R.layout.dc_epharma_child_drugs);
    }
}
