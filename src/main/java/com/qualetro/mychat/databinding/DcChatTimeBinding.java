/*
 * Binds the time separator row layout (R.layout.dc_chat_time), exposing linearMain, the
 * messageTime TextView and a DCSeparator, and holds a DCChatMessageAdpPVM. The factory overloads
 * without a component use DataBindingUtil's default one and delegate to the overloads that take a
 * component, which inflate or bind and cast the result. mViewModel is written only through the
 * subclass's setViewModel.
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
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcChatTimeBinding extends ViewDataBinding {
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final DCSeparator separatorTime;
    /**
     * Stays null until setViewModel in the subclass assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected DCChatMessageAdpPVM mViewModel;

    /**
     * _localFieldCount sizes the observable slots kept by the base class; the subclass passes 1.
     */
    public DcChatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, DCLinearLayout linearMain, TextView messageTime, DCSeparator separatorTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMain = linearMain;
        this.messageTime = messageTime;
        this.separatorTime = separatorTime;
    }

    /**
     * Same as the four-argument overload, with the default component filled in.
     */
    @NonNull
    public static DcChatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated row instead of inflating one.
     */
    public static DcChatTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight to the inflater; with attachToRoot true the row is
     * added to root.
     */
    @Deprecated
    @NonNull
    public static DcChatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcChatTimeBinding) ViewDataBinding.<DcChatTimeBinding>inflateInternal(inflater, R.layout.dc_chat_time, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcChatTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcChatTimeBinding) ViewDataBinding.<DcChatTimeBinding>inflateInternal(inflater, R.layout.dc_chat_time, null, false, component);
    }

    @Deprecated
    public static DcChatTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcChatTimeBinding)bind(component, view, R.layout.dc_chat_time);
    }

    /**
     * The subclass implements this by storing the reference only.
     */
    public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

    @Nullable
    public DCChatMessageAdpPVM getViewModel() {
        return mViewModel;
    }
}
