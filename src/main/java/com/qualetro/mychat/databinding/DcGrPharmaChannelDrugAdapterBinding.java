/*
 * Declares the typed binding for the dc_gr_pharma_channel_drug_adapter layout. It holds the two
 * DCRecyclerView children and a bindable DCGenericListAndSubListGRAdapterPVM, and a concrete
 * subclass supplies the abstract setViewModel that writes that model. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads only fill in DataBindingUtil's default component.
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
import com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcGrPharmaChannelDrugAdapterBinding extends ViewDataBinding {

    @NonNull
    public final DCRecyclerView recyclerViewFilter;

    @NonNull
    public final DCRecyclerView recyclerViewItems;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it unchanged and
     * yields null until a model has been set.
     */
    @Bindable
    protected DCGenericListAndSubListGRAdapterPVM mViewModel;

    public DcGrPharmaChannelDrugAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DCRecyclerView recyclerViewFilter, DCRecyclerView recyclerViewItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFilter = recyclerViewFilter;
        this.recyclerViewItems = recyclerViewItems;
    }

    public abstract void setViewModel(@Nullable DCGenericListAndSubListGRAdapterPVM viewModel);

    @Nullable
    public DCGenericListAndSubListGRAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcGrPharmaChannelDrugAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument variant, which inflates with a null parent and
        // attachToRoot false. The result is detached, and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcGrPharmaChannelDrugAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcGrPharmaChannelDrugAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcGrPharmaChannelDrugAdapterBinding>inflateInternal(inflater, R.layout.dc_gr_pharma_channel_drug_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcGrPharmaChannelDrugAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcGrPharmaChannelDrugAdapterBinding>inflateInternal(inflater, R.layout.dc_gr_pharma_channel_drug_adapter, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view passed in is
     * expected to be the root of a dc_gr_pharma_channel_drug_adapter hierarchy, because binding
     * resolves it against that layout id.
     */
    public static DcGrPharmaChannelDrugAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcGrPharmaChannelDrugAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcGrPharmaChannelDrugAdapterBinding)bind(component, view, R.layout.dc_gr_pharma_channel_drug_adapter);
    }
}
