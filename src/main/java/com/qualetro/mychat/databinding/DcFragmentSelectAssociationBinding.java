/*
 * Declares the typed view fields and the view model slot for the select-association layout, with
 * static inflate and bind entry points that all pass that layout's id to the data-binding library.
 * A subclass supplies setViewModel and fills the fields through the constructor. inflate and bind
 * cast whatever binding the library returns to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcFragmentSelectAssociationBinding extends ViewDataBinding {
    @NonNull
    public final DCButton btnNext;
    @NonNull
    public final DCImageView imgCross;
    @NonNull
    public final DCImageView imgParentCountryCode;
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout layoutState;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerView;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout relativeOuter;
    @NonNull
    public final src.dcapputils.uicomponent.DCSeparator separator;
    @NonNull
    public final TextView textViewSelect;
    @NonNull
    public final TextView txtCountry;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected DCSelectAssociationPVM mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already cast, in the parameter order shown.
     */
    public DcFragmentSelectAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCButton btnNext, DCImageView imgCross, DCImageView imgParentCountryCode, src.dcapputils.empty_state.DcStateManagerConstraintLayout layoutState
        , src.dcapputils.uicomponent.DCRecyclerView recyclerView, src.dcapputils.uicomponent.DCRelativeLayout relativeOuter, src.dcapputils.uicomponent.DCSeparator separator
        , TextView textViewSelect, TextView txtCountry, TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgCross = imgCross;
        this.imgParentCountryCode = imgParentCountryCode;
        this.layoutState = layoutState;
        this.recyclerView = recyclerView;
        this.relativeOuter = relativeOuter;
        this.separator = separator;
        this.textViewSelect = textViewSelect;
        this.txtCountry = txtCountry;
        this.txtTitle = txtTitle;
    }
    /**
     * Abstract so a subclass can mark itself dirty and request a rebind when the value is stored.
     * getViewModel returns the stored field and is null until a view model is set.
     */
    public abstract void setViewModel(@Nullable DCSelectAssociationPVM ViewModel);
    @Nullable
    public DCSelectAssociationPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcFragmentSelectAssociationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcFragmentSelectAssociationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against a parent and the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcFragmentSelectAssociationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcFragmentSelectAssociationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates the layout by id and returns
        // the binding the library builds for it, which this cast expects to be of this type.
        return (DcFragmentSelectAssociationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_fragment_select_association, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated; the layout id passed on selects which binding the
     * library builds for it.
     */
    public static DcFragmentSelectAssociationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcFragmentSelectAssociationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcFragmentSelectAssociationBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_fragment_select_association);
    }
}
