/*
 * Abstract data-binding class for the dc_chat_bot_sender_option_text layout, exposing the
 * layoutMain view and a view-model variable. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. It uses DataBindingUtil's default
 * component when none is passed, and setViewModel is left to a concrete subclass.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcChatBotSenderOptionTextBinding extends ViewDataBinding {
    @Bindable
    protected DCChatBotMessageAdpPVM mViewModel;

    /**
     * Set once in the constructor from the view found during binding setup; callers read it
     * directly.
     */
    @NonNull
    public final DCLinearLayout layoutMain;

    /**
     * The subclass passes its observable field count and the already located layoutMain view.
     */
    protected DcChatBotSenderOptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount, DCLinearLayout layoutMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = layoutMain;
    }

    public abstract void setViewModel(@Nullable DCChatBotMessageAdpPVM viewModel);

    @Nullable
    public DCChatBotMessageAdpPVM getViewModel() {
        // Returns mViewModel, which stays null until a subclass assigns it.
        return mViewModel;
    }

    @NonNull
    public static DcChatBotSenderOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcChatBotSenderOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcChatBotSenderOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcChatBotSenderOptionTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_sender_option_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcChatBotSenderOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<DcChatBotSenderOptionTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_sender_option_text, null, false, component);
    }

    public static DcChatBotSenderOptionTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcChatBotSenderOptionTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DcChatBotSenderOptionTextBinding)bind(component, view, R.layout.dc_chat_bot_sender_option_text);
    }
}
