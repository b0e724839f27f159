/*
 * Exposes the views of the dc_event_adapter layout as public final fields. It also holds three
 * bindable variables, a DCAppConstant, a DCValidation and a DCEventAdapterPVM, which a subclass
 * sets through the abstract setters and which the getters read back. The factories follow the same
 * pattern as the activity binding: overloads without a component use DataBindingUtil's default and
 * end in inflateInternal or bind with R.layout.dc_event_adapter. Callers use the inflate or bind
 * factories to get an instance, then set the variables, and reach individual views through the
 * fields.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;

public abstract class DcEventAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendedEvents;

  @NonNull
  public final DCLinearLayout btnLayout;

  @NonNull
  public final Button btnMarkGoing;

  /**
   * Unlike btnMarkGoing, btnShare, btnViewDetail and viewCertificate, this one is a DCButton.
   */
  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final TextView date;

  @NonNull
  public final DCImageView eventImage;

  @NonNull
  public final DCRelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final TextView month;

  @NonNull
  public final DCLinearLayout parentLayout;

  @NonNull
  public final DCTag tagButton;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final Button viewCertificate;

  @Bindable
  protected DCAppConstant mDcAppConstant;

  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCEventAdapterPVM mViewModel;

  /**
   * Views come in the alphabetical order of their field names. A subclass must keep that order,
   * because swapping two views of the same type, such as two TextViews or two Buttons, would still
   * compile but assign the wrong view.
   */
  public DcEventAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendedEvents, DCLinearLayout btnLayout, Button btnMarkGoing,
      DCButton btnMaskAction, Button btnShare, Button btnViewDetail, TextView date,
      DCImageView eventImage, DCRelativeLayout filterLayout, TextView filterText,
      DCImageView imageView, DCLinearLayout layoutMask, TextView month, DCLinearLayout parentLayout,
      DCTag tagButton, TextView textMaskMessage, Button viewCertificate) {
    // Registers the binding component, root and local field count with ViewDataBinding before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendedEvents = attendedEvents;
    this.btnLayout = btnLayout;
    this.btnMarkGoing = btnMarkGoing;
    this.btnMaskAction = btnMaskAction;
    this.btnShare = btnShare;
    this.btnViewDetail = btnViewDetail;
    this.date = date;
    this.eventImage = eventImage;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.imageView = imageView;
    this.layoutMask = layoutMask;
    this.month = month;
    this.parentLayout = parentLayout;
    this.tagButton = tagButton;
    this.textMaskMessage = textMaskMessage;
    this.viewCertificate = viewCertificate;
  }

  @NonNull
  public static DcEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcEventAdapterBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from dc_event_adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; the binding still refers to the layout's
    // own root view.
    return ViewDataBinding.<DcEventAdapterBinding>inflateInternal(inflater, R.layout.dc_event_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the layout root's own layout parameters.
    return ViewDataBinding.<DcEventAdapterBinding>inflateInternal(inflater, R.layout.dc_event_adapter, null, false, component);
  }

  @Deprecated
  public static DcEventAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dc_event_adapter.
    return (DcEventAdapterBinding)bind(component, view, R.layout.dc_event_adapter);
  }

  public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  /**
   * The subclass stores the model into mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable DCEventAdapterPVM viewModel);

  @Nullable
  public DCAppConstant getDcAppConstant() {
    // Returns the last value passed to setDcAppConstant, or null.
    return mDcAppConstant;
  }

  @Nullable
  public DCValidation getDcValidation() {
    // Returns the last value passed to setDcValidation, or null.
    return mDcValidation;
  }

  @Nullable
  public DCEventAdapterPVM getViewModel() {
    // Returns the last value passed to setViewModel, or null.
    return mViewModel;
  }
}
