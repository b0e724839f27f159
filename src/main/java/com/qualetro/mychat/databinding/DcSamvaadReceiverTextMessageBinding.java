/*
 * Abstract data binding for the received text message layout: it exposes the layout's views as
 * public fields and holds the view model that a subclass binds to them. The static inflate and
 * bind methods delegate to ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component unless one is given. setViewModel is left to the subclass, and getViewModel returns
 * whatever it stored in mViewModel.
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

/**
 * A data binding class for the layout file R.layout.dc_samvaad_receiver_text_message.
 */
public abstract class DcSamvaadReceiverTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline70Percent;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView name;

  /**
   * In the subclass this view receives the long-click listener that forwards to the view model.
   */
  @NonNull
  public final TextView textView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected DCChatMessageSamvaadAdpPVM mViewModel;

  /**
   * _localFieldCount is the number of observable objects ViewDataBinding tracks; the subclass
   * passes 1.
   */
  public DcSamvaadReceiverTextMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline70Percent, ImageView imgView,
      LinearLayout msgLayout, TextView name, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline70Percent = guideline70Percent;
    this.imgView = imgView;
    this.msgLayout = msgLayout;
    this.name = name;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable DCChatMessageSamvaadAdpPVM viewModel);

  @Nullable
  public DCChatMessageSamvaadAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSamvaadReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument supplies custom binding adapters; the overload above passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static DcSamvaadReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSamvaadReceiverTextMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_receiver_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static DcSamvaadReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSamvaadReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot to a
    // container.
    return ViewDataBinding.<DcSamvaadReceiverTextMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_receiver_text_message, null, false, component);
  }

  public static DcSamvaadReceiverTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSamvaadReceiverTextMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (DcSamvaadReceiverTextMessageBinding)bind(component, view, R.layout.dc_samvaad_receiver_text_message);
  }
}
