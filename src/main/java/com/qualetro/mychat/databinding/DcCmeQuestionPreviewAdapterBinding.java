/*
 * Binding contract for the question preview layout. It exposes the options list and the question
 * description view, plus a bindable DCCmeQuestionPreviewAdapterPVM slot, and offers static inflate
 * and bind entry points. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and pass on to the longer ones. Those hand the layout resource to ViewDataBinding,
 * which creates the concrete binding. Callers then set a view model through the abstract
 * setViewModel, whose subclass turns view model values into view state.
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM;

import src.dcapputils.uicomponent.DCRecyclerView;

/**
 * Abstract so that inflate and bind can return whichever concrete subclass ViewDataBinding builds
 * for this layout, while callers code only against these fields and setViewModel.
 */
public abstract class DcCmeQuestionPreviewAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCRecyclerView recyclerOptions;
    @NonNull
    public final TextView textQuestionDesc;
    /**
     * Holds the current view model; getViewModel returns it as is, so it is null until
     * setViewModel is called or after it is set to null.
     */
    @Bindable
    protected DCCmeQuestionPreviewAdapterPVM mViewModel;

    /**
     * The two views are captured once here and kept for the binding's lifetime; _localFieldCount
     * tells ViewDataBinding how many observed objects the subclass will register.
     */
    public DcCmeQuestionPreviewAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DCRecyclerView recyclerOptions, TextView textQuestionDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerOptions = recyclerOptions;
        this.textQuestionDesc = textQuestionDesc;
    }

    /**
     * Left to the subclass, which must also register the model for change notifications and
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DCCmeQuestionPreviewAdapterPVM viewModel);

    @Nullable
    public DCCmeQuestionPreviewAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcCmeQuestionPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters set through DataBindingUtil
        // apply without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcCmeQuestionPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DcCmeQuestionPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast target is fixed by the generic argument; passing a component of the wrong kind
        // shows up only inside ViewDataBinding, not here.
        return ViewDataBinding.<DcCmeQuestionPreviewAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_question_preview_adapter, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DcCmeQuestionPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<DcCmeQuestionPreviewAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_question_preview_adapter, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DcCmeQuestionPreviewAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DcCmeQuestionPreviewAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding check that the view really comes from
        // dc_cme_question_preview_adapter before the result is cast.
        return (DcCmeQuestionPreviewAdapterBinding)bind(component, view, R.layout.dc_cme_question_preview_adapter);
    }
}
