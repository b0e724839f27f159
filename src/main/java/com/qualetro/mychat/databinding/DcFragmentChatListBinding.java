/*
 * Gives typed access to the add-user fab button, the DcStateManagerConstraintLayout root, the
 * dialog list, the noData image and text and the start-chat button of dc_fragment_chat_list, plus
 * a DCChatDialogListPVM slot. The static inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads end in ViewDataBinding.bind, each with R.layout.dc_fragment_chat_list, so
 * the library chooses the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and decides which
 * views the model drives.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatDialogListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcFragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final FabButton btnAddMoreUser;

  @NonNull
  public final DcStateManagerConstraintLayout layoutRoot;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView listDialogsChats;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final Button startChatBtn;

  /**
   * Null until a subclass stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected DCChatDialogListPVM mViewModel;

  /**
   * Stores each of the six view references unchanged and hands _localFieldCount to the base class.
   */
  public DcFragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabButton btnAddMoreUser, DcStateManagerConstraintLayout layoutRoot,
      RecyclerView listDialogsChats, ImageView noDataImage, TextView noDataText,
      Button startChatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoreUser = btnAddMoreUser;
    this.layoutRoot = layoutRoot;
    this.listDialogsChats = listDialogsChats;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.startChatBtn = startChatBtn;
  }

  @Nullable
  public DCChatDialogListPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCChatDialogListPVM viewModel);

  /**
   * Uses the default component and adds the view to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static DcFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static DcFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes a null root and false, so the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static DcFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcFragmentChatListBinding>inflateInternal(inflater, R.layout.dc_fragment_chat_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFragmentChatListBinding>inflateInternal(inflater, R.layout.dc_fragment_chat_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static DcFragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcFragmentChatListBinding)bind(component, view, R.layout.dc_fragment_chat_list);
  }
}
