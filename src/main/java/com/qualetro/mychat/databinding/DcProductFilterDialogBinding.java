/*
 * Exposes the views of the dc_product_filter_dialog layout, plus a nested ToolbarGlobalBinding for
 * its included toolbar and a bindable DCProductFilterDialogPVM view model. Its static inflate and
 * bind factories hand off to ViewDataBinding with that layout, and the subclass chosen there fills
 * the fields. A caller sets the view model through the abstract setViewModel; the subclass stores
 * it in mViewModel and schedules a rebind, and getViewModel reads back that stored value.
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
import com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcProductFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final DCLinearLayout bottomLayout;

    @NonNull
    public final DCLinearLayout childLayout;

    @NonNull
    public final DCRecyclerView childRecyclerView;

    @NonNull
    public final DcStateManagerConstraintLayout childStateLayout;

    @NonNull
    public final DCLinearLayout linearBottom;

    @NonNull
    public final DCRecyclerView parentRecyclerView;

    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;

    /**
     * A binding rather than a view: the included toolbar layout has its own binding object, and
     * this parent drives that binding's invalidation, lifecycle and rebinding.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    @Bindable
    protected DCProductFilterDialogPVM mViewModel;

    /**
     * Stores the already-resolved views and the toolbar binding in final fields; localFieldCount
     * goes to ViewDataBinding for change tracking.
     */
    public DcProductFilterDialogBinding(Object component, View view, int localFieldCount
        , DCLinearLayout bottomLayout, DCLinearLayout childLayout, DCRecyclerView childRecyclerView
        , DcStateManagerConstraintLayout childStateLayout, DCLinearLayout linearBottom
        , DCRecyclerView parentRecyclerView, DcStateManagerConstraintLayout stateLayout
        , ToolbarGlobalBinding toolBar) {
        super(component, view, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.childLayout = childLayout;
        this.childRecyclerView = childRecyclerView;
        this.childStateLayout = childStateLayout;
        this.linearBottom = linearBottom;
        this.parentRecyclerView = parentRecyclerView;
        this.stateLayout = stateLayout;
        this.toolBar = toolBar;
    }

    /**
     * With attachToParent true the root is added to parent; otherwise parent only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static DcProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DcProductFilterDialogBinding>inflateInternal(inflater, R.layout.dc_product_filter_dialog, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static DcProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DcProductFilterDialogBinding>inflateInternal(inflater, R.layout.dc_product_filter_dialog, null, false, component);
    }

    /**
     * Binds to a view already inflated from dc_product_filter_dialog, using the default component.
     */
    public static DcProductFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcProductFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcProductFilterDialogBinding)bind(component, view, R.layout.dc_product_filter_dialog);
    }

    /**
     * Implementations store the value in mViewModel and schedule a rebind; null is accepted and
     * clears the button text on the next pass.
     */
    public abstract void setViewModel(@Nullable DCProductFilterDialogPVM viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public DCProductFilterDialogPVM getViewModel() {
        return mViewModel;
    }
}
