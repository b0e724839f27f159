/*
 * Declares the views and view model of the group name edit dialog layout, along with the static
 * ways to obtain a binding for it. inflate builds the views from dcchat_group_edit_name_dialog,
 * and bind attaches to views already inflated from that layout. The subclass implements
 * setViewModel and the binding work.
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
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcchatGroupEditNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCEditText editText;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DCButton saveButton;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only by the subclass's setViewModel, which also schedules a rebind. getViewModel
   * returns null until then.
   */
  @Bindable
  protected DCChatGroupEditNameDialogPVM mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views come from the
   * subclass's slot array, in this order.
   */
  public DcchatGroupEditNameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCEditText editText, DCImageView imgCross, DCButton saveButton,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgCross = imgCross;
    this.saveButton = saveButton;
    this.txtTitle = txtTitle;
  }

  @Nullable
  public DCChatGroupEditNameDialogPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCChatGroupEditNameDialogPVM viewModel);

  @NonNull
  public static DcchatGroupEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcchatGroupEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<DcchatGroupEditNameDialogBinding>inflateInternal(inflater, R.layout.dcchat_group_edit_name_dialog, null, false, component);
  }

  @NonNull
  public static DcchatGroupEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcchatGroupEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcchatGroupEditNameDialogBinding>inflateInternal(inflater, R.layout.dcchat_group_edit_name_dialog, parent, attachToParent, component);
  }

  /**
   * Uses the default binding component, as the one-argument inflate does.
   */
  public static DcchatGroupEditNameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcchatGroupEditNameDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DcchatGroupEditNameDialogBinding)bind(component, view, R.layout.dcchat_group_edit_name_dialog);
  }
}
