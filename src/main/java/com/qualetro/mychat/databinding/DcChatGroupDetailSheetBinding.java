/*
 * Declares the view fields and bindable variables for the group detail sheet layout, and the
 * static factories that inflate or bind it. The constructor receives every view already looked up
 * and stores each in a public final field, so callers reach views by name. Two variables, a
 * DCChatDialogDetailSheetPVM and a DCLocale, are held in protected fields. Their setters are
 * abstract, while the getters return whatever was last stored. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_chat_group_detail_sheet, passing
 * DataBindingUtil's default component when none is given.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCButtonWithImage;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract because setViewModel and setDcLocal have no body here, so only a subclass can be
 * instantiated.
 */
public abstract class DcChatGroupDetailSheetBinding extends ViewDataBinding {

  /**
   * Each view field is set once by the constructor and never reassigned, so a reference taken from
   * it stays valid for the binding's life.
   */
  @NonNull
  public final ImageView addPeopleIcon;

  @NonNull
  public final RelativeLayout addPeopleLayout;

  @NonNull
  public final TextView addPeopleText;

  @NonNull
  public final DCButtonWithImage blockButton;

  @NonNull
  public final ImageView changeImageBtn;

  @NonNull
  public final TextView editNameBtn;

  @NonNull
  public final DCButtonWithImage exitGroupBtn;

  @NonNull
  public final DCUProfileImageView groupImg;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView groupTitleTool;

  @NonNull
  public final DCRelativeLayout groupTopLayout;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DcStateManagerConstraintLayout innerConstraintLayout;

  @NonNull
  public final DCSeparator midSperatorGroup;

  @NonNull
  public final DCSeparator midSperatorUser;

  @NonNull
  public final DCButtonWithImage muteNotification;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final TextView numberOfMembers;

  @NonNull
  public final DCSeparator numberOfMembersTopLine;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRecyclerView recyclerViewUsers;

  @NonNull
  public final DCSeparator recylerViewLine;

  @NonNull
  public final DCButtonWithImage reportGroupBtn;

  @NonNull
  public final DCImageView rightArrow;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final DCButtonWithImage suspendGroupBtn;

  @NonNull
  public final DCUProfileImageView userImg;

  @NonNull
  public final DCRelativeLayout userLayout;

  @NonNull
  public final TextView userTitleName;

  @NonNull
  public final DCButton viewMorePeople;

  /**
   * Only a subclass implementation of setViewModel can change this field, so getViewModel returns
   * null until that runs.
   */
  @Bindable
  protected DCChatDialogDetailSheetPVM mViewModel;

  /**
   * Same rule as mViewModel: written only through a subclass's setDcLocal, so getDcLocal is null
   * until then.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views follow in alphabetical order of
   * field name, and many share a type such as TextView, so passing two in swapped order still
   * compiles but wires the wrong views.
   */
  public DcChatGroupDetailSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPeopleIcon, RelativeLayout addPeopleLayout,
      TextView addPeopleText, DCButtonWithImage blockButton, ImageView changeImageBtn,
      TextView editNameBtn, DCButtonWithImage exitGroupBtn, DCUProfileImageView groupImg,
      TextView groupTitle, TextView groupTitleTool, DCRelativeLayout groupTopLayout,
      DCImageView imgCross, DcStateManagerConstraintLayout innerConstraintLayout,
      DCSeparator midSperatorGroup, DCSeparator midSperatorUser,
      DCButtonWithImage muteNotification, DCNestedScrollView nestedScrollView,
      TextView numberOfMembers, DCSeparator numberOfMembersTopLine, DCRecyclerView recyclerView,
      DCRecyclerView recyclerViewUsers, DCSeparator recylerViewLine,
      DCButtonWithImage reportGroupBtn, DCImageView rightArrow, TextView speciality,
      DCButtonWithImage suspendGroupBtn, DCUProfileImageView userImg, DCRelativeLayout userLayout,
      TextView userTitleName, DCButton viewMorePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleIcon = addPeopleIcon;
    this.addPeopleLayout = addPeopleLayout;
    this.addPeopleText = addPeopleText;
    this.blockButton = blockButton;
    this.changeImageBtn = changeImageBtn;
    this.editNameBtn = editNameBtn;
    this.exitGroupBtn = exitGroupBtn;
    this.groupImg = groupImg;
    this.groupTitle = groupTitle;
    this.groupTitleTool = groupTitleTool;
    this.groupTopLayout = groupTopLayout;
    this.imgCross = imgCross;
    this.innerConstraintLayout = innerConstraintLayout;
    this.midSperatorGroup = midSperatorGroup;
    this.midSperatorUser = midSperatorUser;
    this.muteNotification = muteNotification;
    this.nestedScrollView = nestedScrollView;
    this.numberOfMembers = numberOfMembers;
    this.numberOfMembersTopLine = numberOfMembersTopLine;
    this.recyclerView = recyclerView;
    this.recyclerViewUsers = recyclerViewUsers;
    this.recylerViewLine = recylerViewLine;
    this.reportGroupBtn = reportGroupBtn;
    this.rightArrow = rightArrow;
    this.speciality = speciality;
    this.suspendGroupBtn = suspendGroupBtn;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.userTitleName = userTitleName;
    this.viewMorePeople = viewMorePeople;
  }

  public abstract void setViewModel(@Nullable DCChatDialogDetailSheetPVM viewModel);

  @Nullable
  public DCChatDialogDetailSheetPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Passes the default component to the four-argument overload, so callers need not choose one.
   */
  @NonNull
  public static DcChatGroupDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument selects which DataBindingComponent supplies binding
   * adapters for this instance.
   */
  @Deprecated
  @NonNull
  public static DcChatGroupDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatGroupDetailSheetBinding>inflateInternal(inflater, R.layout.dc_chat_group_detail_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static DcChatGroupDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatGroupDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChatGroupDetailSheetBinding>inflateInternal(inflater, R.layout.dc_chat_group_detail_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The cast assumes the view came
   * from dc_chat_group_detail_sheet.
   */
  public static DcChatGroupDetailSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatGroupDetailSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcChatGroupDetailSheetBinding)bind(component, view, R.layout.dc_chat_group_detail_sheet);
  }
}
