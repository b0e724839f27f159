/*
 * Exposes the views of the group-member row layout and one bindable DCUserAdapterPVM to callers.
 * The static inflate and bind methods obtain an instance through ViewDataBinding, which builds the
 * concrete subclass. View references are final and assigned once in the constructor. The model
 * lives in a protected field that only the subclass's setViewModel writes and getViewModel reads.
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
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.uicomponent.DcCheckBox;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcChatAddGroupMemberAdp2Binding extends ViewDataBinding {
  @NonNull
  public final DCTag adminText;

  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final DCRelativeLayout cv;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DCRelativeLayout layoutName;

  @NonNull
  public final DCImageView moreButton;

  @NonNull
  public final DCRelativeLayout relativeButton;

  @NonNull
  public final DCRelativeLayout root;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final DCLinearLayout textDialogNameLayout;

  /**
   * Holds the bound row model; stays null until a model is set, and getViewModel then returns
   * null.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks and goes straight to
   * ViewDataBinding. Each view argument must come from the matching slot of the mapped layout.
   */
  public DcChatAddGroupMemberAdp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DCTag adminText, DcCheckBox checkBox, DCRelativeLayout cv, DCUProfileImageView imageDialogIcon,
      DCRelativeLayout layoutName, DCImageView moreButton, DCRelativeLayout relativeButton,
      DCRelativeLayout root, TextView textDialogDesc, TextView textDialogName,
      DCLinearLayout textDialogNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminText = adminText;
    this.checkBox = checkBox;
    this.cv = cv;
    this.imageDialogIcon = imageDialogIcon;
    this.layoutName = layoutName;
    this.moreButton = moreButton;
    this.relativeButton = relativeButton;
    this.root = root;
    this.textDialogDesc = textDialogDesc;
    this.textDialogName = textDialogName;
    this.textDialogNameLayout = textDialogNameLayout;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the member-row layout with the app-wide default binding component; with attachToRoot
   * true the new view is added to root.
   */
  @NonNull
  public static DcChatAddGroupMemberAdp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatAddGroupMemberAdp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with an explicit binding component; the non-deprecated overloads end up here or in
   * the next method.
   */
  @NonNull
  @Deprecated
  public static DcChatAddGroupMemberAdp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatAddGroupMemberAdp2Binding>inflateInternal(inflater, R.layout.dc_chat_add_group_member_adp2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChatAddGroupMemberAdp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatAddGroupMemberAdp2Binding>inflateInternal(inflater, R.layout.dc_chat_add_group_member_adp2, null, false, component);
  }

  /**
   * Wraps a view already inflated from the member-row layout instead of inflating a new one.
   */
  public static DcChatAddGroupMemberAdp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against the member-row layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static DcChatAddGroupMemberAdp2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatAddGroupMemberAdp2Binding)bind(component, view, R.layout.dc_chat_add_group_member_adp2);
  }
}
