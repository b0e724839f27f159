/*
 * Declares the row binding for a sent chat bot message, which exposes only the main LinearLayout
 * and the DCChatBotMessageAdpPVM being shown. Its inflate and bind methods all use the
 * dc_chat_bot_sender_text layout, and the overloads without a component pass DataBindingUtil's
 * default one. The subclass supplies setViewModel and writes the message text.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM;

public abstract class DcChatBotSenderTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Holds the model written by the subclass; getViewModel returns null until one is set.
   */
  @Bindable
  protected DCChatBotMessageAdpPVM mViewModel;

  /**
   * layoutMain is the only view exposed here; the message text view stays private to the subclass.
   */
  public DcChatBotSenderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
  }

  public abstract void setViewModel(@Nullable DCChatBotMessageAdpPVM viewModel);

  @Nullable
  public DCChatBotMessageAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToRoot false when the caller adds the view to its parent itself.
   */
  @NonNull
  public static DcChatBotSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatBotSenderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatBotSenderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatBotSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatBotSenderTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_sender_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChatBotSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatBotSenderTextBinding>inflateInternal(inflater, R.layout.dc_chat_bot_sender_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcChatBotSenderTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatBotSenderTextBinding)bind(component, view, R.layout.dc_chat_bot_sender_text);
  }
}
