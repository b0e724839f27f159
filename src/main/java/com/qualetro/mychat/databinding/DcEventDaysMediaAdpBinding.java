/*
 * Declares the binding for the dc_event_days_media_adp layout, holding its title text view and a
 * bindable DCEventDaysListAdpPVM. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that one layout resource. Both bind overloads pass the same resource to
 * ViewDataBinding.bind and cast the result to this type. setViewModel is abstract, so
 * DcEventDaysMediaAdpBindingImpl decides how a new model marks the views dirty and schedules a
 * rebind.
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
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM;

public abstract class DcEventDaysMediaAdpBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written by setViewModel in DcEventDaysMediaAdpBindingImpl and returned as is by getViewModel,
   * so it is null until a model has been set.
   */
  @Bindable
  protected DCEventDaysListAdpPVM mViewModel;

  public DcEventDaysMediaAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DCEventDaysListAdpPVM viewModel);

  @Nullable
  public DCEventDaysListAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventDaysMediaAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventDaysMediaAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcEventDaysMediaAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcEventDaysMediaAdpBinding>inflateInternal(inflater, R.layout.dc_event_days_media_adp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcEventDaysMediaAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no layout params taken from
    // a parent.
    return ViewDataBinding.<DcEventDaysMediaAdpBinding>inflateInternal(inflater, R.layout.dc_event_days_media_adp, null, false, component);
  }

  public static DcEventDaysMediaAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventDaysMediaAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from this layout resource.
    return (DcEventDaysMediaAdpBinding)bind(component, view, R.layout.dc_event_days_media_adp);
  }
}
