/*
 * Binds one calendar event row from the dc_calender_event_adapter layout: the date block, the day
 * and month texts, the session image, the tag chip, the arrow and the containers. It also holds
 * two variables, a DCValidation helper and the row's DCEventDaysListAdpPVM. Both variables are set
 * through abstract setters that the Impl class overrides to store the value, mark it dirty and
 * schedule a rebind, and the getters return whatever was last stored. Inflation and bind go
 * through ViewDataBinding with the layout id, using the default component when none is given.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;

public abstract class DcCalenderEventAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imgRightArrow;

  @NonNull
  public final DCLinearLayout layoutDate;

  @NonNull
  public final DCRelativeLayout layoutMain;

  @NonNull
  public final DCLinearLayout middleLayout;

  @NonNull
  public final DCImageView sessionImage;

  @NonNull
  public final DCTag tagButton;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMonth;

  /**
   * Written only by the Impl setter and read during executeBindings to decide whether the tag chip
   * is shown for the current tag name.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Besides supplying the row's texts and flags, this is the target of row clicks: the Impl click
   * callback forwards to it only when it is non-null.
   */
  @Bindable
  protected DCEventDaysListAdpPVM mViewModel;

  /**
   * The eight views are matched by position to the casts the Impl makes from its mapped array, so
   * any reordering here must be mirrored there.
   */
  public DcCalenderEventAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView imgRightArrow, DCLinearLayout layoutDate,
      DCRelativeLayout layoutMain, DCLinearLayout middleLayout, DCImageView sessionImage,
      DCTag tagButton, TextView textViewDate, TextView textViewMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRightArrow = imgRightArrow;
    this.layoutDate = layoutDate;
    this.layoutMain = layoutMain;
    this.middleLayout = middleLayout;
    this.sessionImage = sessionImage;
    this.tagButton = tagButton;
    this.textViewDate = textViewDate;
    this.textViewMonth = textViewMonth;
  }

  /**
   * The Impl stores the helper and requests a rebind. This value is not observed, so changes made
   * inside it later do not refresh the row.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  /**
   * The Impl also registers the view model as observable slot 0, so its whole-object change
   * notifications trigger a rebind.
   */
  public abstract void setViewModel(@Nullable DCEventDaysListAdpPVM viewModel);

  @Nullable
  public DCEventDaysListAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcCalenderEventAdapterBinding>inflateInternal(inflater, R.layout.dc_calender_event_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCalenderEventAdapterBinding>inflateInternal(inflater, R.layout.dc_calender_event_adapter, null, false, component);
  }

  public static DcCalenderEventAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCalenderEventAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcCalenderEventAdapterBinding)bind(component, view, R.layout.dc_calender_event_adapter);
  }
}
