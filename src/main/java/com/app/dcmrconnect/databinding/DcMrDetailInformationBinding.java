/*
 * Exposes the views of the dc_mr_detail_information layout as typed fields, along with a bindable
 * DCMRMeetingListAdapterPVM variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. The overloads differ only in the
 * parent, the attach flag and the binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). bind instead wraps a view that is already inflated. A
 * concrete subclass supplies the seven views through the protected constructor and implements
 * setViewModel, so callers get a binding first and then assign the view model.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcMrDetailInformationBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView infoIcon;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final DCLinearLayout linearDateContainer;

  @NonNull
  public final DCLinearLayout linearTimeContainer;

  @NonNull
  public final TextView slotTxt;

  @NonNull
  public final DCImageView timeicon;

  @NonNull
  public final TextView timetext;

  /**
   * Holds the value last passed to setViewModel; it stays null until that call, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DCMRMeetingListAdapterPVM viewModel;

  /**
   * The subclass looks the views up and passes them in. The super call must come first, and then
   * each final field is assigned exactly once. _localFieldCount tells the base class how many
   * observable objects the subclass may register.
   */
  protected DcMrDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView infoIcon, TextView infoTxt, DCLinearLayout linearDateContainer,
      DCLinearLayout linearTimeContainer, TextView slotTxt, DCImageView timeicon,
      TextView timetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.infoTxt = infoTxt;
    this.linearDateContainer = linearDateContainer;
    this.linearTimeContainer = linearTimeContainer;
    this.slotTxt = slotTxt;
    this.timeicon = timeicon;
    this.timetext = timetext;
  }

  @NonNull
  public static DcMrDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMrDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMrDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcMrDetailInformationBinding>inflateInternal(inflater, R.layout.dc_mr_detail_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMrDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMrDetailInformationBinding>inflateInternal(inflater, R.layout.dc_mr_detail_information, null, false, component);
  }

  public static DcMrDetailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrDetailInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (DcMrDetailInformationBinding)bind(component, view, R.layout.dc_mr_detail_information);
  }

  @Nullable
  public DCMRMeetingListAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * Each subclass decides whether assigning the view model marks flags and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCMRMeetingListAdapterPVM viewModel);
}
