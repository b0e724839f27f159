/*
 * Exposes the views of the terms dialog row layout and holds its view model for the concrete
 * subclass to bind. Instances come from bind or inflate, which load R.layout.dc_dialog_adapter_tnc
 * through ViewDataBinding and cast the result. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.qualetro.mychat.parentviewmodel.DCTnCAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcDialogAdapterTncBinding extends ViewDataBinding {
    @NonNull
    public final DcCheckBox checkBox;
    @NonNull
    public final DCLinearLayout linearCheckBox;
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final TextView txtTitle;
    /**
     * Model last passed to setViewModel, or null before then. The subclass reads it on each rebind
     * and on each click.
     */
    @Bindable
    protected DCTnCAdapterPVM mViewModel;

    /**
     * Stores the four located views. i is the number of observable slots handed to
     * ViewDataBinding.
     */
    public DcDialogAdapterTncBinding(Object obj, View view, int i, DcCheckBox checkBox, DCLinearLayout linearCheckBox, DCLinearLayout linearMain, TextView txtTitle) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.linearCheckBox = linearCheckBox;
        this.linearMain = linearMain;
        this.txtTitle = txtTitle;
    }

    /**
     * The view must have been inflated from the tnc row layout for the binding to attach to it.
     */
    public static DcDialogAdapterTncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcDialogAdapterTncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable DCTnCAdapterPVM viewModel);

    @Nullable
    public DCTnCAdapterPVM getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static DcDialogAdapterTncBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DcDialogAdapterTncBinding) ViewDataBinding.bind(obj, view, R.layout.dc_dialog_adapter_tnc);
    }

    @Deprecated
    @NonNull
    public static DcDialogAdapterTncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DcDialogAdapterTncBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_adapter_tnc, viewGroup, z, obj);
    }

    @NonNull
    public static DcDialogAdapterTncBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcDialogAdapterTncBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DcDialogAdapterTncBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_adapter_tnc, null, false, obj);
    }
}
