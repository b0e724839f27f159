/*
 * Holds typed references to the dc_report_fragment layout. It exposes the views with ids (a next
 * button, two DCEditText inputs, a state layout, a support layout, a separator and an email text)
 * plus the included toolbar's binding. A bindable DcReportPVM slot is declared, but its setter is
 * left to a concrete subclass. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_report_fragment, and the short
 * overloads pass DataBindingUtil's default component.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcReportPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final DCEditText edtTextDescription;

  @NonNull
  public final DCEditText edtTextSource;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCLinearLayout layoutSupport;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView textEmail;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through this
   * binding's fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Null until a concrete setViewModel stores a model; getViewModel returns this reference.
   */
  @Bindable
  protected DcReportPVM mViewModel;

  /**
   * Arguments are assigned in order. Because edtTextDescription and edtTextSource share the
   * DCEditText type, swapping them at a call site would compile and bind the wrong fields.
   */
  public DcReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, DCEditText edtTextDescription, DCEditText edtTextSource,
      DcStateManagerConstraintLayout layoutState, DCLinearLayout layoutSupport,
      DCSeparator separator, TextView textEmail, ToolbarGlobalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtTextDescription = edtTextDescription;
    this.edtTextSource = edtTextSource;
    this.layoutState = layoutState;
    this.layoutSupport = layoutSupport;
    this.separator = separator;
    this.textEmail = textEmail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DcReportPVM viewModel);

  @Nullable
  public DcReportPVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static DcReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout_* attributes are not turned into layout
   * params.
   */
  @NonNull
  public static DcReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dc_report_fragment layout.
   */
  @NonNull
  public static DcReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcReportFragmentBinding>inflateInternal(inflater, R.layout.dc_report_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcReportFragmentBinding>inflateInternal(inflater, R.layout.dc_report_fragment, null, false, component);
  }

  /**
   * The cast relies on the binding registered for dc_report_fragment being of this type.
   */
  @Deprecated
  public static DcReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcReportFragmentBinding)bind(component, view, R.layout.dc_report_fragment);
  }
}
