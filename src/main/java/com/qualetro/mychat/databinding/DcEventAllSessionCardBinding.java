/*
 * Declares the binding type for the dc_event_all_session_card layout. It holds the layout's views,
 * with the toolbar as a nested binding, plus two bindable view models, and offers static inflate
 * and bind factories. Subclasses implement the two setters, while the getters return the stored
 * fields. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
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
import com.qualetro.mychat.ui.event.pvm.DCEventAllSessionFramentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.viewmodel.DCToolBarPVM;

public abstract class DcEventAllSessionCardBinding extends ViewDataBinding {
    @NonNull
    public final DCLinearLayout llRvSession;
    @NonNull
    public final DCLinearLayout noDataScreen;
    @NonNull
    public final DCRecyclerView rvSession;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    /**
     * A binding object for the toolbar rather than a plain view, so its own views and variables
     * are reached through it.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    /**
     * Toolbar view model; getPvm reads it back, and only a subclass's setPvm can assign it.
     */
    @Bindable
    protected DCToolBarPVM mPvm;
    @Bindable
    protected DCEventAllSessionFramentPVM mViewModel;

    /**
     * Subclasses call this with the views already located; _localFieldCount is the number of
     * observed variables passed on to ViewDataBinding.
     */
    public DcEventAllSessionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCLinearLayout llRvSession
        , DCLinearLayout noDataScreen
        , DCRecyclerView rvSession
        , DcStateManagerConstraintLayout stateLayout
        , ToolbarGlobalBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRvSession = llRvSession;
        this.noDataScreen = noDataScreen;
        this.rvSession = rvSession;
        this.stateLayout = stateLayout;
        this.toolBar = toolBar;
    }
    public abstract void setPvm(@Nullable DCToolBarPVM pvm);
    @Nullable
    public DCToolBarPVM getPvm() {
        return mPvm;
    }

    public abstract void setViewModel(@Nullable DCEventAllSessionFramentPVM viewModel);
    @Nullable
    public DCEventAllSessionFramentPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcEventAllSessionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters configured through DataBindingUtil
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEventAllSessionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dc_event_all_session_card and returns its binding. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<DcEventAllSessionCardBinding>inflateInternal(inflater, R.layout.dc_event_all_session_card, root, attachToRoot, component);
    }
    @NonNull
    public static DcEventAllSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEventAllSessionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<DcEventAllSessionCardBinding>inflateInternal(inflater, R.layout.dc_event_all_session_card, null, false, component);
    }
    public static DcEventAllSessionCardBinding bind(@NonNull View view) {
        // Binds a view of this layout that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEventAllSessionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by this layout's id and the supplied component.
        return (DcEventAllSessionCardBinding)bind(component, view, R.layout.dc_event_all_session_card);
    }
}
