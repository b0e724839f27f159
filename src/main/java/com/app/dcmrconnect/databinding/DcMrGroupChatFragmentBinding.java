/*
 * Exposes the history container, no-chat container and image, and chat-history list of the
 * dc_mr_group_chat_fragment layout, along with a bindable DCMRGroupChatPVM variable. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout id, defaulting the
 * component to DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated.
 * The subclass provides the four views through the protected constructor and implements
 * setViewModel.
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
import com.app.dcmrconnect.pvm.DCMRGroupChatPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcMrGroupChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout historyLL;

  @NonNull
  public final DCImageView noChatImg;

  @NonNull
  public final DCLinearLayout noChatLl;

  @NonNull
  public final DCRecyclerView rvChatHistory;

  /**
   * Holds the last value passed to setViewModel, or null before that; getViewModel returns it
   * directly.
   */
  @Bindable
  protected DCMRGroupChatPVM viewModel;

  /**
   * super must run first; after that each view field is assigned once and stays fixed.
   */
  protected DcMrGroupChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout historyLL, DCImageView noChatImg, DCLinearLayout noChatLl,
      DCRecyclerView rvChatHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLL = historyLL;
    this.noChatImg = noChatImg;
    this.noChatLl = noChatLl;
    this.rvChatHistory = rvChatHistory;
  }

  @NonNull
  public static DcMrGroupChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMrGroupChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMrGroupChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcMrGroupChatFragmentBinding>inflateInternal(inflater, R.layout.dc_mr_group_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMrGroupChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMrGroupChatFragmentBinding>inflateInternal(inflater, R.layout.dc_mr_group_chat_fragment, null, false, component);
  }

  public static DcMrGroupChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrGroupChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding attached to an existing view by this layout id and casts it.
    return (DcMrGroupChatFragmentBinding)bind(component, view, R.layout.dc_mr_group_chat_fragment);
  }

  @Nullable
  public DCMRGroupChatPVM getViewModel() {
    return viewModel;
  }

  /**
   * The subclass marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCMRGroupChatPVM viewModel);
}
