/*
 * Declares the binding for the calendar date item layout. It holds the layout's container and its
 * two text views as fields, plus the DCCalenderAdapterPVM that the concrete subclass writes into
 * them. The static inflate and bind methods resolve that layout and return the matching binding,
 * supplying the default binding component when none is given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM;

public abstract class DcNewCalenderDateAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDate;

  /**
   * TextView here is the atomdesign component type, not android.widget.TextView.
   */
  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMonth;

  @Bindable
  protected DCCalenderAdapterPVM mViewModel;

  /**
   * Views must come in this order. Both text views share a type, so swapping them would still
   * compile but put day and month in the wrong views.
   */
  public DcNewCalenderDateAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutDate, TextView textViewDate,
      TextView textViewMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDate = layoutDate;
    this.textViewDate = textViewDate;
    this.textViewMonth = textViewMonth;
  }

  public abstract void setViewModel(@Nullable DCCalenderAdapterPVM viewModel);

  @Nullable
  public DCCalenderAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNewCalenderDateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNewCalenderDateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNewCalenderDateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNewCalenderDateAdapterBinding>inflateInternal(inflater, R.layout.dc_new_calender_date_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcNewCalenderDateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DcNewCalenderDateAdapterBinding>inflateInternal(inflater, R.layout.dc_new_calender_date_adapter, null, false, component);
  }

  public static DcNewCalenderDateAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNewCalenderDateAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the date item layout.
    return (DcNewCalenderDateAdapterBinding)bind(component, view, R.layout.dc_new_calender_date_adapter);
  }
}
