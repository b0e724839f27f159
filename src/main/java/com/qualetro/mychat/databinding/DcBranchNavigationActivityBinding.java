/*
 * Abstract base for the branch navigation screen binding, exposing its root linear layout and its
 * progress bar; a concrete subclass supplies the binding logic. Every static entry point ends in
 * ViewDataBinding and passes the dc_branch_navigation_activity layout id. The non-deprecated
 * overloads fill in the default binding component from DataBindingUtil.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcBranchNavigationActivityBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout branchLayout;

  @NonNull
  public final ProgressBar progressBarBranch;

  protected DcBranchNavigationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout branchLayout, ProgressBar progressBarBranch) {
    // _localFieldCount tells the base class how many observable fields this binding can register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.branchLayout = branchLayout;
    this.progressBarBranch = progressBarBranch;
  }

  @NonNull
  public static DcBranchNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcBranchNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcBranchNavigationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcBranchNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery, which builds the
    // matching binding. attachToRoot is passed straight through instead of attaching the view by
    // hand.
    return ViewDataBinding.<DcBranchNavigationActivityBinding>inflateInternal(inflater, R.layout.dc_branch_navigation_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcBranchNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcBranchNavigationActivityBinding>inflateInternal(inflater, R.layout.dc_branch_navigation_activity, null, false, component);
  }

  @Deprecated
  public static DcBranchNavigationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind. The view must be the root of this layout, because the
    // layout id decides which binding class is created.
    return (DcBranchNavigationActivityBinding)bind(component, view, R.layout.dc_branch_navigation_activity);
  }
}
