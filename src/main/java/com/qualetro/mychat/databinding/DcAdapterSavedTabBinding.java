/*
 * Abstract binding for the saved-tab row layout. It holds the layout's four views as final public
 * fields and a @Bindable view model that a subclass sets through setViewModel. Every static
 * inflate and bind helper resolves to dc_adapter_saved_tab. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcAdapterSavedTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final DCLinearLayout linearMain;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until a model has been set.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  public DcAdapterSavedTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumb, DCLinearLayout linearMain, ImageView rightArrow, TextView txtTitle) {
    // _localFieldCount tells the base class how many observables the subclass may register. The
    // saved-tab subclass passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.linearMain = linearMain;
    this.rightArrow = rightArrow;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcAdapterSavedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterSavedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterSavedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<DcAdapterSavedTabBinding>inflateInternal(inflater, R.layout.dc_adapter_saved_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterSavedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<DcAdapterSavedTabBinding>inflateInternal(inflater, R.layout.dc_adapter_saved_tab, null, false, component);
  }

  public static DcAdapterSavedTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterSavedTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dc_adapter_saved_tab, because bind picks the
    // binding class by that layout id.
    return (DcAdapterSavedTabBinding)bind(component, view, R.layout.dc_adapter_saved_tab);
  }
}
