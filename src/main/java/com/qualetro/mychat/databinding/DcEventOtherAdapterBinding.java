/*
 * Declares the view fields and view-model slot for the dc_event_other_adapter layout: a
 * RelativeLayout holding a title, a description and a right arrow image, bound to a
 * DCEventOtherDetailAdapterPVM. A subclass implements setViewModel and fills the views. The static
 * inflate and bind methods create the binding through DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM;

public abstract class DcEventOtherAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  @Bindable
  protected DCEventOtherDetailAdapterPVM mViewModel;

  /**
   * Parameters are alphabetical by field name; in the subclass, layoutMain is the root view, taken
   * from slot 0.
   */
  public DcEventOtherAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, RelativeLayout layoutMain, ImageView rightArrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.layoutMain = layoutMain;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  /**
   * Returns null until a view model is set, or after it has been set to null.
   */
  @Nullable
  public DCEventOtherDetailAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, registers for its changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCEventOtherDetailAdapterPVM viewModel);

  @NonNull
  public static DcEventOtherAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventOtherAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventOtherAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dc_event_other_adapter; with a non-null root and attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<DcEventOtherAdapterBinding>inflateInternal(inflater, R.layout.dc_event_other_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventOtherAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventOtherAdapterBinding>inflateInternal(inflater, R.layout.dc_event_other_adapter, null, false, component);
  }

  public static DcEventOtherAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventOtherAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_event_other_adapter.
    return (DcEventOtherAdapterBinding)bind(component, view, R.layout.dc_event_other_adapter);
  }
}
