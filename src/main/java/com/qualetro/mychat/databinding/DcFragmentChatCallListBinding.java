/*
 * Declares the binding for the chat call list layout: a floating add button, a state-manager
 * container, a recycler view for the list, and a bindable DCChatCallListPVM view model. Subclasses
 * implement setViewModel, and the getter returns whatever was stored. Static inflate and bind
 * overloads all resolve R.layout.dc_fragment_chat_call_list through ViewDataBinding, using
 * DataBindingUtil's default component unless the caller supplies one.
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
import com.qualetro.mychat.parentviewmodel.DCChatCallListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCFloatingButton;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcFragmentChatCallListBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches a click listener to this button that forwards taps to the view
   * model.
   */
  @NonNull
  public final DCFloatingButton btnAddMoreUser;

  @NonNull
  public final DcStateManagerConstraintLayout layoutRoot;

  @NonNull
  public final DCRecyclerView listDialogsChats;

  /**
   * Null until setViewModel is called; the click handler checks for null before using it.
   */
  @Bindable
  protected DCChatCallListPVM viewModel;

  /**
   * Subclass constructors pass the views already found in the inflated layout, in this parameter
   * order.
   */
  protected DcFragmentChatCallListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCFloatingButton btnAddMoreUser,
      DcStateManagerConstraintLayout layoutRoot, DCRecyclerView listDialogsChats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoreUser = btnAddMoreUser;
    this.layoutRoot = layoutRoot;
    this.listDialogsChats = listDialogsChats;
  }

  /**
   * Implementations store the value; the concrete binding here also flags it and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DCChatCallListPVM viewModel);

  @Nullable
  public DCChatCallListPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcFragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_fragment_chat_call_list, null, false, component);
  }

  @NonNull
  public static DcFragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_fragment_chat_call_list, root, attachToRoot, component);
  }

  public static DcFragmentChatCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentChatCallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this view and layout id to this type.
    return (DcFragmentChatCallListBinding)bind(component, view, R.layout.dc_fragment_chat_call_list);
  }
}
