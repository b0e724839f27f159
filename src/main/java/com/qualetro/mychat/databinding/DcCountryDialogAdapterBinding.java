/*
 * Declares the bound views of a dialog row layout, a thumbnail, a radio button and a title, along
 * with the view model slot, and provides static helpers that inflate that layout or attach to an
 * existing view and return the matching binding. Subclasses store the view model in mViewModel and
 * decide how it updates the views; getViewModel returns that field.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

abstract public class DcCountryDialogAdapterBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgThumb;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected DCDialogAdapterPVM mViewModel;
    public DcCountryDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imgThumb
        , RadioButton radioButton
        , TextView txtTitle
        ) {
        // The local field count is passed to the base class, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumb = imgThumb;
        this.radioButton = radioButton;
        this.txtTitle = txtTitle;
    }
    public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);
    @Nullable
    public DCDialogAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcCountryDialogAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcCountryDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcCountryDialogAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return (DcCountryDialogAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_country_dialog_adapter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcCountryDialogAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcCountryDialogAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_country_dialog_adapter, root, attachToRoot, component);
    }
    @Deprecated
    public static DcCountryDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding class by layout id; the cast assumes view is the root of a
        // dc_country_dialog_adapter layout.
        return (DcCountryDialogAdapterBinding)ViewDataBinding.bind(component, view, R.layout.dc_country_dialog_adapter);
    }
    public static DcCountryDialogAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
