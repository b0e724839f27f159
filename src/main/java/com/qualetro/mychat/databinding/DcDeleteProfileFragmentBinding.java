/*
 * Holds final references to the bound views of the delete-profile screen, including a nested
 * toolbar binding, together with the view model slot. It also provides static helpers that inflate
 * dc_delete_profile_fragment or attach to an existing view of that layout. The constructor only
 * stores the references it receives. A subclass supplies setViewModel and any updating of the
 * views from the model, while getViewModel returns the stored field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDeleteProfileFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

abstract public class DcDeleteProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final DCImageView imageView;
    @NonNull
    public final ListView impactAreaList;
    @NonNull
    public final TextView impactListText;
    @NonNull
    public final DCSeparator separator;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    /**
     * A binding of an included toolbar layout rather than a View; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    @Bindable
    protected DCDeleteProfileFragmentPVM mViewModel;
    public DcDeleteProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueBtn
        , TextView descriptionText
        , TextView headingText
        , DCImageView imageView
        , ListView impactAreaList
        , TextView impactListText
        , DCSeparator separator
        , DcStateManagerConstraintLayout stateLayout
        , ToolbarGlobalBinding toolBar
        ) {
        // The base class receives the local field count to size its observer table; the fields
        // below are assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.descriptionText = descriptionText;
        this.headingText = headingText;
        this.imageView = imageView;
        this.impactAreaList = impactAreaList;
        this.impactListText = impactListText;
        this.separator = separator;
        this.stateLayout = stateLayout;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable DCDeleteProfileFragmentPVM viewModel);
    @Nullable
    public DCDeleteProfileFragmentPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcDeleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcDeleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcDeleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller has to add the returned root view to a
        // container.
        return (DcDeleteProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_delete_profile_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcDeleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // both cases.
        return (DcDeleteProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_delete_profile_fragment, root, attachToRoot, component);
    }
    @Deprecated
    public static DcDeleteProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding class by layout id; the cast assumes view is the root of a
        // dc_delete_profile_fragment layout.
        return (DcDeleteProfileFragmentBinding)ViewDataBinding.bind(component, view, R.layout.dc_delete_profile_fragment);
    }
    public static DcDeleteProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
