/*
 * Abstract data-binding class for the dc_chat_bot_receiver_option_text layout, holding only a
 * view-model variable and no named child views. The static inflate and bind overloads route to
 * ViewDataBinding's inflateInternal or bind with that layout id. They fill in DataBindingUtil's
 * default component when none is given, and the concrete subclass supplies setViewModel.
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

public abstract class DcChatBotReceiverOptionTextBinding extends ViewDataBinding {
    @Bindable
    protected DCChatBotMessageAdpPVM mViewModel;

    /**
     * Passes no view fields, since this layout exposes none beyond the root.
     */
    protected DcChatBotReceiverOptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the generated subclass controls whether storing the model triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DCChatBotMessageAdpPVM viewModel);

    @Nullable
    public DCChatBotMessageAdpPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcChatBotReceiverOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcChatBotReceiverOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcChatBotReceiverOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcChatBotReceiverOptionTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_receiver_option_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcChatBotReceiverOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is neither attached nor sized from container layout
        // params.
        return ViewDataBinding.<DcChatBotReceiverOptionTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_receiver_option_text, null, false, component);
    }

    public static DcChatBotReceiverOptionTextBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcChatBotReceiverOptionTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcChatBotReceiverOptionTextBinding)bind(component, view, R.layout.dc_chat_bot_receiver_option_text);
    }
}
