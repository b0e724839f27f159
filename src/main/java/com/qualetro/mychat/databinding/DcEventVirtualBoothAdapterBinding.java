/*
 * Abstract binding for the dc_event_virtual_booth_adapter row. It exposes the description text,
 * the rounded image, the main layout and the right arrow as final fields, and holds a
 * DCEventVirtualBoothAdapterPVM view model. The static inflate and bind overloads fill in the
 * default binding component and hand the layout id to ViewDataBinding, which creates the concrete
 * subclass; subclasses implement setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcEventVirtualBoothAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final DCRoundedImageView imageView;

  @NonNull
  public final DCLinearLayout layoutMain;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as it is.
   */
  @Bindable
  protected DCEventVirtualBoothAdapterPVM mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the views are passed in already cast from
   * the subclass's bindings array.
   */
  public DcEventVirtualBoothAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, DCRoundedImageView imageView,
      DCLinearLayout layoutMain, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView = imageView;
    this.layoutMain = layoutMain;
    this.rightArrow = rightArrow;
  }

  public abstract void setViewModel(@Nullable DCEventVirtualBoothAdapterPVM viewModel);

  @Nullable
  public DCEventVirtualBoothAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventVirtualBoothAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventVirtualBoothAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventVirtualBoothAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated row has no parent, so it receives no layout params from a container.
    return ViewDataBinding.<DcEventVirtualBoothAdapterBinding>inflateInternal(inflater, R.layout.dc_event_virtual_booth_adapter, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DcEventVirtualBoothAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the row is also added to root; the binding for the row is
    // returned either way.
    return ViewDataBinding.<DcEventVirtualBoothAdapterBinding>inflateInternal(inflater, R.layout.dc_event_virtual_booth_adapter, root, attachToRoot, bindingComponent);
  }

  public static DcEventVirtualBoothAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventVirtualBoothAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view; the layout id selects which binding class ViewDataBinding creates.
    return (DcEventVirtualBoothAdapterBinding)bind(bindingComponent, view, R.layout.dc_event_virtual_booth_adapter);
  }
}
