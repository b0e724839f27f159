/*
 * Declares the typed view holder for the create-group layout. A subclass hands each view field in
 * once through the constructor, and the fields stay final after that. The two bindable variables,
 * a locale and a view model, are stored by subclass setters and read back by the getters here.
 * Callers get an instance only through the static inflate and bind methods, and all of them end in
 * the data binding library, which picks the concrete class registered for the layout resource.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM;
import com.qualetro.service.DCLocale;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcChatCreateGroupFragBinding extends ViewDataBinding {
  @NonNull
  public final DCEditText addGroupName;

  @NonNull
  public final DCButton btnNext;

  @NonNull
  public final CircleImageView cameraIcon;

  @NonNull
  public final RelativeLayout createGroupTopLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRecyclerView selectedMemberRecylerView;

  @NonNull
  public final TextView selectedTitle;

  @NonNull
  public final DCSeparator seprator;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Locale variable exposed to the layout; it is written only through the abstract setter below.
   */
  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DcChatCreateGroupPVM mViewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  public DcChatCreateGroupFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCEditText addGroupName, DCButton btnNext, CircleImageView cameraIcon,
      RelativeLayout createGroupTopLayout, TextView groupName,
      DcStateManagerConstraintLayout layoutState, DCRecyclerView selectedMemberRecylerView,
      TextView selectedTitle, DCSeparator seprator, ToolbarGlobalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupName = addGroupName;
    this.btnNext = btnNext;
    this.cameraIcon = cameraIcon;
    this.createGroupTopLayout = createGroupTopLayout;
    this.groupName = groupName;
    this.layoutState = layoutState;
    this.selectedMemberRecylerView = selectedMemberRecylerView;
    this.selectedTitle = selectedTitle;
    this.seprator = seprator;
    this.toolbar = toolbar;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DcChatCreateGroupPVM viewModel);

  @Nullable
  public DcChatCreateGroupPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatCreateGroupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers without a component of their own use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatCreateGroupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding class mapped to it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_create_group_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DcChatCreateGroupFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatCreateGroupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned hierarchy gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<DcChatCreateGroupFragBinding>inflateInternal(inflater, R.layout.dc_chat_create_group_frag, null, false, component);
  }

  public static DcChatCreateGroupFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatCreateGroupFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflated hierarchy, and the cast relies on the
    // library mapping that layout to this class.
    return (DcChatCreateGroupFragBinding)bind(component, view, R.layout.dc_chat_create_group_frag);
  }
}
