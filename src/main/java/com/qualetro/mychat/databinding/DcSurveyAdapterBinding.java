/*
 * Declares the binding for the dc_survey_adapter layout: eleven views (buttons, image views, text
 * views and layouts) plus a DCSurveyAdapterPVM view model. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id, using DataBindingUtil's default component unless one is
 * passed. The views are fixed at construction, while the view model arrives later through the
 * abstract setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcSurveyAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttemptNow;

  @NonNull
  public final DCImageView btnMore;

  @NonNull
  public final DCImageView btnShare;

  @NonNull
  public final TextView expiryTime;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCImageView imgViewAccreditation;

  @NonNull
  public final DCLinearLayout linearButtons;

  @NonNull
  public final DCLinearLayout linearPoints;

  @NonNull
  public final DCRelativeLayout linearPoweredBy;

  @NonNull
  public final TextView textAttemptCount;

  @NonNull
  public final TextView textPoweredByText;

  /**
   * Null until a model is set; getViewModel returns it as stored, null included.
   */
  @Bindable
  protected DCSurveyAdapterPVM mViewModel;

  /**
   * Several parameters share a type (four DCImageView, three TextView, two DCLinearLayout), so
   * passing two of them in swapped order still compiles but wires the wrong views.
   */
  public DcSurveyAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttemptNow, DCImageView btnMore, DCImageView btnShare, TextView expiryTime,
      DCImageView imageView, DCImageView imgViewAccreditation, DCLinearLayout linearButtons,
      DCLinearLayout linearPoints, DCRelativeLayout linearPoweredBy, TextView textAttemptCount,
      TextView textPoweredByText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttemptNow = btnAttemptNow;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.expiryTime = expiryTime;
    this.imageView = imageView;
    this.imgViewAccreditation = imgViewAccreditation;
    this.linearButtons = linearButtons;
    this.linearPoints = linearPoints;
    this.linearPoweredBy = linearPoweredBy;
    this.textAttemptCount = textAttemptCount;
    this.textPoweredByText = textPoweredByText;
  }

  /**
   * Only the setter is abstract; getViewModel reads mViewModel directly, so an implementation has
   * to assign that field for the getter to see the new model.
   */
  public abstract void setViewModel(@Nullable DCSurveyAdapterPVM viewModel);

  @Nullable
  public DCSurveyAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSurveyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSurveyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSurveyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; the binding is returned either
    // way.
    return ViewDataBinding.<DcSurveyAdapterBinding>inflateInternal(inflater, R.layout.dc_survey_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcSurveyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSurveyAdapterBinding>inflateInternal(inflater, R.layout.dc_survey_adapter, null, false, component);
  }

  public static DcSurveyAdapterBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below takes an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSurveyAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from dc_survey_adapter.
    return (DcSurveyAdapterBinding)bind(component, view, R.layout.dc_survey_adapter);
  }
}
