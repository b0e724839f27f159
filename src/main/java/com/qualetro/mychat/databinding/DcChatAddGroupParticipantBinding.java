/*
 * Exposes the views of the add-participants screen layout and two bindable variables, a DCLocale
 * and a DcChatAddGroupParticipantPVM. The views include a nested ToolbarGlobalBinding for the
 * included toolbar. The static inflate and bind methods obtain an instance through
 * ViewDataBinding, which builds the concrete subclass. View references are final and set once in
 * the constructor. The two variables sit in protected fields that only the subclass setters write
 * and the getters read back.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcChatAddGroupParticipantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addedParticipantRecylerView;

  @NonNull
  public final DCSeparator bottomLine;

  @NonNull
  public final DCSeparator bottomLine2;

  @NonNull
  public final DCLinearLayout botttomInnerLayout;

  @NonNull
  public final DCLinearLayout botttomLayout;

  @NonNull
  public final DCRecyclerView chatDialogRecylerView;

  @NonNull
  public final TextView chatHeader;

  @NonNull
  public final DCRelativeLayout layoutToolbar;

  @NonNull
  public final DCButton nextbutton;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCLinearLayout recylerViewLayout;

  @NonNull
  public final DCLinearLayout selectedLayout;

  @NonNull
  public final TextView selectedText;

  /**
   * A binding for the included toolbar layout rather than a plain view; the toolbar's own views
   * are reached through it. The subclass forwards invalidation, pending-binding checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final DcStateManagerConstraintLayout topLayout;

  /**
   * Locale variable for the layout; null until setDcLocal is called.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Screen model that, in the subclass, supplies the header and next-button texts and receives
   * next-button taps.
   */
  @Bindable
  protected DcChatAddGroupParticipantPVM mViewModel;

  /**
   * Takes every mapped view in a fixed order. _localFieldCount is the number of observable sources
   * the subclass tracks and is passed to ViewDataBinding.
   */
  public DcChatAddGroupParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addedParticipantRecylerView, DCSeparator bottomLine,
      DCSeparator bottomLine2, DCLinearLayout botttomInnerLayout, DCLinearLayout botttomLayout,
      DCRecyclerView chatDialogRecylerView, TextView chatHeader, DCRelativeLayout layoutToolbar,
      DCButton nextbutton, DCRelativeLayout parentLayout, DCLinearLayout recylerViewLayout,
      DCLinearLayout selectedLayout, TextView selectedText, ToolbarGlobalBinding toolBar,
      DcStateManagerConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedParticipantRecylerView = addedParticipantRecylerView;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.botttomInnerLayout = botttomInnerLayout;
    this.botttomLayout = botttomLayout;
    this.chatDialogRecylerView = chatDialogRecylerView;
    this.chatHeader = chatHeader;
    this.layoutToolbar = layoutToolbar;
    this.nextbutton = nextbutton;
    this.parentLayout = parentLayout;
    this.recylerViewLayout = recylerViewLayout;
    this.selectedLayout = selectedLayout;
    this.selectedText = selectedText;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DcChatAddGroupParticipantPVM viewModel);

  @Nullable
  public DcChatAddGroupParticipantPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the screen layout with the default binding component; with attachToRoot true the view
   * is added to root.
   */
  @NonNull
  public static DcChatAddGroupParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChatAddGroupParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChatAddGroupParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatAddGroupParticipantBinding>inflateInternal(inflater, R.layout.dc_chat_add_group_participant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static DcChatAddGroupParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatAddGroupParticipantBinding>inflateInternal(inflater, R.layout.dc_chat_add_group_participant, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the add-participants layout instead of inflating a
   * new one.
   */
  public static DcChatAddGroupParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view against the add-participants layout id and casts it to this
   * type.
   */
  @Deprecated
  public static DcChatAddGroupParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcChatAddGroupParticipantBinding)bind(component, view, R.layout.dc_chat_add_group_participant);
  }
}
