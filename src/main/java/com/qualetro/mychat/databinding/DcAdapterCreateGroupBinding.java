/*
 * Holds typed references to the create-group row's views and its single bindable user-adapter view
 * model, and supplies static factories that inflate or bind R.layout.dc_adapter_create_group. All
 * paths reach ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * subclass. That subclass implements setViewModel and keeps the views in step with the model.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcAdapterCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addPeopleIcon;

    @NonNull
    public final DCImageView imgRightArrow;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it unchanged, and it
     * stays null until a model is set.
     */
    @Bindable
    protected DCUserAdapterPVM mViewModel;

    @NonNull
    public final TextView txtView;

    /**
     * The views arrive already found by the subclass, in the order addPeopleIcon, imgRightArrow,
     * txtView; _localFieldCount sets how many observable slots the base tracks.
     */
    public DcAdapterCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addPeopleIcon, DCImageView imgRightArrow, TextView txtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPeopleIcon = addPeopleIcon;
        this.imgRightArrow = imgRightArrow;
        this.txtView = txtView;
    }

    public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

    @Nullable
    public DCUserAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static DcAdapterCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcAdapterCreateGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_create_group, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the root with no parent layout parameters.
     */
    @NonNull
    public static DcAdapterCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DcAdapterCreateGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_create_group, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than creating one.
     */
    public static DcAdapterCreateGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcAdapterCreateGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcAdapterCreateGroupBinding) ViewDataBinding.bind(component, view, R.layout.dc_adapter_create_group);
    }
}
