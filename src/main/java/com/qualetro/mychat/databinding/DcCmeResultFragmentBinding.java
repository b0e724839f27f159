/*
 * Declares the views and the view model slot of the CME result screen layout, and offers static
 * ways to inflate that layout or bind to an already inflated view. Storing the view model and
 * pushing values onto the views are left to the subclass. Two fields, layoutCertificate and
 * toolBar, hold the bindings of included layouts rather than plain views. Every inflate and bind
 * overload ends in a call keyed by R.layout.dc_cme_result_fragment and casts the binding it gets
 * back to this type.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeResultPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCmeResultFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnShare;
    @NonNull
    public final Button btnText;
    @NonNull
    public final DCImageView imgView;
    @NonNull
    public final DCImageView imgViewAccreditation;
    /**
     * Returned by getViewModel. The subclass's setViewModel writes it and marks it for the next
     * binding pass.
     */
    @Bindable
    protected DCCmeResultPVM mViewModel;
    @NonNull
    public final DcCmeCertificateAdapterBinding layoutCertificate;
    @NonNull
    public final DCLinearLayout layoutPowerBy;
    @NonNull
    public final DcStateManagerConstraintLayout linearMainStateLayout;
    @NonNull
    public final DCRecyclerView recyclerSuggestion;
    @NonNull
    public final DCRelativeLayout relativeCertificateLayout;
    @NonNull
    public final DCSeparator separator;
    @NonNull
    public final TextView textPoweredByText;
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    @NonNull
    public final TextView txtCmeTitle;
    @NonNull
    public final TextView txtTitle;


    /**
     * Receives the views the subclass found, in the order it casts them from its slot array.
     * _localFieldCount is the number of local fields the subclass observes.
     */
    public DcCmeResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnShare
        , Button btnText
        , DCImageView imgView
        , DCImageView imgViewAccreditation
        , DcCmeCertificateAdapterBinding layoutCertificate
        , DCLinearLayout layoutPowerBy
        , DcStateManagerConstraintLayout linearMainStateLayout
        , DCRecyclerView recyclerSuggestion
        , DCRelativeLayout relativeCertificateLayout
        , DCSeparator separator
        , TextView textPoweredByText
        , ToolbarGlobalBinding toolBar
        , TextView txtCmeTitle
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.btnText = btnText;
        this.imgView = imgView;
        this.imgViewAccreditation = imgViewAccreditation;
        this.layoutCertificate = layoutCertificate;
        this.layoutPowerBy = layoutPowerBy;
        this.linearMainStateLayout = linearMainStateLayout;
        this.recyclerSuggestion = recyclerSuggestion;
        this.relativeCertificateLayout = relativeCertificateLayout;
        this.separator = separator;
        this.textPoweredByText = textPoweredByText;
        this.toolBar = toolBar;
        this.txtCmeTitle = txtCmeTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation stores the model in mViewModel, sets a dirty bit and schedules a rebind.
     * Null is accepted and leaves the texts empty and the certificate block hidden.
     */
    public abstract void setViewModel(@Nullable DCCmeResultPVM viewModel);
    @Nullable
    public DCCmeResultPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcCmeResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcCmeResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcCmeResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false for attaching; the component may be null.
        return (DcCmeResultFragmentBinding)inflateInternal(inflater, R.layout.dc_cme_result_fragment, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DcCmeResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DcCmeResultFragmentBinding)inflateInternal(inflater, R.layout.dc_cme_result_fragment, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must already hold this layout, since the lookup is keyed by the
     * dc_cme_result_fragment layout id.
     */
    public static DcCmeResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcCmeResultFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DcCmeResultFragmentBinding)bind(_bindingComponent, view, R.layout.dc_cme_result_fragment);
    }
}
