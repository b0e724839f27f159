/*
 * Declares the binding type for the dc_feed_more_option_sheet layout. It holds twelve view
 * references: text views used as action buttons and title, two button-with-image components, a
 * close image, a nested scroll view and a state-manager container. It also keeps one bindable view
 * model and offers inflate and bind factories keyed to that layout. No locale field is declared,
 * so the sheet's binding takes its data from the view model alone.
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
import com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButtonWithImage;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCNestedScrollView;

public abstract class DcFeedMoreOptionSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView deleteFromCommunityButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DcStateManagerConstraintLayout innerConstraintLayout;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final DCButtonWithImage pinPostButton;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DCButtonWithImage unpinPostButton;

  /**
   * Returns the field the subclass setter writes. It stays null until a view model is assigned.
   */
  @Nullable
  public DcFeedMoreOptionPVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static DcFeedMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component object. With attachToRoot true the inflated
    // sheet is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<DcFeedMoreOptionSheetBinding>inflateInternal(inflater, R.layout.dc_feed_more_option_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DcFeedMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component. The caller attaches the sheet's root where
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFeedMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is created without a container to
    // measure against.
    return ViewDataBinding.<DcFeedMoreOptionSheetBinding>inflateInternal(inflater, R.layout.dc_feed_more_option_sheet, null, false, component);
  }

  @NonNull
  public static DcFeedMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred overload for inflating into a container. It fills in the default component and
    // defers to the deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFeedMoreOptionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dc_feed_more_option_sheet. The binding the base
    // returns for it is cast to this type.
    return (DcFeedMoreOptionSheetBinding)bind(component, view, R.layout.dc_feed_more_option_sheet);
  }

  public static DcFeedMoreOptionSheetBinding bind(@NonNull View view) {
    // Same as the overload above, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base reserves _localFieldCount observable slots. The view arguments follow alphabetical
   * field order and are stored unchanged in the final fields, so each reference is fixed for the
   * binding's life.
   */
  public DcFeedMoreOptionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteButton, TextView deleteFromCommunityButton,
      TextView editButton, DCImageView imgCross,
      DcStateManagerConstraintLayout innerConstraintLayout, DCNestedScrollView nestedScrollView,
      TextView notificationButton, DCButtonWithImage pinPostButton, TextView reportButton,
      TextView shareButton, TextView titleText, DCButtonWithImage unpinPostButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.deleteFromCommunityButton = deleteFromCommunityButton;
    this.editButton = editButton;
    this.imgCross = imgCross;
    this.innerConstraintLayout = innerConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.notificationButton = notificationButton;
    this.pinPostButton = pinPostButton;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.unpinPostButton = unpinPostButton;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not assign it leaves the getter
   * returning null.
   */
  public abstract void setViewModel(@Nullable DcFeedMoreOptionPVM viewModel);

  @Bindable
  protected DcFeedMoreOptionPVM mViewModel;
}
