/*
 * Declares the binding for the vault total-points row. It holds seven final view references (an
 * add-point button, labels, a points text, a credit image and a separator) and the bindable view
 * model field. Instances come from the static inflate and bind methods, which all resolve to the
 * dc_my_vault_total_point_adapter layout and cast the result to this type. setViewModel is left to
 * a subclass, which decides how the view model's values reach these views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM;

import src.dcapputils.uicomponent.DCButton;

public abstract class DcMyVaultTotalPointAdapterBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a view model; getViewModel returns it as stored.
     */
    @Bindable
    protected DcMyVaultTotalPointAdapterPVM mViewModel;
    @NonNull
    public final DCButton btnAddPoint;
    @NonNull
    public final TextView certificateLabel;
    @NonNull
    public final ImageView imgCredit;
    @NonNull
    public final TextView offlineCertificate;
    @NonNull
    public final TextView points;
    /**
     * separator is typed as a plain View, unlike the design-component types of the other fields,
     * so only View methods are available on it.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final TextView totalLabel;

    /**
     * Stores each view as given and passes _localFieldCount to the base class, which sizes its
     * tracking of observed fields from it.
     */
    public DcMyVaultTotalPointAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCButton btnAddPoint, com.qualetro.atomdesign.component.TextView certificateLabel, com.qualetro.atomdesign.component.ImageView imgCredit, com.qualetro.atomdesign.component.TextView offlineCertificate, com.qualetro.atomdesign.component.TextView points, android.view.View separator, com.qualetro.atomdesign.component.TextView totalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPoint = btnAddPoint;
        this.certificateLabel = certificateLabel;
        this.imgCredit = imgCredit;
        this.offlineCertificate = offlineCertificate;
        this.points = points;
        this.separator = separator;
        this.totalLabel = totalLabel;
    }

    public abstract void setViewModel(@Nullable DcMyVaultTotalPointAdapterPVM viewModel);

    @Nullable
    public DcMyVaultTotalPointAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and the default component, so the caller must attach the root view
     * itself.
     */
    @NonNull
    public static DcMyVaultTotalPointAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcMyVaultTotalPointAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcMyVaultTotalPointAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root only when attachToRoot is true.
        // The cast assumes the layout maps to this binding type.
        return (DcMyVaultTotalPointAdapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_my_vault_total_point_adapter, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcMyVaultTotalPointAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcMyVaultTotalPointAdapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_my_vault_total_point_adapter, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static DcMyVaultTotalPointAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcMyVaultTotalPointAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcMyVaultTotalPointAdapterBinding)bind(component, view, R.layout.dc_my_vault_total_point_adapter);
    }
}
