/*
 * Declares the binding for the vault more-options row. It holds twelve final view references for
 * the downloads, certificate and webinar-stats entries, plus the bindable view model field.
 * Instances come from the static inflate and bind methods, which all resolve to the
 * dc_my_vault_more_option_adapter layout and cast the result to this type. A subclass supplies
 * setViewModel and the logic that moves values into the views. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcMyVaultMoreOptionAdapterBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setViewModel and returned unchanged by getViewModel. It is null
     * until a view model is set.
     */
    @Bindable
    protected DcMyVaultMoreOptionAdapterPVM mViewModel;
    /**
     * Each view field is assigned once, in the constructor, from views the subclass takes out of
     * the inflated layout. They are marked NonNull so callers use them without null checks.
     */
    @NonNull
    public final DCCircle circleCertificateDot;
    @NonNull
    public final DCCircle circleDownloadDot;
    @NonNull
    public final DCCircle circleWebinarStatsDot;
    @NonNull
    public final DCImageView imgRightCertificateArrow;
    @NonNull
    public final DCImageView imgRightDownloadArrow;
    @NonNull
    public final DCImageView imgRightWebinarStatsArrow;
    @NonNull
    public final DCRelativeLayout layoutCertificate;
    @NonNull
    public final DCRelativeLayout layoutDownloads;
    @NonNull
    public final DCRelativeLayout layoutWebinarStats;
    @NonNull
    public final TextView textViewCertificateTitle;
    @NonNull
    public final TextView textViewDownloadTitle;
    @NonNull
    public final TextView textViewWebinarStatsTitle;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Every
     * view argument is stored as given.
     */
    public DcMyVaultMoreOptionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCCircle circleCertificateDot, DCCircle circleDownloadDot, DCCircle circleWebinarStatsDot, DCImageView imgRightCertificateArrow, DCImageView imgRightDownloadArrow, DCImageView imgRightWebinarStatsArrow, DCRelativeLayout layoutCertificate, DCRelativeLayout layoutDownloads, DCRelativeLayout layoutWebinarStats, com.qualetro.atomdesign.component.TextView textViewCertificateTitle, com.qualetro.atomdesign.component.TextView textViewDownloadTitle, com.qualetro.atomdesign.component.TextView textViewWebinarStatsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleCertificateDot = circleCertificateDot;
        this.circleDownloadDot = circleDownloadDot;
        this.circleWebinarStatsDot = circleWebinarStatsDot;
        this.imgRightCertificateArrow = imgRightCertificateArrow;
        this.imgRightDownloadArrow = imgRightDownloadArrow;
        this.imgRightWebinarStatsArrow = imgRightWebinarStatsArrow;
        this.layoutCertificate = layoutCertificate;
        this.layoutDownloads = layoutDownloads;
        this.layoutWebinarStats = layoutWebinarStats;
        this.textViewCertificateTitle = textViewCertificateTitle;
        this.textViewDownloadTitle = textViewDownloadTitle;
        this.textViewWebinarStatsTitle = textViewWebinarStatsTitle;
    }

    /**
     * The subclass implementation records dirty state and requests a rebind, so the views update
     * on the next binding pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable DcMyVaultMoreOptionAdapterPVM viewModel);

    @Nullable
    public DcMyVaultMoreOptionAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, so the returned root view is attached nowhere until the caller
     * adds it.
     */
    @NonNull
    public static DcMyVaultMoreOptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcMyVaultMoreOptionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcMyVaultMoreOptionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the views for the layout and returns their binding object. The
        // cast holds only while that layout maps to this binding type.
        return (DcMyVaultMoreOptionAdapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_my_vault_more_option_adapter, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcMyVaultMoreOptionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcMyVaultMoreOptionAdapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_my_vault_more_option_adapter, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DcMyVaultMoreOptionAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcMyVaultMoreOptionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcMyVaultMoreOptionAdapterBinding)bind(component, view, R.layout.dc_my_vault_more_option_adapter);
    }
}
