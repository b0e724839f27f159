/*
 * Abstract binding for the dc_event_tab_item_fragment layout. It holds final references to the
 * included banner pager binding, the swipe-refresh layout, the state layout, the nested scroll
 * view, the list and the main linear layout, along with a DCTabItemFragmentPVM view model. The
 * static inflate and bind overloads fill in the default binding component and pass the layout id
 * to ViewDataBinding, which builds the concrete subclass; subclasses supply setViewModel.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcEventTabItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DcBannerPagerAdapterBinding bannerPager;

  @NonNull
  public final DCLinearLayout linearMainLayout;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so that the subclass's setViewModel can store it; it stays null until that method is
   * called.
   */
  @Bindable
  protected DCTabItemFragmentPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  public DcEventTabItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcBannerPagerAdapterBinding bannerPager, DCLinearLayout linearMainLayout,
      DCNestedScrollView nestedScrollView, DCRecyclerView recylerView,
      DcStateManagerConstraintLayout stateLayout, DCSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.linearMainLayout = linearMainLayout;
    this.nestedScrollView = nestedScrollView;
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DCTabItemFragmentPVM viewModel);

  @Nullable
  public DCTabItemFragmentPVM getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static DcEventTabItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventTabItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventTabItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the new root receives no layout params from a
    // container.
    return ViewDataBinding.<DcEventTabItemFragmentBinding>inflateInternal(inflater, R.layout.dc_event_tab_item_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DcEventTabItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is also added to root; in both cases the
    // binding for that view is returned.
    return ViewDataBinding.<DcEventTabItemFragmentBinding>inflateInternal(inflater, R.layout.dc_event_tab_item_fragment, root, attachToRoot, bindingComponent);
  }

  public static DcEventTabItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventTabItemFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view that is already inflated; the layout id tells ViewDataBinding which binding
    // class to build for it.
    return (DcEventTabItemFragmentBinding)bind(bindingComponent, view, R.layout.dc_event_tab_item_fragment);
  }
}
