/*
 * Binds the system alert row layout (R.layout.dc_chat_system_alert), exposes its linearMain and
 * textView, and holds a DCChatMessageAdpPVM. Each short factory uses DataBindingUtil's default
 * component and hands off to the version that takes a component, which inflates or binds and casts
 * the result to this type. setViewModel is left to the subclass, which is the only place
 * mViewModel is written.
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
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcChatSystemAlertBinding extends ViewDataBinding {
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final TextView textView;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected DCChatMessageAdpPVM mViewModel;

    /**
     * _localFieldCount sizes the base class's observable slots; the subclass passes 1.
     */
    public DcChatSystemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, DCLinearLayout linearMain, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMain = linearMain;
        this.textView = textView;
    }

    /**
     * Same as the four-argument overload, with the default component.
     */
    @NonNull
    public static DcChatSystemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcChatSystemAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout; no new view is created.
     */
    public static DcChatSystemAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot go straight to the inflater, so attachToRoot true adds the row to
     * root.
     */
    @Deprecated
    @NonNull
    public static DcChatSystemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcChatSystemAlertBinding) ViewDataBinding.<DcChatSystemAlertBinding>inflateInternal(inflater, R.layout.dc_chat_system_alert, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcChatSystemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcChatSystemAlertBinding) ViewDataBinding.<DcChatSystemAlertBinding>inflateInternal(inflater, R.layout.dc_chat_system_alert, null, false, component);
    }

    @Deprecated
    public static DcChatSystemAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcChatSystemAlertBinding)bind(component, view, R.layout.dc_chat_system_alert);
    }

    /**
     * Implemented in the subclass, where it only stores the reference.
     */
    public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

    @Nullable
    public DCChatMessageAdpPVM getViewModel() {
        return mViewModel;
    }
}
