/*
 * Gives typed access to the views of the add-group-participant layout and to its two included
 * toolbar bindings, and declares two bindable variables: a locale and a view model. Callers get an
 * instance only through the static inflate or bind methods. These pass the layout resource to the
 * Android Data Binding library, which builds the concrete subclass that copies view-model values
 * into the views. The view fields are final and assigned once in the constructor, so each
 * reference stays fixed for the life of the binding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract because the variable setters decide which views refresh, and the concrete subclass
 * supplies that logic.
 */
public abstract class DcChatAddGroupParticipantNewBinding extends ViewDataBinding {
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
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final Button nextbutton;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCLinearLayout recylerViewLayout;

  @NonNull
  public final DCLinearLayout selectedLayout;

  @NonNull
  public final TextView selectedText;

  /**
   * toolBar and toolbar differ only in letter case yet are separate includes of the same toolbar
   * layout: toolbar sits directly under the root and toolBar sits inside layoutToolbar. Keep the
   * exact spelling when changing either.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final DcStateManagerConstraintLayout topLayout;

  /**
   * Holds whatever setDcLocal last stored, and stays null until it is first called.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Holds the view model that setViewModel last stored; the texts and the next-button click are
   * read from it.
   */
  @Bindable
  protected DcChatAddGroupParticipantPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 2, one for each toolbar include.
   */
  public DcChatAddGroupParticipantNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addedParticipantRecylerView, DCSeparator bottomLine,
      DCSeparator bottomLine2, DCLinearLayout botttomInnerLayout, DCLinearLayout botttomLayout,
      DCRecyclerView chatDialogRecylerView, TextView chatHeader, RelativeLayout layoutToolbar,
      Button nextbutton, DCRelativeLayout parentLayout, DCLinearLayout recylerViewLayout,
      DCLinearLayout selectedLayout, TextView selectedText, ToolbarGlobalBinding toolBar,
      ToolbarGlobalBinding toolbar, DcStateManagerConstraintLayout topLayout) {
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
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Only the subclass knows whether a new value must trigger a rebind, so the setter is abstract.
   */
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
   * Delegates with the default binding component. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static DcChatAddGroupParticipantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout parameters from a parent are applied to the root view.
   */
  @NonNull
  public static DcChatAddGroupParticipantNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatAddGroupParticipantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the library maps this layout id to this class's concrete subclass.
    return (DcChatAddGroupParticipantNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_add_group_participant_new, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DcChatAddGroupParticipantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DcChatAddGroupParticipantNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_add_group_participant_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view that was inflated from this same layout; it uses the default binding component.
   */
  public static DcChatAddGroupParticipantNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatAddGroupParticipantNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DcChatAddGroupParticipantNewBinding)bind(bindingComponent, view, R.layout.dc_chat_add_group_participant_new);
  }
}
