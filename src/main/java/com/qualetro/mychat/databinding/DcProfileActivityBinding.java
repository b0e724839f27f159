/*
 * Binds the dc_profile_activity layout and exposes two fields: its frame container and the
 * included toolbar's own binding. It also holds a view model of type DCProfileActivityPVM. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the data binding library decides which concrete subclass is built. Callers then hand the
 * view model over through setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCProfileActivityPVM;

public abstract class DcProfileActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped for dcFrameLayout.
   */
  @NonNull
  public final FrameLayout dcFrameLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views and variables are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * is null until a view model is supplied.
   */
  @Bindable
  protected DCProfileActivityPVM mViewModel;

  public DcProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dcFrameLayout, ToolbarGlobalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcFrameLayout = dcFrameLayout;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCProfileActivityPVM viewModel);

  @Nullable
  public DCProfileActivityPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. root supplies layout params, and the view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcProfileActivityBinding>inflateInternal(inflater, R.layout.dc_profile_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DcProfileActivityBinding>inflateInternal(inflater, R.layout.dc_profile_activity, null, false, component);
  }

  public static DcProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dc_profile_activity, using the given
    // component, and casts it to this type.
    return (DcProfileActivityBinding)bind(component, view, R.layout.dc_profile_activity);
  }
}
