/*
 * Exposes the university dialog row's single title view and its view model for the concrete
 * subclass to bind. bind and inflate hand R.layout.dc_dialog_adapter_university to ViewDataBinding
 * and cast the result. The overloads without a component argument fall back to DataBindingUtil's
 * default component.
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
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

public abstract class DcDialogAdapterUniversityBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;
    /**
     * Holds the model set through setViewModel, or null before any call. The subclass reads it
     * when rebinding.
     */
    @Bindable
    protected DCDialogAdapterPVM mViewModel;

    /**
     * Stores the title view. i is the count of observable slots forwarded to ViewDataBinding.
     */
    public DcDialogAdapterUniversityBinding(Object obj, View view, int i, TextView txtTitle) {
        super(obj, view, i);
        this.txtTitle = txtTitle;
    }

    /**
     * Attaches to a view that was inflated from the university row layout.
     */
    public static DcDialogAdapterUniversityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcDialogAdapterUniversityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

    @Nullable
    public DCDialogAdapterPVM getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static DcDialogAdapterUniversityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DcDialogAdapterUniversityBinding) ViewDataBinding.bind(obj, view, R.layout.dc_dialog_adapter_university);
    }

    @Deprecated
    @NonNull
    public static DcDialogAdapterUniversityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DcDialogAdapterUniversityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_adapter_university, viewGroup, z, obj);
    }

    @NonNull
    public static DcDialogAdapterUniversityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcDialogAdapterUniversityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DcDialogAdapterUniversityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_adapter_university, null, false, obj);
    }
}
