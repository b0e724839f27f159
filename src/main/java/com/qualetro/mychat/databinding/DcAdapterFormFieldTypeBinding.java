/*
 * Declares the binding for the dc_adapter_form_field_type layout. It exposes the form row's views
 * (code and text inputs, error and title text, a cross button, a terms field, separators and three
 * ConstraintLayout groups) and four bindable variables. The subclass decides which variables drive
 * view updates, while the getters here only return what was last stored. Instances come from the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with the same layout
 * resource, or from bind on an existing view of that layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM;
import com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM;
import com.qualetro.mychat.ui.docktalk.model.FormControl;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterFormFieldTypeBinding extends ViewDataBinding {
  @NonNull
  public final DCEditText code;

  @NonNull
  public final DCSeparator codeLine;

  @NonNull
  public final DCImageView crossButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupConsent;

  @NonNull
  public final Group groupText;

  @NonNull
  public final View separator;

  @NonNull
  public final DCEditText text;

  @NonNull
  public final TextView title;

  @NonNull
  public final DCEditText tncText;

  /**
   * Consent text slot; getConsent returns it as stored, or null until it is set.
   */
  @Bindable
  protected String mConsent;

  /**
   * Source of the country code shown in code, and target of taps on that field in the subclass.
   */
  @Bindable
  protected DCOnBoardingPVM mCountryVM;

  /**
   * Form entry whose name and value text fill the text field.
   */
  @Bindable
  protected FormControl mForm;

  /**
   * View-model slot, returned to callers through getViewModel.
   */
  @Bindable
  protected DcWebinarRegistrationFormPVM mViewModel;

  /**
   * Each view is stored as passed. The subclass supplies them in its own cast order, so reordering
   * these parameters must be matched there.
   */
  public DcAdapterFormFieldTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCEditText code, DCSeparator codeLine, DCImageView crossButton,
      TextView error, Group groupCode, Group groupConsent, Group groupText, View separator,
      DCEditText text, TextView title, DCEditText tncText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeLine = codeLine;
    this.crossButton = crossButton;
    this.error = error;
    this.groupCode = groupCode;
    this.groupConsent = groupConsent;
    this.groupText = groupText;
    this.separator = separator;
    this.text = text;
    this.title = title;
    this.tncText = tncText;
  }

  public abstract void setConsent(@Nullable String consent);

  @Nullable
  public String getConsent() {
    return mConsent;
  }

  public abstract void setCountryVM(@Nullable DCOnBoardingPVM countryVM);

  @Nullable
  public DCOnBoardingPVM getCountryVM() {
    return mCountryVM;
  }

  public abstract void setForm(@Nullable FormControl form);

  @Nullable
  public FormControl getForm() {
    return mForm;
  }

  public abstract void setViewModel(@Nullable DcWebinarRegistrationFormPVM viewModel);

  @Nullable
  public DcWebinarRegistrationFormPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component shortcut; with attachToRoot true, the inflated row is added to root.
   */
  @NonNull
  public static DcAdapterFormFieldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterFormFieldTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterFormFieldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no container layout parameters apply.
    return ViewDataBinding.<DcAdapterFormFieldTypeBinding>inflateInternal(inflater, R.layout.dc_adapter_form_field_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterFormFieldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterFormFieldTypeBinding>inflateInternal(inflater, R.layout.dc_adapter_form_field_type, root, attachToRoot, component);
  }

  public static DcAdapterFormFieldTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterFormFieldTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_adapter_form_field_type.
    return (DcAdapterFormFieldTypeBinding)bind(component, view, R.layout.dc_adapter_form_field_type);
  }
}
