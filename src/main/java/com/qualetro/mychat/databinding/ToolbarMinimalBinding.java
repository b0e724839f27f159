/*
 * Offers typed access to the views of the R.layout.toolbar_minimal layout, including a search
 * field and its container, plus two bindable variables, a DCLocale and a DCToolBarPVM. Instances
 * come from the static bind and inflate methods, which pass that layout id to ViewDataBinding and
 * cast the result to this abstract type. The concrete subclass implements the two setters.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * Holds thirteen view references. Its only supertype is ViewDataBinding, so it shares no type with
 * ToolbarGlobalBinding even though the two have matching setters, and code that handles both must
 * treat each class separately.
 */
public abstract class ToolbarMinimalBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backAction;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final DCImageView filterIcon;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final DCImageView moreButtonIcon;

  @NonNull
  public final DCLinearLayout profileLayout;

  @NonNull
  public final DCUProfileImageView profilePicture;

  @NonNull
  public final DCRelativeLayout rlSearchView;

  @NonNull
  public final DCEditText searchEditText;

  @NonNull
  public final DCImageView searchImg;

  @NonNull
  public final DCImageView shareProfileButton;

  @NonNull
  public final DCToolBarV7 toolBarV7;

  @NonNull
  public final DCSeparator viewSeparator;

  /**
   * Holds null until the subclass stores a locale; getDcLocale reads it back.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * Holds null until the subclass stores a view model; getViewModel reads it back.
   */
  @Bindable
  protected DCToolBarPVM mViewModel;

  /**
   * Arguments are matched to the fields by position, so their order must follow the field list.
   * The first three go to the ViewDataBinding constructor.
   */
  public ToolbarMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backAction, ImageView deleteButton, DCImageView filterIcon,
      TextView mainToolbarTitle, DCImageView moreButtonIcon, DCLinearLayout profileLayout,
      DCUProfileImageView profilePicture, DCRelativeLayout rlSearchView,
      DCEditText searchEditText, DCImageView searchImg, DCImageView shareProfileButton,
      DCToolBarV7 toolBarV7, DCSeparator viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.deleteButton = deleteButton;
    this.filterIcon = filterIcon;
    this.mainToolbarTitle = mainToolbarTitle;
    this.moreButtonIcon = moreButtonIcon;
    this.profileLayout = profileLayout;
    this.profilePicture = profilePicture;
    this.rlSearchView = rlSearchView;
    this.searchEditText = searchEditText;
    this.searchImg = searchImg;
    this.shareProfileButton = shareProfileButton;
    this.toolBarV7 = toolBarV7;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract. The subclass decides how the stored value reaches the views, and null is allowed.
   */
  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCToolBarPVM viewModel);

  @Nullable
  public DCToolBarPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated. The explicit component replaces the default one, and the cast assumes the library
   * resolved this layout to a ToolbarMinimalBinding.
   */
  @Deprecated
  public static ToolbarMinimalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ToolbarMinimalBinding)bind(bindingComponent, view, R.layout.toolbar_minimal);
  }

  public static ToolbarMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ToolbarMinimalBinding)inflateInternal(inflater, R.layout.toolbar_minimal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the root view stays detached and gets no layout params from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static ToolbarMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ToolbarMinimalBinding)inflateInternal(inflater, R.layout.toolbar_minimal, null, false, bindingComponent);
  }

  /**
   * Shortest path: the default component and no parent.
   */
  @NonNull
  public static ToolbarMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
