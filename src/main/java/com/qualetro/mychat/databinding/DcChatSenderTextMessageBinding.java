/*
 * Binds the sender-side text message row layout (R.layout.dc_chat_sender_text_message) to a
 * DCChatMessageAdpPVM, either by inflating a new row or by attaching to a row view that already
 * exists. The short inflate and bind overloads fetch DataBindingUtil's default component and pass
 * it on to the overloads that take a component, which do the inflation or lookup and cast the
 * result to this type. The three public view fields are set once in the constructor, and
 * mViewModel is written only by a subclass's setViewModel.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcChatSenderTextMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final TextView textView;
    /**
     * Backing field for getViewModel. It stays null until setViewModel in the subclass stores a
     * value.
     */
    @Bindable
    protected DCChatMessageAdpPVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the view model.
     */
    public DcChatSenderTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgStatus, DCLinearLayout linearMain, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.linearMain = linearMain;
        this.textView = textView;
    }

    /**
     * Works the same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static DcChatSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcChatSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static DcChatSenderTextMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload depends on it. root and attachToRoot are
     * passed straight to the inflater, so with attachToRoot true the new row is added to root.
     */
    @Deprecated
    @NonNull
    public static DcChatSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcChatSenderTextMessageBinding) ViewDataBinding.<DcChatSenderTextMessageBinding>inflateInternal(inflater, R.layout.dc_chat_sender_text_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcChatSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcChatSenderTextMessageBinding) ViewDataBinding.<DcChatSenderTextMessageBinding>inflateInternal(inflater, R.layout.dc_chat_sender_text_message, null, false, component);
    }

    @Deprecated
    public static DcChatSenderTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcChatSenderTextMessageBinding)bind(component, view, R.layout.dc_chat_sender_text_message);
    }

    /**
     * Abstract here; the subclass stores the model, registers for change notifications and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

    @Nullable
    public DCChatMessageAdpPVM getViewModel() {
        return mViewModel;
    }
}
