/*
 * Declares the view fields and factory methods for the meeting-settings screen. A concrete
 * subclass takes views out of the inflated tree and hands them to the constructor, which assigns
 * each final field once. The toolbar field is the binding of an included layout rather than a
 * view. Every inflate overload ends in inflateInternal with the dc_mr_meeting_setting_fragment
 * layout, and bind wraps a view that is already inflated. The view model sits in mViewModel:
 * getViewModel reads it and the subclass's setViewModel writes it.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingFragmentPVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCScrollView;

public abstract class DcMrMeetingSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCScrollView DCScrollView;

  @NonNull
  public final DCRelativeLayout blockedEmptyData;

  @NonNull
  public final TextView blockedHeadingText;

  @NonNull
  public final DCLinearLayout blockedRepContainer;

  @NonNull
  public final DCLinearLayout bottomNavigationBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final DCLinearLayout ll;

  @NonNull
  public final RecyclerView medicalRepRv;

  @NonNull
  public final DCLinearLayout modeLinear;

  @NonNull
  public final RecyclerView modeRv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final DCLinearLayout notificationLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView removedNameList;

  @NonNull
  public final TextView rescheduleTimeTxt;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final Spinner spinnerTimeSlot;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DcSettingToolbarBinding toolbar;

  @Bindable
  protected DCMRMeetingSettingFragmentPVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each field is final
   * and set only here, so the view references cannot change for the life of the binding.
   */
  protected DcMrMeetingSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCScrollView DCScrollView, DCRelativeLayout blockedEmptyData,
      TextView blockedHeadingText, DCLinearLayout blockedRepContainer,
      DCLinearLayout bottomNavigationBar, Button cancelButton, Button changeBtn, DCLinearLayout ll,
      RecyclerView medicalRepRv, DCLinearLayout modeLinear, RecyclerView modeRv, ImageView noData,
      DCLinearLayout notificationLayout, ConstraintLayout parentLayout,
      RecyclerView removedNameList, TextView rescheduleTimeTxt, RecyclerView rvDays,
      Spinner spinnerTimeSlot, DcStateManagerConstraintLayout stateLayout,
      DcSettingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCScrollView = DCScrollView;
    this.blockedEmptyData = blockedEmptyData;
    this.blockedHeadingText = blockedHeadingText;
    this.blockedRepContainer = blockedRepContainer;
    this.bottomNavigationBar = bottomNavigationBar;
    this.cancelButton = cancelButton;
    this.changeBtn = changeBtn;
    this.ll = ll;
    this.medicalRepRv = medicalRepRv;
    this.modeLinear = modeLinear;
    this.modeRv = modeRv;
    this.noData = noData;
    this.notificationLayout = notificationLayout;
    this.parentLayout = parentLayout;
    this.removedNameList = removedNameList;
    this.rescheduleTimeTxt = rescheduleTimeTxt;
    this.rvDays = rvDays;
    this.spinnerTimeSlot = spinnerTimeSlot;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks its bindings dirty and requests a rebind. A null value is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DCMRMeetingSettingFragmentPVM viewModel);

  @Nullable
  public DCMRMeetingSettingFragmentPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot has the same meaning as in LayoutInflater:
   * when it is true, the new view is added to root.
   */
  @NonNull
  public static DcMrMeetingSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal, so that binding adapters can be
   * resolved through it instead of the default one.
   */
  @Deprecated
  @NonNull
  public static DcMrMeetingSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcMrMeetingSettingFragmentBinding>inflateInternal(inflater, R.layout.dc_mr_meeting_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * are not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static DcMrMeetingSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcMrMeetingSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMrMeetingSettingFragmentBinding>inflateInternal(inflater, R.layout.dc_mr_meeting_setting_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated dc_mr_meeting_setting_fragment layout, because
   * binding is resolved against that layout ID.
   */
  public static DcMrMeetingSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrMeetingSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, and the concrete binding for the layout is the
    // object returned.
    return (DcMrMeetingSettingFragmentBinding)bind(component, view, R.layout.dc_mr_meeting_setting_fragment);
  }
}
