/*
 * Gives typed access to the views of the R.layout.toolbar_global layout and to two bindable
 * variables, a DCLocale and a DCToolBarPVM, on top of the ViewDataBinding base class. Callers get
 * an instance from the static bind or inflate methods. These pass the layout id to the base class
 * and cast the result; because this class is abstract, the object returned is always a concrete
 * subclass, which implements the two setters. The view references are fixed when the object is
 * built, while the two variables change through the setters and are read back through the getters.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;
import com.qualetro.uicomponent.DCSearchView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * Abstract, so every instance comes from a subclass that implements setDcLocale and setViewModel.
 * Everything else is either inherited from ViewDataBinding or plain field storage.
 */
public abstract class ToolbarGlobalBinding extends ViewDataBinding {
  @NonNull
  public final DCCircleWithText ChatCountText;

  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final DCImageView bookmarkButton;

  @NonNull
  public final TextView btnTxtRightOrder;

  @NonNull
  public final DCButton btnTxtRightView;

  @NonNull
  public final DCLinearLayout channelDetailLayout;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView draftButton;

  @NonNull
  public final DCSearchView editTextSearchLayout;

  @NonNull
  public final DCImageView eventBookmark;

  @NonNull
  public final DCImageView eventCalendarIcon;

  @NonNull
  public final DCLinearLayout eventDetailLayout;

  @NonNull
  public final DCImageView eventListCalendarIcon;

  @NonNull
  public final DCLinearLayout eventListLayout;

  @NonNull
  public final DCLinearLayout eventListLayoutNew;

  @NonNull
  public final ImageView eventListSearchIcon;

  /**
   * This is a separate field from eventListCalendarIcon above. The two names differ only in the
   * case of one letter, and each is filled from its own constructor argument, so take care to pick
   * the right one.
   */
  @NonNull
  public final DCImageView eventListcalendarIcon;

  @NonNull
  public final DCImageView eventListfilterIcon;

  @NonNull
  public final DCImageView eventListvaultIcon;

  @NonNull
  public final DCImageView eventMyVaultIcon;

  @NonNull
  public final DCImageView eventQuestionMark;

  @NonNull
  public final DCImageView filterChannelIcon;

  @NonNull
  public final DCCircleWithText filterCout;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final DCCircleWithText filterImgCount;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final DCImageView genericRightIcon;

  @NonNull
  public final DCImageView iconGenericMiddle;

  @NonNull
  public final DCImageView iconGenericOne;

  @NonNull
  public final DCImageView iconGenericTwo;

  @NonNull
  public final DCImageView iconGenericWithText;

  @NonNull
  public final DCImageView imageBtnLeftToSearch;

  @NonNull
  public final ImageView imageBtnSearch;

  @NonNull
  public final DCImageView imgVirtualSearch;

  @NonNull
  public final DCImageView infoImg;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final DCRelativeLayout layoutChat;

  @NonNull
  public final DCLinearLayout layoutGenericRight;

  @NonNull
  public final RelativeLayout layoutHomeSearch;

  @NonNull
  public final DCLinearLayout layoutIconGenericWithText;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final DCRelativeLayout linearIcons;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final DCImageView moreButtonIcon;

  @NonNull
  public final DCImageView moreButtonIconDuplicate;

  @NonNull
  public final DCImageView moreChannelIcon;

  @NonNull
  public final DCButton nextbutton;

  @NonNull
  public final DCCircleWithText notificationCountText;

  @NonNull
  public final DCImageView notificationImg;

  @NonNull
  public final DCImageView notificationMsg;

  @NonNull
  public final DCImageView playButtonJournal;

  @NonNull
  public final DCLinearLayout profileLayout;

  @NonNull
  public final DCUProfileImageView profilePicture;

  @NonNull
  public final DCImageView shareButtonJournal;

  @NonNull
  public final DCImageView shareChannelIcon;

  @NonNull
  public final DCImageView shareEventIcon;

  @NonNull
  public final DCImageView shareProfileButton;

  @NonNull
  public final TextView textGenericWithIcon;

