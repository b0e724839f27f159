/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * dc_chat_message_fragment layout. A concrete subclass must supply setViewModel. This class only
 * stores the views passed to its constructor and holds the bindable view-model field that
 * getViewModel returns. The overloads without a component argument fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.EditText;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatMessagePVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Abstract, so instances come only from a subclass reached through inflate or bind.
 */
public abstract class DcChatMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final DCButton btnAccept;

  @NonNull
  public final DCButton btnReport;

  @NonNull
  public final DCButton btnUnBlock;

  @NonNull
  public final DCImageView dropImg;

  @NonNull
  public final DCLinearLayout keyboardLayout;

  @NonNull
  public final DCRelativeLayout layoutBottomParent;

  @NonNull
  public final RelativeLayout layoutUnBlockUser;

  @NonNull
  public final DCLinearLayout linearAcceptReport;

  @NonNull
  public final DCLinearLayout linearMiscellaneous;

  @NonNull
  public final DCRelativeLayout linearScrollToDown;

  @NonNull
  public final DCRelativeLayout linearViewBottom;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final DCRecyclerView messageRecylerView;

  @NonNull
  public final DcStateManagerConstraintLayout middleLayout;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataMessage;

  /**
   * A ConstraintLayout Group. It sets the visibility of the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Group noDataScreen;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView notMemberLayout;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds a ToolbarGlobalBinding instead of a view, so the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final TextView txtScrollCount;

  /**
   * Marked Bindable and protected so that the subclass's setViewModel can store into it. It stays
   * null until a view model is set.
   */
  @Bindable
  protected DCChatMessagePVM mViewModel;

  /**
   * Stores each argument in the field of the same name. _localFieldCount goes to the superclass
   * unchanged.
   */
  public DcChatMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachButton, DCLinearLayout bottomLayout, DCButton btnAccept, DCButton btnReport,
      DCButton btnUnBlock, DCImageView dropImg, DCLinearLayout keyboardLayout,
      DCRelativeLayout layoutBottomParent, RelativeLayout layoutUnBlockUser,
      DCLinearLayout linearAcceptReport, DCLinearLayout linearMiscellaneous,
      DCRelativeLayout linearScrollToDown, DCRelativeLayout linearViewBottom,
      EditText messageEditText, DCRecyclerView messageRecylerView,
      DcStateManagerConstraintLayout middleLayout, ImageView noDataImage, TextView noDataMessage,
      Group noDataScreen, TextView noDataText, TextView notMemberLayout, ImageView sendButton,
      TextView textViewTitle, ToolbarGlobalBinding toolBar, TextView txtScrollCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachButton = attachButton;
    this.bottomLayout = bottomLayout;
    this.btnAccept = btnAccept;
    this.btnReport = btnReport;
    this.btnUnBlock = btnUnBlock;
    this.dropImg = dropImg;
    this.keyboardLayout = keyboardLayout;
    this.layoutBottomParent = layoutBottomParent;
    this.layoutUnBlockUser = layoutUnBlockUser;
    this.linearAcceptReport = linearAcceptReport;
    this.linearMiscellaneous = linearMiscellaneous;
    this.linearScrollToDown = linearScrollToDown;
    this.linearViewBottom = linearViewBottom;
    this.messageEditText = messageEditText;
    this.messageRecylerView = messageRecylerView;
    this.middleLayout = middleLayout;
    this.noDataImage = noDataImage;
    this.noDataMessage = noDataMessage;
    this.noDataScreen = noDataScreen;
    this.noDataText = noDataText;
    this.notMemberLayout = notMemberLayout;
    this.sendButton = sendButton;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.txtScrollCount = txtScrollCount;
  }

  public abstract void setViewModel(@Nullable DCChatMessagePVM viewModel);

  @Nullable
  public DCChatMessagePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so this is the only place the layout id for inflation is chosen.
    return ViewDataBinding.<DcChatMessageFragmentBinding>inflateInternal(inflater, R.layout.dc_chat_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatMessageFragmentBinding>inflateInternal(inflater, R.layout.dc_chat_message_fragment, null, false, component);
  }

  /**
   * The view passed in should be the root of dc_chat_message_fragment, because the bind below is
   * tied to that layout id.
   */
  public static DcChatMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (DcChatMessageFragmentBinding)bind(component, view, R.layout.dc_chat_message_fragment);
  }
}
