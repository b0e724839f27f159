/*
 * Declares the binding for the survey result fragment layout. It holds typed references to the
 * layout's views, including the binding of the included toolbar, and the view model field that a
 * subclass fills in setViewModel. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_survey_result_fragment, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.qualetro.mychat.parentviewmodel.DcSurveyResultPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSurveyResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imgView;

  @NonNull
  public final DcStateManagerConstraintLayout linearState;

  @NonNull
  public final DCRecyclerView recyclerSuggestion;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView textSuggestionHeder;

  /**
   * The toolbar is a nested binding for an included layout rather than a plain view, so it has
   * bindings of its own that the subclass runs along with this one.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DcSurveyResultPVM mViewModel;

  public DcSurveyResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imgView, DcStateManagerConstraintLayout linearState,
      DCRecyclerView recyclerSuggestion, DCSeparator separator, TextView textSuggestionHeder,
      ToolbarGlobalBinding toolBar, TextView txtTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.linearState = linearState;
    this.recyclerSuggestion = recyclerSuggestion;
    this.separator = separator;
    this.textSuggestionHeder = textSuggestionHeder;
    this.toolBar = toolBar;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DcSurveyResultPVM viewModel);

  @Nullable
  public DcSurveyResultPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSurveyResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSurveyResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, because null and false are passed on
    // for the parent and the attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSurveyResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply its own DataBindingComponent for binding
    // adapters, while the shorter overloads fall back to the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_survey_result_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSurveyResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSurveyResultFragmentBinding>inflateInternal(inflater, R.layout.dc_survey_result_fragment, null, false, component);
  }

  public static DcSurveyResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSurveyResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, based on the layout id given for this view.
    return (DcSurveyResultFragmentBinding)bind(component, view, R.layout.dc_survey_result_fragment);
  }
}
