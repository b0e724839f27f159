/*
 * Declares the typed binding for the dc_event_select_days layout. Its fields expose two text
 * views, the parent layout and a right-arrow image, and it holds a bindable DCDialogAdapterPVM
 * view model. The concrete subclass implements setViewModel and fills the fields. The static
 * inflate and bind methods hand R.layout.dc_event_select_days to ViewDataBinding, using the
 * default component unless one is given.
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
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcEventSelectDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysText;

  @NonNull
  public final DCLinearLayout parenrtLayout;

  @NonNull
  public final DCImageView rightArrow;

  @NonNull
  public final TextView sessionText;

  /**
   * Written by the subclass setter and read back as it is by getViewModel.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * The subclass passes views it has already located; _localFieldCount reserves that many
   * observable slots in the base class.
   */
  public DcEventSelectDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysText, DCLinearLayout parenrtLayout, DCImageView rightArrow,
      TextView sessionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysText = daysText;
    this.parenrtLayout = parenrtLayout;
    this.rightArrow = rightArrow;
    this.sessionText = sessionText;
  }

  /**
   * Left to the subclass, which decides whether a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventSelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventSelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcEventSelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater.inflate: when false, root only supplies layout
    // parameters to the returned view.
    return ViewDataBinding.<DcEventSelectDaysBinding>inflateInternal(inflater, R.layout.dc_event_select_days, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcEventSelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<DcEventSelectDaysBinding>inflateInternal(inflater, R.layout.dc_event_select_days, null, false, component);
  }

  public static DcEventSelectDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventSelectDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dc_event_select_days inflation, because the lookup is keyed
    // by that layout.
    return (DcEventSelectDaysBinding)bind(component, view, R.layout.dc_event_select_days);
  }
}
