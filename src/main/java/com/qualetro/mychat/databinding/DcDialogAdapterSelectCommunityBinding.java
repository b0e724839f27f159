/*
 * Declares the typed view holder for the select-community row layout. It exposes the row's
 * checkbox, thumbnail, three linear containers and two text views as final fields, and holds the
 * DCDialogAdapterPVM that feeds them. Callers get an instance from one of the inflate or bind
 * factories, which all resolve to the same layout resource, and then pass a view model to
 * setViewModel. A concrete subclass decides how that model's values reach the views.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;

public abstract class DcDialogAdapterSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final DcCheckBox checkBox;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final DCLinearLayout linearImageHolder;

  @NonNull
  public final DCLinearLayout linearMain;

  @NonNull
  public final DCLinearLayout linearRight;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtTitle;

  /**
   * Current view model, written by the subclass's setViewModel and read here only through
   * getViewModel, so it is null until a model is supplied.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * Takes the views already located in the inflated hierarchy; the local field count tells the
   * base class how many observable objects the binding can watch at once.
   */
  public DcDialogAdapterSelectCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcCheckBox checkBox, RoundedImageView imgThumb,
      DCLinearLayout linearImageHolder, DCLinearLayout linearMain, DCLinearLayout linearRight,
      TextView txtAuthor, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imgThumb = imgThumb;
    this.linearImageHolder = linearImageHolder;
    this.linearMain = linearMain;
    this.linearRight = linearRight;
    this.txtAuthor = txtAuthor;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store the model and schedule the views to be refreshed from it; passing
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and wraps it; attachToRoot follows the usual LayoutInflater rule, so
    // with false the parent only supplies layout parameters.
    return ViewDataBinding.<DcDialogAdapterSelectCommunityBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_select_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DcDialogAdapterSelectCommunityBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_select_community, null, false, component);
  }

  public static DcDialogAdapterSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogAdapterSelectCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast holds because the layout
    // id selects this binding type.
    return (DcDialogAdapterSelectCommunityBinding)bind(component, view, R.layout.dc_dialog_adapter_select_community);
  }
}
