/*
 * Exposes the views of the dc_chat_bot_fragment layout as eleven final fields, from the toolbar
 * with its back action, picture and status circle down to the list, typing text and message input
 * row. It also declares one bindable view model. Instances come only from the static inflate and
 * bind methods, which pass the layout to the Data Binding library; the library creates the
 * concrete subclass that implements setViewModel.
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
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcChatBotPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract because the concrete subclass decides which views refresh when the view model changes.
 */
public abstract class DcChatBotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final DCImageView btnImageSend;

  @NonNull
  public final DCCircle circleStatus;

  @NonNull
  public final DCRelativeLayout layoutBottom;

  @NonNull
  public final DCEditText messageEditText;

  @NonNull
  public final DCUProfileImageView profilePicture;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCToolBarV7 toolBarV7;

  @NonNull
  public final TextView typingText;

  @NonNull
  public final DCSeparator viewSeparator;

  /**
   * Holds whatever setViewModel last stored, and stays null until then.
   */
  @Bindable
  protected DcChatBotPVM mViewModel;

  /**
   * _localFieldCount is the number of observed local fields; the concrete subclass supplies the
   * value.
   */
  public DcChatBotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backAction, DCImageView btnImageSend, DCCircle circleStatus,
      DCRelativeLayout layoutBottom, DCEditText messageEditText, DCUProfileImageView profilePicture,
      DCRecyclerView recyclerView, DcStateManagerConstraintLayout stateLayout,
      DCToolBarV7 toolBarV7, TextView typingText, DCSeparator viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.btnImageSend = btnImageSend;
    this.circleStatus = circleStatus;
    this.layoutBottom = layoutBottom;
    this.messageEditText = messageEditText;
    this.profilePicture = profilePicture;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolBarV7 = toolBarV7;
    this.typingText = typingText;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass owns this setter so it can mark views for refresh as well as store the value.
   */
  public abstract void setViewModel(@Nullable DcChatBotPVM viewModel);

  @Nullable
  public DcChatBotPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static DcChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static DcChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the library maps dc_chat_bot_fragment to this class's concrete
    // subclass.
    return (DcChatBotFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_bot_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DcChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DcChatBotFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_bot_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from dc_chat_bot_fragment, and uses the default binding component.
   */
  public static DcChatBotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatBotFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding from the view with this layout id, then casts it to this class.
    return (DcChatBotFragmentBinding)bind(bindingComponent, view, R.layout.dc_chat_bot_fragment);
  }
}
