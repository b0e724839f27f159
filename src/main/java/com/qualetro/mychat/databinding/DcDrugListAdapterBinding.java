/*
 * Declares the typed handle for the dc_drug_list_adapter layout. It keeps final references to the
 * heading separator, list, view-all button and bottom separator, plus the bindable
 * DcGrandRoundAdapterPVM view model, and offers static factories that inflate that layout or
 * attach to a view built from it. A subclass supplies setViewModel and all value updates; this
 * class only stores what it is handed.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM;

public abstract class DcDrugListAdapterBinding extends ViewDataBinding {
    @Bindable
    protected DcGrandRoundAdapterPVM mViewModel;
    public DcDrugListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCSeparator bottomSeparator
        , src.dcapputils.uicomponent.DCButton btnViewAll
        , src.dcapputils.uicomponent.DCRecyclerView recyclerList
        , src.dcapputils.uicomponent.DCSeparator sepratorHeading
        ) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass passes 1
        // for its view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.btnViewAll = btnViewAll;
        this.recyclerList = recyclerList;
        this.sepratorHeading = sepratorHeading;
    }
    /**
     * The implementation must also assign mViewModel; until it runs, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM viewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public final src.dcapputils.uicomponent.DCSeparator bottomSeparator;
    @NonNull
    public final src.dcapputils.uicomponent.DCButton btnViewAll;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerList;
    @NonNull
    public final src.dcapputils.uicomponent.DCSeparator sepratorHeading;
    @NonNull
    public static DcDrugListAdapterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(layoutInflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcDrugListAdapterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcDrugListAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, com.qualetro.mychat.R.layout.dc_drug_list_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DcDrugListAdapterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcDrugListAdapterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (DcDrugListAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, com.qualetro.mychat.R.layout.dc_drug_list_adapter, null, false, bindingComponent);
    }
    public static DcDrugListAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcDrugListAdapterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from dc_drug_list_adapter instead of inflating new views;
        // the cast presumes the view came from that layout.
        return (DcDrugListAdapterBinding)bind(bindingComponent, view, com.qualetro.mychat.R.layout.dc_drug_list_adapter);
    }
}
