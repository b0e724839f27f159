/*
 * Declares the binding for the certificate detail screen. It holds the two buttons, the image
 * view, the state layout and the included toolbar binding from that layout, plus the bound
 * DcCmeCertificateDetailPVM. Static bind and inflate entry points tie it to
 * R.layout.dc_cme_certificate_detail_fragment. Overloads without a component pass
 * DataBindingUtil's default component, and a concrete subclass supplies setViewModel.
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcCmeCertificateDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final DCImageView imageView;
    @NonNull
    public final DcStateManagerConstraintLayout layoutState;
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    @Bindable
    protected DcCmeCertificateDetailPVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already found in the inflated layout.
     */
    public DcCmeCertificateDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDownload,
            Button btnShare, DCImageView imageView, DcStateManagerConstraintLayout layoutState, ToolbarGlobalBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount); this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.imageView = imageView;
        this.layoutState = layoutState;
        this.toolBar = toolBar;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DcCmeCertificateDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable DcCmeCertificateDetailPVM mViewModel);

    @Deprecated
    public static DcCmeCertificateDetailFragmentBinding bind(@NonNull View view, @Nullable Object arg) {
        return (DcCmeCertificateDetailFragmentBinding) bind(arg, view, R.layout.dc_cme_certificate_detail_fragment);
    }

    @Deprecated
    @NonNull
    public static DcCmeCertificateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout, optionally attaching it to root, and returns its binding.
        return (DcCmeCertificateDetailFragmentBinding)inflateInternal(inflater, R.layout.dc_cme_certificate_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DcCmeCertificateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DcCmeCertificateDetailPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcCmeCertificateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcCmeCertificateDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return (DcCmeCertificateDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_cme_certificate_detail_fragment, null, false, component);
    }
}
