/*
 * Binding for a chat message row. It holds the row's layout and two text views, plus a
 * DCLVChatListAdapterPVM view model whose values the concrete subclass writes into the views. All
 * static bind and inflate factories end in ViewDataBinding calls with the
 * dc_lv_chat_message_sender_adapter layout id. Those without a component argument pass the app
 * default component. Callers attach a model with setViewModel after creating the binding and can
 * read it back with getViewModel.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVChatListAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcLvChatMessageSenderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout messageLayout;

  @NonNull
  public final DCTextView messageTimeRecevier;

  @NonNull
  public final DCTextView userNameRecevier;

  @Bindable
  protected DCLVChatListAdapterPVM viewModel;

  protected DcLvChatMessageSenderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout messageLayout, DCTextView messageTimeRecevier, DCTextView userNameRecevier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.messageTimeRecevier = messageTimeRecevier;
    this.userNameRecevier = userNameRecevier;
  }

  /**
   * Implementations store the model, observe it for changes and schedule a rebind. A null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DCLVChatListAdapterPVM viewModel);

  @Nullable
  public DCLVChatListAdapterPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcLvChatMessageSenderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLvChatMessageSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcLvChatMessageSenderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcLvChatMessageSenderAdapterBinding)bind(component, view, R.layout.dc_lv_chat_message_sender_adapter);
  }

  @Deprecated
  @NonNull
  public static DcLvChatMessageSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcLvChatMessageSenderAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_chat_message_sender_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcLvChatMessageSenderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcLvChatMessageSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
    return (DcLvChatMessageSenderAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_chat_message_sender_adapter, null, false, component);
  }
}
