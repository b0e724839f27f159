/*
 * Declares the typed view handles and the view-model slot for the
 * dc_dialog_adapter_webinar_registration_form layout. A subclass implements setViewModel and
 * decides how bound values reach these views. Callers get an instance in one of two ways: the
 * inflate overloads build the layout, and the bind overloads attach to a root view that is already
 * inflated. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the longer ones. The constructor only stores the views it is given, so each public field holds
 * exactly the view the caller passed, and mViewModel starts out null.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM;

public abstract class DcDialogAdapterWebinarRegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ConstraintLayout constraintMainStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Read back unchanged by getViewModel and written by the subclass's setViewModel, so it stays
   * null until that runs.
   */
  @Bindable
  protected DcWebinarRegistrationFormPVM mViewModel;

  public DcDialogAdapterWebinarRegistrationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAccept, Button buttonCancel,
      ConstraintLayout constraintMainStateLayout, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.constraintMainStateLayout = constraintMainStateLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DcWebinarRegistrationFormPVM viewModel);

  @Nullable
  public DcWebinarRegistrationFormPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterWebinarRegistrationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. With attachToRoot true
    // the inflated tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterWebinarRegistrationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterWebinarRegistrationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is left unattached and the
    // caller must add the binding's root to a container itself.
    return ViewDataBinding.<DcDialogAdapterWebinarRegistrationFormBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_webinar_registration_form, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterWebinarRegistrationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DcDialogAdapterWebinarRegistrationFormBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_webinar_registration_form, root, attachToRoot, component);
  }

  public static DcDialogAdapterWebinarRegistrationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogAdapterWebinarRegistrationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the dc_dialog_adapter_webinar_registration_form layout and its result
    // is cast to this type, so view should be the root of that layout.
    return (DcDialogAdapterWebinarRegistrationFormBinding)bind(component, view, R.layout.dc_dialog_adapter_webinar_registration_form);
  }
}
