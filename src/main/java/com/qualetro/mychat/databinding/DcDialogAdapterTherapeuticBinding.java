/*
 * Exposes the views of the therapeutic dialog row layout as final fields and holds the row's view
 * model, which the concrete subclass pushes into those views. Callers get an instance through bind
 * or inflate. These pass the layout resource to ViewDataBinding and cast the result. The overloads
 * without a component argument use DataBindingUtil's default component. setViewModel is left
 * abstract so the subclass decides how the model drives the check box and the title.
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
import com.qualetro.mychat.parentviewmodel.DCTherapeuticAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcDialogAdapterTherapeuticBinding extends ViewDataBinding {
    @NonNull
    public final DcCheckBox checkBox;
    @NonNull
    public final DCRoundedImageView imgBigThumb;
    @NonNull
    public final DCLinearLayout linearImageHolder;
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final DCLinearLayout linearRight;
    @NonNull
    public final TextView txtTitle;
    /**
     * Current view model, read by getViewModel and by the subclass each time it rebinds. It stays
     * null until setViewModel is called.
     */
    @Bindable
    protected DCTherapeuticAdapterPVM mViewModel;

    /**
     * Only stores view references that the caller has already located. obj is the binding
     * component, view is the root, and i is the count of observable slots passed through to
     * ViewDataBinding.
     */
    public DcDialogAdapterTherapeuticBinding(Object obj, View view, int i, DcCheckBox checkBox, DCRoundedImageView imgBigThumb, DCLinearLayout linearImageHolder, DCLinearLayout linearMain, DCLinearLayout linearRight, TextView txtTitle) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.imgBigThumb = imgBigThumb;
        this.linearImageHolder = linearImageHolder;
        this.linearMain = linearMain;
        this.linearRight = linearRight;
        this.txtTitle = txtTitle;
    }

    /**
     * Expects a view inflated from R.layout.dc_dialog_adapter_therapeutic and wraps it using the
     * default binding component.
     */
    public static DcDialogAdapterTherapeuticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcDialogAdapterTherapeuticBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable DCTherapeuticAdapterPVM viewModel);

    @Nullable
    public DCTherapeuticAdapterPVM getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static DcDialogAdapterTherapeuticBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DcDialogAdapterTherapeuticBinding) ViewDataBinding.bind(obj, view, R.layout.dc_dialog_adapter_therapeutic);
    }

    @Deprecated
    @NonNull
    public static DcDialogAdapterTherapeuticBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DcDialogAdapterTherapeuticBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_adapter_therapeutic, viewGroup, z, obj);
    }

    @NonNull
    public static DcDialogAdapterTherapeuticBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcDialogAdapterTherapeuticBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DcDialogAdapterTherapeuticBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_adapter_therapeutic, null, false, obj);
    }
}
