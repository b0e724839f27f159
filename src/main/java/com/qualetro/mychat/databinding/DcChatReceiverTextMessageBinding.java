/*
 * Declares the single text view and the view-model slot of the received text-message layout. It
 * also provides static helpers that inflate R.layout.dc_chat_receiver_text_message or bind to a
 * view that is already inflated. The binding work itself belongs to a concrete subclass that
 * implements setViewModel.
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

public abstract class DcChatReceiverTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Held for subclasses, which decide in setViewModel how the view model is observed and applied
   * to textView.
   */
  @Bindable
  protected DCChatMessageAdpPVM mViewModel;

  /**
   * textView arrives already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public DcChatReceiverTextMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable DCChatMessageAdpPVM viewModel);

  @Nullable
  public DCChatMessageAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component call the variants that take one, passing DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChatReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatReceiverTextMessageBinding>inflateInternal(inflater, R.layout.dc_chat_receiver_text_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChatReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not attached anywhere, and the
    // caller must add it.
    return ViewDataBinding.<DcChatReceiverTextMessageBinding>inflateInternal(inflater, R.layout.dc_chat_receiver_text_message, null, false, component);
  }

  public static DcChatReceiverTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatReceiverTextMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from dc_chat_receiver_text_message, using the given
    // component.
    return (DcChatReceiverTextMessageBinding)bind(component, view, R.layout.dc_chat_receiver_text_message);
  }
}
