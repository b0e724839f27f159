/*
 * Declares the data-binding contract for activity_community: the flCommunity frame, the root
 * ConstraintLayout main, the included toolbar_minimal binding and a bindable DCCommunityPVM2 view
 * model. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds
 * the concrete subclass, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2;

public abstract class ActivityCommunityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCommunity;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ToolbarMinimalBinding toolBar;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it and gives null until
   * one is set.
   */
  @Bindable
  protected DCCommunityPVM2 mViewModel;

  public ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCommunity, ConstraintLayout main, ToolbarMinimalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommunity = flCommunity;
    this.main = main;
    this.toolBar = toolBar;
  }

  /**
   * Implemented by ActivityCommunityBindingImpl, which only stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable DCCommunityPVM2 viewModel);

  @Nullable
  public DCCommunityPVM2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so whether the view is attached to root
    // is decided by the caller's flag.
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place binding.getRoot() in its
    // window or a parent itself.
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, null, false, component);
  }

  public static ActivityCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_community telling ViewDataBinding which binding class
    // to build; a view from another layout would not yield this type.
    return (ActivityCommunityBinding)bind(component, view, R.layout.activity_community);
  }
}
