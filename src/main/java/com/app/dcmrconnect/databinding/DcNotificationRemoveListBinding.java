/*
 * Declares typed handles for the dc_notification_remove_list layout, which covers profile images,
 * the organisation name, arrow images, an expandable layout, name and profession text, a switch
 * and a separator. It has two bindable slots: a DCMRSettingAdapterPVM view model and a
 * DCSettingOrganization data value. Static factories inflate the layout or attach to an existing
 * view. The short overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding. The concrete subclass produced there fills
 * the fields and implements both setters.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.quarero.kotlinmpform.shared.business.DCSettingOrganization;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCSwitch;

public abstract class DcNotificationRemoveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final RoundedImageView expandableProfileImg;

  @NonNull
  public final DCSeparator medicalSeparatory;

  @NonNull
  public final DCLinearLayout notificationLl;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final RoundedImageView profileImg;

  @NonNull
  public final TextView removedNameProfession;

  @NonNull
  public final DCLinearLayout subCategory;

  @NonNull
  public final DCSwitch switchButton;

  @NonNull
  public final ImageView upArrow;

  /**
   * The subclass's executeBindings reads the organisation name text and its tag from this model. A
   * null model sets both to null.
   */
  @Bindable
  protected DCMRSettingAdapterPVM viewModel;

  /**
   * Available to callers through getData; the subclass's executeBindings does not read it.
   */
  @Bindable
  protected DCSettingOrganization data;

  /**
   * Stores the eleven view handles in final fields that stay fixed for the binding's lifetime.
   */
  protected DcNotificationRemoveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downArrow, ConstraintLayout expandableLayout,
      RoundedImageView expandableProfileImg, DCSeparator medicalSeparatory,
      DCLinearLayout notificationLl, TextView organizationName, RoundedImageView profileImg,
      TextView removedNameProfession, DCLinearLayout subCategory, DCSwitch switchButton,
      ImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downArrow = downArrow;
    this.expandableLayout = expandableLayout;
    this.expandableProfileImg = expandableProfileImg;
    this.medicalSeparatory = medicalSeparatory;
    this.notificationLl = notificationLl;
    this.organizationName = organizationName;
    this.profileImg = profileImg;
    this.removedNameProfession = removedNameProfession;
    this.subCategory = subCategory;
    this.switchButton = switchButton;
    this.upArrow = upArrow;
  }

  /**
   * The subclass stores the model, raises its change bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DCMRSettingAdapterPVM viewModel);

  @Nullable
  public DCMRSettingAdapterPVM getViewModel() {
    return viewModel;
  }

  /**
   * The subclass only stores the value; it raises no change bit and requests no rebind.
   */
  public abstract void setData(@Nullable DCSettingOrganization data);

  @Nullable
  public DCSettingOrganization getData() {
    return data;
  }

  @NonNull
  public static DcNotificationRemoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNotificationRemoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNotificationRemoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached with no container
    // layout params.
    return ViewDataBinding.<DcNotificationRemoveListBinding>inflateInternal(inflater, R.layout.dc_notification_remove_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DcNotificationRemoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNotificationRemoveListBinding>inflateInternal(inflater, R.layout.dc_notification_remove_list, root, attachToRoot, component);
  }

  public static DcNotificationRemoveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNotificationRemoveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from dc_notification_remove_list rather than inflating it
    // again.
    return (DcNotificationRemoveListBinding)bind(component, view, R.layout.dc_notification_remove_list);
  }
}
