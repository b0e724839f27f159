/*
 * Declares the binding for the upcoming-events fragment layout. The root is a swipe-to-refresh
 * layout holding a state manager layout, a nested scroll view, a linear container and a recycler
 * view. The binding also holds the binding of an included banner pager layout and one bindable
 * view model. The subclass provides setViewModel and the binding logic, and the static factories
 * create or attach instances for dc_upcoming_event_fragment through the data binding library,
 * using its default component unless one is given.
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
import com.qualetro.mychat.ui.event.pvm.DCNewEventTabItemFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcUpcomingEventFragmentBinding extends ViewDataBinding {

  /**
   * This field is the child binding of the included banner layout rather than a view. Its root
   * sits inside an unnamed linear layout that the subclass keeps privately.
   */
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
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected DCNewEventTabItemFragmentPVM mViewModel;

  public DcUpcomingEventFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcBannerPagerAdapterBinding bannerPager,
      DCLinearLayout linearMainLayout, DCNestedScrollView nestedScrollView,
      DCRecyclerView recylerView, DcStateManagerConstraintLayout stateLayout,
      DCSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.linearMainLayout = linearMainLayout;
    this.nestedScrollView = nestedScrollView;
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DCNewEventTabItemFragmentPVM viewModel);

  @Nullable
  public DCNewEventTabItemFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcUpcomingEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, then inflates dc_upcoming_event_fragment under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcUpcomingEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcUpcomingEventFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dc_upcoming_event_fragment instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcUpcomingEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcUpcomingEventFragmentBinding>inflateInternal(inflater, R.layout.dc_upcoming_event_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcUpcomingEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcUpcomingEventFragmentBinding>inflateInternal(inflater, R.layout.dc_upcoming_event_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcUpcomingEventFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout.
    return (DcUpcomingEventFragmentBinding)bind(component, view, R.layout.dc_upcoming_event_fragment);
  }
}
