/*
 * Binds the dc_profile_association_adapter layout. It exposes two image views and a title text
 * view, and holds two bindable variables: a DCValidation and a DCProfileInfoAdpPVM view model.
 * Instances come from the static inflate and bind factories, which pass that layout id to the data
 * binding library and return the concrete subclass it creates. The caller then supplies both
 * variables through the abstract setters, and the getters return whatever was last stored.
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

public abstract class DcProfileAssociationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interestImage;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView title;

  /**
   * Written through setDcValidation and null until a caller supplies one.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Holds the row's view model. The subclass reads the title, description and drawable from it
   * when it rebinds.
   */
  @Bindable
  protected DCProfileInfoAdpPVM mViewModel;

  public DcProfileAssociationAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView interestImage, ImageView statusImg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestImage = interestImage;
    this.statusImg = statusImg;
    this.title = title;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * The concrete setter registers the view model for change notifications and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCProfileInfoAdpPVM viewModel);

  @Nullable
  public DCProfileInfoAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfileAssociationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated row is added to root right away; root also
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileAssociationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileAssociationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcProfileAssociationAdapterBinding>inflateInternal(inflater, R.layout.dc_profile_association_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileAssociationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<DcProfileAssociationAdapterBinding>inflateInternal(inflater, R.layout.dc_profile_association_adapter, null, false, component);
  }

  public static DcProfileAssociationAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileAssociationAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view from dc_profile_association_adapter with the given
    // component and casts the result.
    return (DcProfileAssociationAdapterBinding)bind(component, view, R.layout.dc_profile_association_adapter);
  }
}