  @NonNull
  public final DCToolBarV7 toolBarV7;

  @NonNull
  public final DCLinearLayout toolbarMainLayout;

  @NonNull
  public final TextView typingText;

  @NonNull
  public final DCUProfileImageView userImg;

  @NonNull
  public final DCSeparator viewSeparator;

  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCToolBarPVM mViewModel;

  /**
   * The view arguments are matched to the fields by position, so a caller must pass them in
   * exactly this order. _bindingComponent and _localFieldCount go straight to ViewDataBinding,
   * which uses the count to size its table of observed fields.
   */
  public ToolbarGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircleWithText ChatCountText, CustomImageView backAction, DCImageView bookmarkButton,
      TextView btnTxtRightOrder, DCButton btnTxtRightView, DCLinearLayout channelDetailLayout,
      TextView clearAll, TextView draftButton, DCSearchView editTextSearchLayout,
      DCImageView eventBookmark, DCImageView eventCalendarIcon, DCLinearLayout eventDetailLayout,
      DCImageView eventListCalendarIcon, DCLinearLayout eventListLayout,
      DCLinearLayout eventListLayoutNew, ImageView eventListSearchIcon,
      DCImageView eventListcalendarIcon, DCImageView eventListfilterIcon,
      DCImageView eventListvaultIcon, DCImageView eventMyVaultIcon, DCImageView eventQuestionMark,
      DCImageView filterChannelIcon, DCCircleWithText filterCout, ImageView filterImg,
      DCCircleWithText filterImgCount, TextView followButton, DCImageView genericRightIcon,
      DCImageView iconGenericMiddle, DCImageView iconGenericOne, DCImageView iconGenericTwo,
      DCImageView iconGenericWithText, DCImageView imageBtnLeftToSearch, ImageView imageBtnSearch,
      DCImageView imgVirtualSearch, DCImageView infoImg, TabLayout intoTabLayout,
      DCRelativeLayout layoutChat, DCLinearLayout layoutGenericRight,
      RelativeLayout layoutHomeSearch, DCLinearLayout layoutIconGenericWithText,
      ConstraintLayout layoutNotification, DCRelativeLayout linearIcons, TextView mainToolbarTitle,
      DCImageView moreButtonIcon, DCImageView moreButtonIconDuplicate, DCImageView moreChannelIcon,
      DCButton nextbutton, DCCircleWithText notificationCountText, DCImageView notificationImg,
      DCImageView notificationMsg, DCImageView playButtonJournal, DCLinearLayout profileLayout,
      DCUProfileImageView profilePicture, DCImageView shareButtonJournal,
      DCImageView shareChannelIcon, DCImageView shareEventIcon, DCImageView shareProfileButton,
      TextView textGenericWithIcon, DCToolBarV7 toolBarV7, DCLinearLayout toolbarMainLayout,
      TextView typingText, DCUProfileImageView userImg, DCSeparator viewSeparator) {
    // Java requires the base constructor to run before any field is assigned. It records the root
    // view and binding component that the inherited methods rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChatCountText = ChatCountText;
    this.backAction = backAction;
    this.bookmarkButton = bookmarkButton;
    this.btnTxtRightOrder = btnTxtRightOrder;
    this.btnTxtRightView = btnTxtRightView;
    this.channelDetailLayout = channelDetailLayout;
    this.clearAll = clearAll;
    this.draftButton = draftButton;
    this.editTextSearchLayout = editTextSearchLayout;
    this.eventBookmark = eventBookmark;
    this.eventCalendarIcon = eventCalendarIcon;
    this.eventDetailLayout = eventDetailLayout;
    this.eventListCalendarIcon = eventListCalendarIcon;
    this.eventListLayout = eventListLayout;
    this.eventListLayoutNew = eventListLayoutNew;
    this.eventListSearchIcon = eventListSearchIcon;
    this.eventListcalendarIcon = eventListcalendarIcon;
    this.eventListfilterIcon = eventListfilterIcon;
    this.eventListvaultIcon = eventListvaultIcon;
    this.eventMyVaultIcon = eventMyVaultIcon;
    this.eventQuestionMark = eventQuestionMark;
    this.filterChannelIcon = filterChannelIcon;
    this.filterCout = filterCout;
    this.filterImg = filterImg;
    this.filterImgCount = filterImgCount;
    this.followButton = followButton;
    this.genericRightIcon = genericRightIcon;
    this.iconGenericMiddle = iconGenericMiddle;
    this.iconGenericOne = iconGenericOne;
    this.iconGenericTwo = iconGenericTwo;
    this.iconGenericWithText = iconGenericWithText;
    this.imageBtnLeftToSearch = imageBtnLeftToSearch;
    this.imageBtnSearch = imageBtnSearch;
    this.imgVirtualSearch = imgVirtualSearch;
    this.infoImg = infoImg;
    this.intoTabLayout = intoTabLayout;
    this.layoutChat = layoutChat;
    this.layoutGenericRight = layoutGenericRight;
    this.layoutHomeSearch = layoutHomeSearch;
    this.layoutIconGenericWithText = layoutIconGenericWithText;
    this.layoutNotification = layoutNotification;
    this.linearIcons = linearIcons;
    this.mainToolbarTitle = mainToolbarTitle;
    this.moreButtonIcon = moreButtonIcon;
    this.moreButtonIconDuplicate = moreButtonIconDuplicate;
    this.moreChannelIcon = moreChannelIcon;
    this.nextbutton = nextbutton;
    this.notificationCountText = notificationCountText;
    this.notificationImg = notificationImg;
    this.notificationMsg = notificationMsg;
    this.playButtonJournal = playButtonJournal;
    this.profileLayout = profileLayout;
    this.profilePicture = profilePicture;
    this.shareButtonJournal = shareButtonJournal;
    this.shareChannelIcon = shareChannelIcon;
    this.shareEventIcon = shareEventIcon;
    this.shareProfileButton = shareProfileButton;
    this.textGenericWithIcon = textGenericWithIcon;
    this.toolBarV7 = toolBarV7;
    this.toolbarMainLayout = toolbarMainLayout;
    this.typingText = typingText;
    this.userImg = userImg;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract. The subclass decides how a new locale is stored in mDcLocale and when the views
   * reflect it. Null is accepted.
   */
  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  /**
   * Returns whatever mDcLocale currently holds, which is null if no value has been stored.
   */
  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  /**
   * Abstract, like setDcLocale. The subclass decides how the view model is stored in mViewModel
   * and applied to the views.
   */
  public abstract void setViewModel(@Nullable DCToolBarPVM viewModel);

  /**
   * Returns the current mViewModel, or null before one is stored.
   */
  @Nullable
  public DCToolBarPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated overload that takes an explicit binding component instead of the default one. The
   * layout id lets the library choose the binding for this layout, and the cast assumes the result
   * is a ToolbarGlobalBinding.
   */
  @Deprecated
  public static ToolbarGlobalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ToolbarGlobalBinding)bind(bindingComponent, view, R.layout.toolbar_global);
  }

  /**
   * Preferred way to bind a view that is already inflated. It takes whatever default component
   * DataBindingUtil holds and forwards to the overload above.
   */
  public static ToolbarGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Inflates R.layout.toolbar_global with an explicit binding component. root and
   * attachToRoot keep their LayoutInflater meaning, so with attachToRoot true the new view tree is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ToolbarGlobalBinding)inflateInternal(inflater, R.layout.toolbar_global, root, attachToRoot, bindingComponent);
  }

  /**
   * For example, inflate(inflater, parent, false) inflates against parent so the root's layout
   * params are resolved, but leaves the view unattached for the caller to add later.
   */
  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Passes a null root and false for attachToRoot, so the inflated root gets no layout
   * params from a parent container.
   */
  @Deprecated
  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ToolbarGlobalBinding)inflateInternal(inflater, R.layout.toolbar_global, null, false, bindingComponent);
  }

  /**
   * Simplest form: no parent and the default component. It returns a detached binding whose top
   * view is reached through getRoot().
   */
  @NonNull
  public static ToolbarGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
