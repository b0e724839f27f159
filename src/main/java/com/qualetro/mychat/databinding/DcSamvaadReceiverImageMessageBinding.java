/*
 * Abstract data binding for the received image message layout: it exposes the layout's views as
 * public fields and holds the view model that drives them. The static inflate and bind methods
 * hand this layout's id to ViewDataBinding, which builds the concrete binding; the overloads
 * without a component pass DataBindingUtil's default component. Subclasses implement setViewModel,
 * and the one in this document stores the value in mViewModel so getViewModel returns it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.QuareroProgressBar;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM;

/**
 * A data binding class for the layout file R.layout.dc_samvaad_receiver_image_message.
 */
public abstract class DcSamvaadReceiverImageMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final Guideline guideline70Percent;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final QuareroProgressBar progressBar;

  /**
   * Null until setViewModel is called; the subclass reads it when binding views.
   */
  @Bindable
  protected DCChatMessageSamvaadAdpPVM mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects; the subclass passes 1, for
   * the view model in slot 0.
   */
  public DcSamvaadReceiverImageMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captionTextView, Guideline guideline70Percent,
      ShapeableImageView imageView, ImageView imgView, LinearLayout msgLayout, TextView name,
      QuareroProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTextView = captionTextView;
    this.guideline70Percent = guideline70Percent;
    this.imageView = imageView;
    this.imgView = imgView;
    this.msgLayout = msgLayout;
    this.name = name;
    this.progressBar = progressBar;
  }

  /**
   * Implementations register the view model for change notification, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DCChatMessageSamvaadAdpPVM viewModel);

  @Nullable
  public DCChatMessageSamvaadAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSamvaadReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument supplies custom binding adapters; callers without one use the overload
   * above.
   */
  @NonNull
  @Deprecated
  public static DcSamvaadReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, and the cast to this type
    // depends on that id belonging to this class.
    return ViewDataBinding.<DcSamvaadReceiverImageMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_receiver_image_message, root, attachToRoot, component);
  }

  @NonNull
  public static DcSamvaadReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSamvaadReceiverImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must attach
    // getRoot itself.
    return ViewDataBinding.<DcSamvaadReceiverImageMessageBinding>inflateInternal(inflater, R.layout.dc_samvaad_receiver_image_message, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static DcSamvaadReceiverImageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSamvaadReceiverImageMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcSamvaadReceiverImageMessageBinding)bind(component, view, R.layout.dc_samvaad_receiver_image_message);
  }
}
