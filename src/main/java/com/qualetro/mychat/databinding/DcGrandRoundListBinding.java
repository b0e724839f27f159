/*
 * Declares the typed handle for the dc_grand_round_list layout: eight view references fixed at
 * construction, one of them the nested binding of an included card, plus a bindable view model
 * slot. Callers obtain an instance through the static inflate or bind methods. Each of these
 * passes this layout's resource id to the library's inflateInternal or bind. Overloads without a
 * component use DataBindingUtil's default component. A subclass supplies setViewModel and decides
 * which model values reach the views.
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

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcGrandRoundPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcGrandRoundListBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout fragmentContainer;

  @NonNull
  public final FabButton layoutPost;

  @NonNull
  public final DcStateManagerConstraintLayout layoutRoot;

  @NonNull
  public final DcVerifyCardGenericV15Binding layoutStuckCard;

  @NonNull
  public final DCSwipeRefreshLayout layoutSwipeToRefresh;

  @NonNull
  public final DCRelativeLayout layoutTopStuckView;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCButton scrollButton;

  @Bindable
  protected DcGrandRoundPVM mViewModel;

  /**
   * Views arrive already resolved and are stored once. _localFieldCount sizes the library's table
   * of observed fields.
   */
  public DcGrandRoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout fragmentContainer, FabButton layoutPost,
      DcStateManagerConstraintLayout layoutRoot, DcVerifyCardGenericV15Binding layoutStuckCard,
      DCSwipeRefreshLayout layoutSwipeToRefresh, DCRelativeLayout layoutTopStuckView,
      DCRecyclerView recyclerView, DCButton scrollButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutPost = layoutPost;
    this.layoutRoot = layoutRoot;
    this.layoutStuckCard = layoutStuckCard;
    this.layoutSwipeToRefresh = layoutSwipeToRefresh;
    this.layoutTopStuckView = layoutTopStuckView;
    this.recyclerView = recyclerView;
    this.scrollButton = scrollButton;
  }

  /**
   * The implementation decides whether the model is observed and which views are refreshed when it
   * changes.
   */
  public abstract void setViewModel(@Nullable DcGrandRoundPVM viewModel);

  @Nullable
  public DcGrandRoundPVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When root is null no parent
   * layout parameters apply.
   */
  @NonNull
  public static DcGrandRoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGrandRoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binding to R.layout.dc_grand_round_list makes the library return the implementation for this
    // layout, which the generic type parameter lets through without a cast.
    return ViewDataBinding.<DcGrandRoundListBinding>inflateInternal(inflater, R.layout.dc_grand_round_list, root, attachToRoot, component);
  }

  @NonNull
  public static DcGrandRoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGrandRoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<DcGrandRoundListBinding>inflateInternal(inflater, R.layout.dc_grand_round_list, null, false, component);
  }

  public static DcGrandRoundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGrandRoundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dc_grand_round_list layout; the cast assumes the
    // library returns this layout's binding type.
    return (DcGrandRoundListBinding)bind(component, view, R.layout.dc_grand_round_list);
  }
}
