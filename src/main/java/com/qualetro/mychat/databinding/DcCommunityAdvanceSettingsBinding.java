/*
 * Declares the binding type for the community advance-settings layout. It exposes its checkboxes,
 * separators and labels as final fields and holds the view model for a concrete subclass to bind.
 * Static inflate and bind methods create or attach the binding, and each short overload delegates
 * to a longer one using the default binding component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityAdvanceSettingsPVM;

import src.dcapputils.uicomponent.DCSeparator;

/**
 * Views are passed in through the constructor and never reassigned, so each field refers to the
 * same view for the binding's lifetime.
 */
public abstract class DcCommunityAdvanceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxApproval;

  @NonNull
  public final CheckBox checkboxAutomatic;

  @NonNull
  public final ConstraintLayout innerView;

  @NonNull
  public final DCSeparator separatorCommunityPrivate;

  @NonNull
  public final DCSeparator separatorCommunityPublic;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvAutomatic;

  @NonNull
  public final TextView tvPublicLabel;

  /**
   * Marked bindable so that a change to it can be reported under BR.viewModel; subclasses assign
   * it in setViewModel.
   */
  @Bindable
  protected DCCommunityAdvanceSettingsPVM mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * subclass may track.
   */
  public DcCommunityAdvanceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxApproval, CheckBox checkboxAutomatic,
      ConstraintLayout innerView, DCSeparator separatorCommunityPrivate,
      DCSeparator separatorCommunityPublic, TextView tvApproval, TextView tvAutomatic,
      TextView tvPublicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxApproval = checkboxApproval;
    this.checkboxAutomatic = checkboxAutomatic;
    this.innerView = innerView;
    this.separatorCommunityPrivate = separatorCommunityPrivate;
    this.separatorCommunityPublic = separatorCommunityPublic;
    this.tvApproval = tvApproval;
    this.tvAutomatic = tvAutomatic;
    this.tvPublicLabel = tvPublicLabel;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCCommunityAdvanceSettingsPVM viewModel);

  @Nullable
  public DCCommunityAdvanceSettingsPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Chains to the component-taking overload with DataBindingUtil's default component.
   */
  @NonNull
  public static DcCommunityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dc_community_advance_settings, attaching it to parent only when
   * attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static DcCommunityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcCommunityAdvanceSettingsBinding>inflateInternal(inflater, R.layout.dc_community_advance_settings, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<DcCommunityAdvanceSettingsBinding>inflateInternal(inflater, R.layout.dc_community_advance_settings, null, false, component);
  }

  /**
   * Uses the default component and the layout id checked in the overload below.
   */
  public static DcCommunityAdvanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityAdvanceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (DcCommunityAdvanceSettingsBinding)bind(component, view, R.layout.dc_community_advance_settings);
  }
}
