/*
 * Declares the binding for the dc_profile_save_frag layout, exposing a nested scroll view, a
 * recycler view and a DCProfileSavedFragPVM variable. All static inflate and bind overloads
 * resolve to that layout id, and the overloads without a component argument pass DataBindingUtil's
 * default component. Setting the view model and refreshing the views are left to a subclass.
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
import com.qualetro.mychat.parentviewmodel.DCProfileSavedFragPVM;

import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcProfileSaveFragBinding extends ViewDataBinding {
  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCRecyclerView reccylerViewLayout;

  @Bindable
  protected DCProfileSavedFragPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views are stored as given.
   */
  public DcProfileSaveFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCNestedScrollView nestedScrollView, DCRecyclerView reccylerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.reccylerViewLayout = reccylerViewLayout;
  }

  public abstract void setViewModel(@Nullable DCProfileSavedFragPVM viewModel);

  @Nullable
  public DCProfileSavedFragPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfileSaveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileSaveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to add the root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static DcProfileSaveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcProfileSaveFragBinding>inflateInternal(inflater, R.layout.dc_profile_save_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileSaveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcProfileSaveFragBinding>inflateInternal(inflater, R.layout.dc_profile_save_frag, root, attachToRoot, component);
  }

  public static DcProfileSaveFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileSaveFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dc_profile_save_frag, and the result is cast to this type.
    return (DcProfileSaveFragBinding)bind(component, view, R.layout.dc_profile_save_frag);
  }
}
