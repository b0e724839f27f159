/*
 * Declares the binding for the notification list fragment layout, with typed references to its
 * notify button and icon, the state layout, the swipe-to-refresh container, the recycler view, the
 * heading text and the included toolbar binding. A DcNotificationListPVM is kept in the bindable
 * mViewModel field. setViewModel is abstract, so the implementing class decides how the model
 * reaches the views, and getViewModel returns the field, which is null until set. The inflate and
 * bind overloads end in inflateInternal or bind with the dc_list_fragment layout id, and those
 * without a component pass DataBindingUtil's default.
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
import com.qualetro.mychat.parentviewmodel.DcNotificationListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonNotifyViewClick;

  @NonNull
  public final DCImageView imgNotifyIcon;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCSwipeRefreshLayout layoutSwipeToRefresh;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final TextView textHeading;

  /**
   * The toolbar is an included layout, so it arrives as its own binding object rather than as a
   * view.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DcNotificationListPVM mViewModel;

  /**
   * Each view is stored exactly as passed, and _localFieldCount is forwarded for the superclass's
   * tracking of observed fields.
   */
  public DcListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton buttonNotifyViewClick, DCImageView imgNotifyIcon,
      DcStateManagerConstraintLayout layoutState, DCSwipeRefreshLayout layoutSwipeToRefresh,
      DCRecyclerView recyclerView, TextView textHeading, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotifyViewClick = buttonNotifyViewClick;
    this.imgNotifyIcon = imgNotifyIcon;
    this.layoutState = layoutState;
    this.layoutSwipeToRefresh = layoutSwipeToRefresh;
    this.recyclerView = recyclerView;
    this.textHeading = textHeading;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DcNotificationListPVM viewModel);

  @Nullable
  public DcNotificationListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates a tree with no parent, which the caller then
    // places itself.
    return ViewDataBinding.<DcListFragmentBinding>inflateInternal(inflater, R.layout.dc_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DcListFragmentBinding>inflateInternal(inflater, R.layout.dc_list_fragment, null, false, component);
  }

  @Deprecated
  public static DcListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result to this type, which assumes the view was inflated from
    // dc_list_fragment.
    return (DcListFragmentBinding)bind(component, view, R.layout.dc_list_fragment);
  }
}
