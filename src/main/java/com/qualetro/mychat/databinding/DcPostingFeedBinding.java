/*
 * Declares the typed handle for the dc_posting_feed layout. It exposes a frame layout, a state
 * layout and the binding of an included toolbar layout, plus one bindable DCPostingFeedPVM.
 * inflate builds a new view tree from the layout resource and bind wraps an existing one. A
 * concrete subclass supplies setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostingFeedPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcPostingFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view, so the toolbar's
   * own variables and rebinds are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCPostingFeedPVM mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount counts the objects it
   * observes, which in the subclass is the toolbar binding.
   */
  public DcPostingFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DcStateManagerConstraintLayout layoutState,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutState = layoutState;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCPostingFeedPVM viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before any call.
   */
  @Nullable
  public DCPostingFeedPVM getViewModel() {
    return mViewModel;
  }

  /**
   * parent lends its layout parameters to the root view; the root becomes its child only when
   * attachToParent is true.
   */
  @NonNull
  public static DcPostingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcPostingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one and passes the dc_posting_feed
   * layout id to the library inflater.
   */
  @Deprecated
  @NonNull
  public static DcPostingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcPostingFeedBinding>inflateInternal(inflater, R.layout.dc_posting_feed, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcPostingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPostingFeedBinding>inflateInternal(inflater, R.layout.dc_posting_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from dc_posting_feed, using the default component.
   */
  public static DcPostingFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPostingFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcPostingFeedBinding)bind(component, view, R.layout.dc_posting_feed);
  }
}
