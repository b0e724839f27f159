/*
 * Binds the dc_profile_completed_adapter layout, exposing an icon image and a title text view and
 * holding a DCProfileInfoAdpPVM view model. The static inflate and bind factories pass that layout
 * id to the data binding library, which creates the concrete subclass. Callers then set the view
 * model through the abstract setter, and getViewModel returns whatever was last stored, or null.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM;

public abstract class DcProfileCompletedAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field. The subclass reads the title and button text from it
   * and calls its click handler.
   */
  @Bindable
  protected DCProfileInfoAdpPVM mViewModel;

  public DcProfileCompletedAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.title = title;
  }

  /**
   * The concrete setter registers the view model for change notifications and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCProfileInfoAdpPVM viewModel);

  @Nullable
  public DCProfileInfoAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfileCompletedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout params, and the view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileCompletedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileCompletedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcProfileCompletedAdapterBinding>inflateInternal(inflater, R.layout.dc_profile_completed_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileCompletedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<DcProfileCompletedAdapterBinding>inflateInternal(inflater, R.layout.dc_profile_completed_adapter, null, false, component);
  }

  public static DcProfileCompletedAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileCompletedAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library builds for a view inflated from dc_profile_completed_adapter.
    return (DcProfileCompletedAdapterBinding)bind(component, view, R.layout.dc_profile_completed_adapter);
  }
}
