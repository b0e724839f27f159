/*
 * Gives typed access to the views of the dc_dialog_webinar_consent layout and to the
 * DCConsentAlertModel bound to it. The plain bind and inflate overloads fill in DataBindingUtil's
 * default component and call the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding, which creates the concrete binding. The model is stored in mViewModel, and the
 * subclass implements the setter.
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
import com.qualetro.mychat.ui.docktalk.model.DCConsentAlertModel;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcDialogWebinarConsentBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called. A null model leaves the bound texts empty.
     */
    @Bindable
    protected DCConsentAlertModel mViewModel;
    @NonNull
    public final DCLinearLayout bottomNavigationBar;
    @NonNull
    public final Button cancelConsentButton;
    @NonNull
    public final Button okayConsentButton;
    @NonNull
    public final DCLinearLayout relativeOuter;

    /**
     * The four views arrive already found by the subclass. The int is ViewDataBinding's count of
     * locally observed fields.
     */
    public DcDialogWebinarConsentBinding(Object obj, View view, int i, DCLinearLayout bottomNavigationBar, Button cancelConsentButton, Button okayConsentButton, DCLinearLayout relativeOuter) { super(obj, view, i); this.bottomNavigationBar = bottomNavigationBar; this.cancelConsentButton = cancelConsentButton; this.okayConsentButton = okayConsentButton; this.relativeOuter = relativeOuter; }

    public static DcDialogWebinarConsentBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static DcDialogWebinarConsentBinding inflate(@NonNull LayoutInflater layoutInflater) { return inflate(layoutInflater, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static DcDialogWebinarConsentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) { return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent()); }

    @Nullable
    public DCConsentAlertModel getViewModel() { return this.mViewModel; }

    /**
     * The cast is valid only for a view inflated from dc_dialog_webinar_consent, because that
     * layout id decides which binding class is built.
     */
    @Deprecated
    public static DcDialogWebinarConsentBinding bind(@NonNull View view, @Nullable Object obj) { return (DcDialogWebinarConsentBinding) ViewDataBinding.bind(obj, view, R.layout.dc_dialog_webinar_consent); }

    @Deprecated
    @NonNull
    public static DcDialogWebinarConsentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) { return (DcDialogWebinarConsentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_webinar_consent, viewGroup, z, obj); }

    /**
     * Passes a null parent and false, so the root is returned unattached.
     */
    @Deprecated
    @NonNull
    public static DcDialogWebinarConsentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) { return (DcDialogWebinarConsentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_webinar_consent, null, false, obj); }

    /**
     * Implementations must store the model and request a rebind for the popup text to change.
     */
    public abstract void setViewModel(@Nullable DCConsentAlertModel viewModel);
}
