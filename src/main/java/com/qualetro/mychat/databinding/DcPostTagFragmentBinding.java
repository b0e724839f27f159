/*
 * Typed access to the views of the dc_post_tag_fragment layout, plus two bindable variables: a
 * participant view model and a locale. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dc_post_tag_fragment, and
 * these return a binding of this type. A concrete subclass implements the two abstract setters and
 * decides which views are refreshed when a variable changes. The getters only return the stored
 * fields, so callers get whatever the last setter call stored, null included.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcPostTagFragmentBinding extends ViewDataBinding {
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
   * Binding of the included toolbar layout rather than a plain view. The subclass forwards
   * invalidation, the lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final DcStateManagerConstraintLayout topLayout;

  /**
   * Holds the value passed to setViewModel. The subclass stores it here and the getter returns it
   * unchanged, null included.
   */
  @Bindable
  protected DcChatAddGroupParticipantPVM mViewModel;

  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Receives views the subclass has already cast from its bindings array and keeps each one in a
   * final field. _localFieldCount tells the base class how many observed local fields it tracks;
   * the subclass passes 1, for the toolbar binding.
   */
  public DcPostTagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addedParticipantRecylerView, DCSeparator bottomLine, DCSeparator bottomLine2,
      DCLinearLayout botttomInnerLayout, DCLinearLayout botttomLayout,
      DCRecyclerView chatDialogRecylerView, TextView chatHeader, DCRelativeLayout layoutToolbar,
      Button nextbutton, DCRelativeLayout parentLayout, DCLinearLayout recylerViewLayout,
      DCLinearLayout selectedLayout, TextView selectedText, ToolbarGlobalBinding toolbar,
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
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
   * The header and button texts therefore change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DcChatAddGroupParticipantPVM viewModel);

  @Nullable
  public DcChatAddGroupParticipantPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Uses the default binding component. The inflated view is added to root only when attachToRoot
   * is true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DcPostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcPostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcPostTagFragmentBinding>inflateInternal(inflater, R.layout.dc_post_tag_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the deprecated overload below.
   */
  @NonNull
  public static DcPostTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcPostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPostTagFragmentBinding>inflateInternal(inflater, R.layout.dc_post_tag_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * overload below assumes the view came from dc_post_tag_fragment.
   */
  public static DcPostTagFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPostTagFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcPostTagFragmentBinding)bind(component, view, R.layout.dc_post_tag_fragment);
  }
}
