/*
 * Holds typed references to the views of the dc_search_adapter_survey layout, plus a slot for the
 * DCSurveyAdapterPVM that drives them, and offers static factories that inflate or bind that
 * layout. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to those that take one. Those call into ViewDataBinding with this
 * layout's id and cast the result. Subclasses must implement setViewModel; getViewModel returns
 * the stored field.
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
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSearchAdapterSurveyBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imgViewAccreditation;

  @NonNull
  public final DCLinearLayout linearPoints;

  @NonNull
  public final DCRelativeLayout linearPoweredBy;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView textPoweredByText;

  @Bindable
  protected DCSurveyAdapterPVM mViewModel;

  /**
   * Receives the views a subclass extracted from its bindings array; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public DcSearchAdapterSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView imgViewAccreditation, DCLinearLayout linearPoints,
      DCRelativeLayout linearPoweredBy, DCSeparator sepratorNormal, DCSeparator sepratorTiny,
      TextView textPoweredByText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewAccreditation = imgViewAccreditation;
    this.linearPoints = linearPoints;
    this.linearPoweredBy = linearPoweredBy;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
    this.textPoweredByText = textPoweredByText;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views reflect it only after that
   * rebind runs.
   */
  public abstract void setViewModel(@Nullable DCSurveyAdapterPVM viewModel);

  @Nullable
  public DCSurveyAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchAdapterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchAdapterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to dc_search_adapter_survey.
    return ViewDataBinding.<DcSearchAdapterSurveyBinding>inflateInternal(inflater, R.layout.dc_search_adapter_survey, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchAdapterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<DcSearchAdapterSurveyBinding>inflateInternal(inflater, R.layout.dc_search_adapter_survey, null, false, component);
  }

  public static DcSearchAdapterSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchAdapterSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, casting the base-class result to this type.
    return (DcSearchAdapterSurveyBinding)bind(component, view, R.layout.dc_search_adapter_survey);
  }
}
