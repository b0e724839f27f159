/*
 * Gives typed access to the views of the sender-side text message layout and to the view model
 * they show. Static inflate and bind methods create an instance, or attach one to an existing
 * view, for that layout through the data binding library. The concrete subclass implements
 * setViewModel, which callers invoke after inflating so the message time and long-press handling
 * can use the view model.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM;

public abstract class DcSamvaadSenderTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline70Percent;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeText;

  /**
   * Null until setViewModel is called. The subclass reads it when binding the time text and on
   * each long press.
   */
  @Bindable
  protected DCChatMessageSamvaadAdpPVM mViewModel;

  /**
   * The six view arguments are stored unchanged in the public final fields. _localFieldCount tells
   * the base class how many observable slots the subclass uses.
   */
  public DcSamvaadSenderTextMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline70Percent, ImageView imgStatus, ImageView imgView,
      LinearLayout linearMain, TextView textView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline70Percent = guideline70Percent;
    this.imgStatus = imgStatus;
    this.imgView = imgView;
    this.linearMain = linearMain;
    this.textView = textView;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable DCChatMessageSamvaadAdpPVM viewModel);

  @Nullable
  public DCChatMessageSamvaadAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and it receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static DcSamvaadSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads that take a component pass it straight to inflateInternal with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static DcSamvaadSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSamvaadSenderTextMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_sender_text_message, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the returned root is not attached and its layout_
   * attributes receive no parent layout parameters.
   */
  @NonNull
  public static DcSamvaadSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSamvaadSenderTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSamvaadSenderTextMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_sender_text_message, null, false, component);
  }

  /**
   * Expects a view that was inflated from the text message layout, and casts the base bind result
   * to this type.
   */
  public static DcSamvaadSenderTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSamvaadSenderTextMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcSamvaadSenderTextMessageBinding)bind(component, view, R.layout.dc_samvaad_sender_text_message);
  }
}
