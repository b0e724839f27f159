/*
 * Abstract binding for dc_other_details_fragment. It exposes two Buttons, a back DCButton, the
 * bottom button layout, a separator and the recycler view as public final fields, plus one
 * bindable fragment view model whose setter the concrete subclass supplies. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dc_other_details_fragment, and every bind
 * overload ends in ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcOtherDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addAnother;

  @NonNull
  public final DCButton backButton;

  @NonNull
  public final DCLinearLayout bottomButtonLayout;

  @NonNull
  public final DCSeparator bottomLine;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final DCRecyclerView recyclerView;

  /**
   * Protected so the subclass setter can store it. getViewModel returns it as stored, which is
   * null until a view model is set.
   */
  @Bindable
  protected DCOtherDetailsFragmentPVM mViewModel;

  /**
   * The subclass must pass the views in this exact order: addAnother, backButton,
   * bottomButtonLayout, bottomLine, nextButton, recyclerView. _localFieldCount sizes the base
   * class's observable slots.
   */
  public DcOtherDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAnother, DCButton backButton,
      DCLinearLayout bottomButtonLayout, DCSeparator bottomLine, Button nextButton,
      DCRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnother = addAnother;
    this.backButton = backButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomLine = bottomLine;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public DCOtherDetailsFragmentPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCOtherDetailsFragmentPVM viewModel);

  @NonNull
  public static DcOtherDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params, or none when null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcOtherDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcOtherDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcOtherDetailsFragmentBinding>inflateInternal(inflater, R.layout.dc_other_details_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcOtherDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DcOtherDetailsFragmentBinding>inflateInternal(inflater, R.layout.dc_other_details_fragment, null, false, component);
  }

  public static DcOtherDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches a call with
    // DataBindingUtil.getDefaultComponent() passed explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcOtherDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.dc_other_details_fragment and casts it to
    // this type.
    return (DcOtherDetailsFragmentBinding)bind(component, view, R.layout.dc_other_details_fragment);
  }
}
