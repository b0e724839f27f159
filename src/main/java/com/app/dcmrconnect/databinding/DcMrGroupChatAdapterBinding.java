/*
 * Exposes the text and profile-image views of the dc_mr_group_chat_adapter layout, along with a
 * bindable DCMRGCHMessageAdapterPVM variable. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id; the short forms fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated. The subclass
 * passes the three views into the protected constructor and implements setViewModel.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.adapter.DCMRGCHMessageAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcMrGroupChatAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTimeTextView;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final TextView textName;

  /**
   * Last value given to setViewModel, or null before any call; getViewModel returns it as is.
   */
  @Bindable
  protected DCMRGCHMessageAdapterPVM viewModel;

  /**
   * Calls super first, then fixes the three view references. They never change for the life of the
   * binding.
   */
  protected DcMrGroupChatAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageTimeTextView, DCUProfileImageView profileImage,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTimeTextView = messageTimeTextView;
    this.profileImage = profileImage;
    this.textName = textName;
  }

  @NonNull
  public static DcMrGroupChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMrGroupChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMrGroupChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcMrGroupChatAdapterBinding>inflateInternal(inflater, R.layout.dc_mr_group_chat_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMrGroupChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMrGroupChatAdapterBinding>inflateInternal(inflater, R.layout.dc_mr_group_chat_adapter, null, false, component);
  }

  public static DcMrGroupChatAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrGroupChatAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by this layout id and casts it to this type.
    return (DcMrGroupChatAdapterBinding)bind(component, view, R.layout.dc_mr_group_chat_adapter);
  }

  @Nullable
  public DCMRGCHMessageAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * The subclass registers the view model for change tracking and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCMRGCHMessageAdapterPVM viewModel);
}
