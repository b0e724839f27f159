/*
 * Declares the typed binding for the dc_cme_list_fragment_v1_5 layout and gives direct access to
 * fourteen views. Among them are two recycler views, a swipe refresh layout, two state manager
 * layouts and an included toolbar binding. It also holds the bindable DCCmeListFragmentPVM view
 * model, which concrete bindings set through the abstract setViewModel. The static inflate and
 * bind helpers tie the class to that one layout id and use the default binding component when none
 * is given.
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
import com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcCmeListFragmentV15Binding extends ViewDataBinding {
    @NonNull
    public final TextView filterCout;
    @NonNull
    public final DCLinearLayout filterLayout;
    @NonNull
    public final DCRelativeLayout layoutFilter;
    @NonNull
    public final DCRelativeLayout layoutToolbar;
    /**
     * The two state manager layouts, linearBelowState and linearState, are exposed separately so
     * each can be driven on its own.
     */
    @NonNull
    public final DcStateManagerConstraintLayout linearBelowState;
    @NonNull
    public final DCLinearLayout linearMainLayout;
    @NonNull
    public final DcStateManagerConstraintLayout linearState;
    /**
     * There are two separate lists here: recyclerViewFilter and recylerView.
     */
    @NonNull
    public final DCRecyclerView recyclerViewFilter;
    @NonNull
    public final DCRecyclerView recylerView;
    @NonNull
    public final DCRelativeLayout relativeLayout;
    @NonNull
    public final DCSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textFilterSpeciality;
    @NonNull
    public final DCRelativeLayout textFilterSpecialityLayout;
    /**
     * This is the binding of the included toolbar layout rather than a plain view, so its own
     * views are reached through it.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    @Bindable
    protected DCCmeListFragmentPVM mViewModel;

    /**
     * The view arguments must arrive in the same order as the fields. Each one is stored once and
     * never replaced.
     */
    public DcCmeListFragmentV15Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filterCout, DCLinearLayout filterLayout, DCRelativeLayout layoutFilter,
            DCRelativeLayout layoutToolbar, DcStateManagerConstraintLayout linearBelowState,
            DCLinearLayout linearMainLayout, DcStateManagerConstraintLayout linearState,
            DCRecyclerView recyclerViewFilter, DCRecyclerView recylerView,
            DCRelativeLayout relativeLayout, DCSwipeRefreshLayout swipeRefreshLayout,
            TextView textFilterSpeciality, DCRelativeLayout textFilterSpecialityLayout,
            ToolbarGlobalBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCout = filterCout;
        this.filterLayout = filterLayout;
        this.layoutFilter = layoutFilter;
        this.layoutToolbar = layoutToolbar;
        this.linearBelowState = linearBelowState;
        this.linearMainLayout = linearMainLayout;
        this.linearState = linearState;
        this.recyclerViewFilter = recyclerViewFilter;
        this.recylerView = recylerView;
        this.relativeLayout = relativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textFilterSpeciality = textFilterSpeciality;
        this.textFilterSpecialityLayout = textFilterSpecialityLayout;
        this.toolBar = toolBar;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable DCCmeListFragmentPVM viewModel);

    @Nullable
    public DCCmeListFragmentPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcCmeListFragmentV15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default binding component; passing a parent with attachToRoot true adds the
        // inflated view to that parent.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcCmeListFragmentV15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, using the default component; the cast further down
     * assumes the view came from this layout.
     */
    public static DcCmeListFragmentV15Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcCmeListFragmentV15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Every inflate path ends here with the fixed layout id dc_cme_list_fragment_v1_5.
        return ViewDataBinding.<DcCmeListFragmentV15Binding>inflateInternal(inflater, R.layout.dc_cme_list_fragment_v1_5, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcCmeListFragmentV15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached and the caller must attach it.
        return ViewDataBinding.<DcCmeListFragmentV15Binding>inflateInternal(inflater, R.layout.dc_cme_list_fragment_v1_5, null, false, bindingComponent);
    }

    @Deprecated
    public static DcCmeListFragmentV15Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result of the base bind call is cast to this type, so the view passed in should come
        // from this layout.
        return (DcCmeListFragmentV15Binding)bind(bindingComponent, view, R.layout.dc_cme_list_fragment_v1_5);
    }
}
