/*
 * Declares the typed binding for the dc_event_search_adapter layout, with the event image, parent
 * layout and two separators as fields. It keeps three bindable variables: a DCAppConstant, a
 * DCValidation and a DCEventAdapterPVM view model. Getters read the protected fields directly, and
 * the setters are left to the concrete subclass. The static inflate and bind methods resolve
 * R.layout.dc_event_search_adapter through ViewDataBinding, using the default component unless one
 * is passed.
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEventSearchAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView eventImage;

  @NonNull
  public final DCLinearLayout parentLayout;

  @NonNull
  public final DCSeparator sepratorNormal;

  @NonNull
  public final DCSeparator sepratorTiny;

  /**
   * The three protected fields are written by the subclass setters and returned as they are by the
   * getters.
   */
  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCEventAdapterPVM mViewModel;

  /**
   * Fields are assigned from views the subclass has already located; the base call reserves
   * _localFieldCount observable slots.
   */
  public DcEventSearchAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView eventImage, DCLinearLayout parentLayout, DCSeparator sepratorNormal,
      DCSeparator sepratorTiny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventImage = eventImage;
    this.parentLayout = parentLayout;
    this.sepratorNormal = sepratorNormal;
    this.sepratorTiny = sepratorTiny;
  }

  /**
   * The subclass implementation only stores the value.
   */
  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    return mDcAppConstant;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * The subclass implementation also observes the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCEventAdapterPVM viewModel);

  @Nullable
  public DCEventAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcEventSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated item view, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DcEventSearchAdapterBinding>inflateInternal(inflater, R.layout.dc_event_search_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcEventSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<DcEventSearchAdapterBinding>inflateInternal(inflater, R.layout.dc_event_search_adapter, null, false, component);
  }

  public static DcEventSearchAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventSearchAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed by
    // R.layout.dc_event_search_adapter.
    return (DcEventSearchAdapterBinding)bind(component, view, R.layout.dc_event_search_adapter);
  }
}
