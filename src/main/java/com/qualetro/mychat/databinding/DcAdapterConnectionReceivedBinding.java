/*
 * Holds typed references to the six views of the received-connection row layout and to its two
 * bindable variables, a locale and a connection-request view model, and offers static factories
 * that inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dc_adapter_connection_received, which returns the concrete
 * subclass. Callers then set the variables through the abstract setters and read them back through
 * the getters.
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
import com.qualetro.mychat.parentviewmodel.DCConnectionRequestPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcAdapterConnectionReceivedBinding extends ViewDataBinding {

    /**
     * Backing field for the dcLocal variable; only subclasses write it, through setDcLocal, and
     * getDcLocal returns it as is, so it is null until set.
     */
    @Bindable
    protected DCLocale mDcLocal;

    @Bindable
    protected DCConnectionRequestPVM mViewModel;

    @NonNull
    public final DCLinearLayout middleLayout;

    @NonNull
    public final TextView mutualConnection;

    @NonNull
    public final DCUProfileImageView profileImage;

    @NonNull
    public final Button rejectRequest;

    @NonNull
    public final Button startAChat;

    @NonNull
    public final TextView userName;

    public DcAdapterConnectionReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCLinearLayout middleLayout, TextView mutualConnection, DCUProfileImageView profileImage,
        Button rejectRequest, Button startAChat, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.middleLayout = middleLayout;
        this.mutualConnection = mutualConnection;
        this.profileImage = profileImage;
        this.rejectRequest = rejectRequest;
        this.startAChat = startAChat;
        this.userName = userName;
    }

    public abstract void setDcLocal(@Nullable DCLocale dcLocal);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    public abstract void setViewModel(@Nullable DCConnectionRequestPVM viewModel);

    @Nullable
    public DCConnectionRequestPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated row is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DcAdapterConnectionReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterConnectionReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcAdapterConnectionReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_connection_received, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is
     * attached.
     */
    @NonNull
    public static DcAdapterConnectionReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcAdapterConnectionReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DcAdapterConnectionReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_adapter_connection_received, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static DcAdapterConnectionReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcAdapterConnectionReceivedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcAdapterConnectionReceivedBinding) ViewDataBinding.bind(component, view, R.layout.dc_adapter_connection_received);
    }
}
