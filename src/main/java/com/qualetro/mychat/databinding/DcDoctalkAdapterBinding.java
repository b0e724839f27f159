/*
 * Gives typed access to four views of the dc_doctalk_adapter layout (bottomSeparator, btnViewAll,
 * layoutHeader, recyclerList) and to the bound DcDocModuleAdapterPVM. Instances come from the
 * static inflate and bind factories, which pass the layout id to the data binding library.
 * DcDoctalkAdapterBindingImpl extends this class, fills the fields through the constructor and
 * implements setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM;

import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcDoctalkAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCSeparator bottomSeparator;
    
    @NonNull
    public final TextView btnViewAll;
    
    @NonNull
    public final DCRelativeLayout layoutHeader;
    
    @NonNull
    public final DCRecyclerView recyclerList;
    
    @Bindable
    protected DcDocModuleAdapterPVM mViewModel;
    
    /**
     * The views arrive in field declaration order and are stored without checks. _localFieldCount
     * is passed to the superclass unchanged.
     */
    public DcDoctalkAdapterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DCSeparator bottomSeparator, TextView btnViewAll, DCRelativeLayout layoutHeader,
        DCRecyclerView recyclerList) {
        super(_bindingComponent, _root,_localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.btnViewAll = btnViewAll;
        this.layoutHeader = layoutHeader;
        this.recyclerList = recyclerList;
    }
    public abstract void setViewModel(@Nullable DcDocModuleAdapterPVM viewModel);
    @Nullable
    public DcDocModuleAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcDoctalkAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. The one-argument overload below inflates with no
        // parent and does not attach, so the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcDoctalkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcDoctalkAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcDoctalkAdapterBinding>inflateInternal(inflater, R.layout.dc_doctalk_adapter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcDoctalkAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcDoctalkAdapterBinding>inflateInternal(inflater, R.layout.dc_doctalk_adapter, root, attachToRoot, component);
    }
    @Deprecated
    public static DcDoctalkAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another class, so the
        // view must come from dc_doctalk_adapter.
        return (DcDoctalkAdapterBinding)bind(component, view, R.layout.dc_doctalk_adapter);
    }
    public static DcDoctalkAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
