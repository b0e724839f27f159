/*
 * Declares the view fields and the view model slot for the full-screen language row layout. It
 * also offers static inflate and bind helpers that create or attach a binding for that layout
 * through the data binding library. The concrete subclass supplies setViewModel and decides how
 * the view model reaches the radio button and the title.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

public abstract class DcDialogAdapterLanguageFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final TextView languageTitle;

  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the views arrive
   * already cast from the mapped view array.
   */
  public DcDialogAdapterLanguageFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkBox, TextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.languageTitle = languageTitle;
  }

  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the new row is
    // added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DcDialogAdapterLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_dialog_adapter_language_full_screen and returns the
    // binding made for it, which is why the cast matches this class.
    return (DcDialogAdapterLanguageFullScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_adapter_language_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DcDialogAdapterLanguageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcDialogAdapterLanguageFullScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_adapter_language_full_screen, null, false, component);
  }

  public static DcDialogAdapterLanguageFullScreenBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DcDialogAdapterLanguageFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id.
    return (DcDialogAdapterLanguageFullScreenBinding)bind(component, view, R.layout.dc_dialog_adapter_language_full_screen);
  }
}
