/*
 * Declares the typed view holder for the speciality dialog row layout. It gives access to the
 * large thumbnail, the ConstraintLayout that holds the row and the title, together with the
 * DCDialogAdapterPVM that drives them. The inflate and bind factories all resolve to the same
 * layout resource, and a concrete subclass decides how a model passed to setViewModel is applied.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

public abstract class DcDialogAdapterSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgBigThumb;

  @NonNull
  public final ConstraintLayout linearImageHolder;

  @NonNull
  public final TextView txtTitle;

  /**
   * Model last given to the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * Gets the views already located in the inflated row; the local field count sets how many
   * observables the base class tracks.
   */
  public DcDialogAdapterSpecialityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgBigThumb, ConstraintLayout linearImageHolder,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBigThumb = imgBigThumb;
    this.linearImageHolder = linearImageHolder;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations keep the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false the parent only provides layout parameters.
    return ViewDataBinding.<DcDialogAdapterSpecialityBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_speciality, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated row comes back detached.
    return ViewDataBinding.<DcDialogAdapterSpecialityBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_speciality, null, false, component);
  }

  public static DcDialogAdapterSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogAdapterSpecialityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id is what makes the cast to this
    // type hold.
    return (DcDialogAdapterSpecialityBinding)bind(component, view, R.layout.dc_dialog_adapter_speciality);
  }
}
