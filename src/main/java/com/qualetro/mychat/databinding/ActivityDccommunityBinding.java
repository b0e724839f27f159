/*
 * Declares the data-binding contract for activity_dccommunity: a FrameLayout, a
 * DcStateManagerConstraintLayout held as layoutState, the included toolbar_minimal binding and a
 * bindable DCCommunityPVM2 view model. No field is declared for the root, which is reached through
 * getRoot. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds
 * the concrete subclass, and the shorter overloads fill in DataBindingUtil's default component.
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
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class ActivityDccommunityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The binding only holds this reference; nothing in the binding code changes its state.
   */
  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final ToolbarMinimalBinding toolBar;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected DCCommunityPVM2 mViewModel;

  public ActivityDccommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DcStateManagerConstraintLayout layoutState,
      ToolbarMinimalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutState = layoutState;
    this.toolBar = toolBar;
  }

  /**
   * Implemented by ActivityDccommunityBindingImpl, which only stores the value.
   */
  public abstract void setViewModel(@Nullable DCCommunityPVM2 viewModel);

  @Nullable
  public DCCommunityPVM2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDccommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDccommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDccommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller's flag decides whether the
    // view joins root.
    return ViewDataBinding.<ActivityDccommunityBinding>inflateInternal(inflater, R.layout.activity_dccommunity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDccommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityDccommunityBinding>inflateInternal(inflater, R.layout.activity_dccommunity, null, false, component);
  }

  public static ActivityDccommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDccommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding mapping R.layout.activity_dccommunity to this binding
    // type; a view from another layout would not yield it.
    return (ActivityDccommunityBinding)bind(component, view, R.layout.activity_dccommunity);
  }
}
