/*
 * Abstract binding for dc_other_details. It holds the four views as public final fields and two
 * bindable variables, a validation helper and a profile info view model, whose setters the
 * concrete subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dc_other_details, and every bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM;
import com.qualetro.utilres.DCValidation;

public abstract class DcOtherDetailsBinding extends ViewDataBinding {
  /**
   * Both variables are protected so the subclass setters can store them. Each getter returns its
   * field as stored, which is null until a setter runs.
   */
  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCProfileInfoAdpPVM mViewModel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final TextView subDesc;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The
   * views arrive in the order desc, otherImage, subDesc, title.
   */
  public DcOtherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView otherImage, TextView subDesc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.otherImage = otherImage;
    this.subDesc = subDesc;
    this.title = title;
  }

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCProfileInfoAdpPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCProfileInfoAdpPVM viewModel);

  @NonNull
  public static DcOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params, or none when null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcOtherDetailsBinding>inflateInternal(inflater, R.layout.dc_other_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DcOtherDetailsBinding>inflateInternal(inflater, R.layout.dc_other_details, null, false, component);
  }

  public static DcOtherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcOtherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.dc_other_details and casts it to this type.
    return (DcOtherDetailsBinding)bind(component, view, R.layout.dc_other_details);
  }
}
