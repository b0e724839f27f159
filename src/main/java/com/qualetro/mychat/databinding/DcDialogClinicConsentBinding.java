/*
 * Declares the typed view handles and the view-model slot for the dc_dialog_clinic_consent layout.
 * A subclass implements setViewModel and fills in the bindings. The inflate overloads build the
 * layout and the bind overloads attach to an existing root. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() before delegating. The constructor just stores the six
 * views it receives in public final fields.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcDialogClinicConsentBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout bottomNavigationBar;

  @NonNull
  public final DCButton cancelConsentButton;

  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final DCButton continueBtn;

  @NonNull
  public final DCLinearLayout llCheckBox;

  @NonNull
  public final DCLinearLayout relativeOuter;

  /**
   * Starts out null. getViewModel returns whatever a subclass's setViewModel has stored here.
   */
  @Bindable
  protected DCDialogQuareroClinicPVM mViewModel;

  public DcDialogClinicConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCLinearLayout bottomNavigationBar, DCButton cancelConsentButton,
      DcCheckBox checkBox, DCButton continueBtn, DCLinearLayout llCheckBox,
      DCLinearLayout relativeOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.cancelConsentButton = cancelConsentButton;
    this.checkBox = checkBox;
    this.continueBtn = continueBtn;
    this.llCheckBox = llCheckBox;
    this.relativeOuter = relativeOuter;
  }

  public abstract void setViewModel(@Nullable DCDialogQuareroClinicPVM viewModel);

  @Nullable
  public DCDialogQuareroClinicPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogClinicConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root is
    // added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogClinicConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogClinicConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the binding's root
    // in a container of its own.
    return ViewDataBinding.<DcDialogClinicConsentBinding>inflateInternal(inflater, R.layout.dc_dialog_clinic_consent, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogClinicConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcDialogClinicConsentBinding>inflateInternal(inflater, R.layout.dc_dialog_clinic_consent, root, attachToRoot, component);
  }

  public static DcDialogClinicConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogClinicConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the dc_dialog_clinic_consent layout and casts it, so
    // view should be that layout's root.
    return (DcDialogClinicConsentBinding)bind(component, view, R.layout.dc_dialog_clinic_consent);
  }
}
