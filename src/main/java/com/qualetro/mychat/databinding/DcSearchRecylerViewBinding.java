/*
 * Declares the binding for the dc_search_recyler_view layout. It holds typed references to a
 * title, a heading separator, a list, a view-all text button and two bottom separators, plus the
 * bindable DcSearchRecyclerViewPVM that drives their text and visibility. inflate creates new
 * views and bind wraps an existing one. Both resolve through the dc_search_recyler_view layout id,
 * with the default or a given binding component. setViewModel is left abstract for the subclass,
 * which stores the model and schedules a rebind.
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
import com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM;

import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchRecylerViewBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator bottomSeparator;

  @NonNull
  public final DCSeparator bottomSeparatortiny;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final DCRecyclerView recyclerList;

  @NonNull
  public final DCSeparator sepratorHeading;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel assigns it. In the subclass's binding pass a null value hides every
   * conditional view.
   */
  @Bindable
  protected DcSearchRecyclerViewPVM mViewModel;

  /**
   * Assignment is by position, so the subclass's bindings-array casts must follow this order.
   * Three parameters are DCSeparator, so swapping two of them would still compile but drive the
   * wrong view.
   */
  public DcSearchRecylerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator bottomSeparator, DCSeparator bottomSeparatortiny, TextView btnViewAll,
      DCRecyclerView recyclerList, DCSeparator sepratorHeading, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.bottomSeparatortiny = bottomSeparatortiny;
    this.btnViewAll = btnViewAll;
    this.recyclerList = recyclerList;
    this.sepratorHeading = sepratorHeading;
    this.title = title;
  }

  /**
   * Left abstract; the concrete class also registers for change notices and requests a rebind,
   * which a direct field write would skip.
   */
  public abstract void setViewModel(@Nullable DcSearchRecyclerViewPVM viewModel);

  @Nullable
  public DcSearchRecyclerViewPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchRecylerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchRecylerViewBinding>inflateInternal(inflater, R.layout.dc_search_recyler_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchRecylerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<DcSearchRecylerViewBinding>inflateInternal(inflater, R.layout.dc_search_recyler_view, null, false, component);
  }

  public static DcSearchRecylerViewBinding bind(@NonNull View view) {
    // The view must have been inflated from dc_search_recyler_view, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchRecylerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchRecylerViewBinding)bind(component, view, R.layout.dc_search_recyler_view);
  }
}
