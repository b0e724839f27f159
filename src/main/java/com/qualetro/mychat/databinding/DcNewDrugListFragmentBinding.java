/*
 * Declares the binding for the drug list layout, with public references to its two state-manager
 * layouts, two recycler views and the included toolbar binding, all set once by the constructor.
 * Every static inflate and bind overload ends in inflateInternal or the library bind for
 * R.layout.dc_new_drug_list_fragment, and the short overloads pass the default binding component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcNewDrugListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DcStateManagerConstraintLayout layoutMainState;
    @NonNull
    public final DcStateManagerConstraintLayout layoutState;
    @NonNull
    public final DCRecyclerView recyclerView;
    @NonNull
    public final DCRecyclerView recyclerViewFilter;
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    /**
     * _localFieldCount is the number of observed fields a subclass tracks; the view arguments are
     * stored as given.
     */
    public DcNewDrugListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DcStateManagerConstraintLayout layoutMainState, DcStateManagerConstraintLayout layoutState,
        DCRecyclerView recyclerView, DCRecyclerView recyclerViewFilter,
        ToolbarGlobalBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMainState = layoutMainState;
        this.layoutState = layoutState;
        this.recyclerView = recyclerView;
        this.recyclerViewFilter = recyclerViewFilter;
        this.toolBar = toolBar;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it.
     */
    @NonNull
    public static DcNewDrugListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcNewDrugListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a dc_new_drug_list_fragment tree, since binding checks it
     * against that layout.
     */
    public static DcNewDrugListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static DcNewDrugListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcNewDrugListFragmentBinding>inflateInternal(inflater, R.layout.dc_new_drug_list_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcNewDrugListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcNewDrugListFragmentBinding>inflateInternal(inflater, R.layout.dc_new_drug_list_fragment, null, false, component);
    }

    @Deprecated
    public static DcNewDrugListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcNewDrugListFragmentBinding)bind(component, view, R.layout.dc_new_drug_list_fragment);
    }
}
