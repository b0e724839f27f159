/*
 * Declares the views and view model variable of the congratulation screen layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it.
 * DcCongratulationScreenFragmentBindingImpl fills the final view fields through the constructor
 * and implements setViewModel; getViewModel returns whatever was last stored in mViewModel. Every
 * factory funnels into inflateInternal or bind with R.layout.dc_congratulation_screen_fragment,
 * and uses the default binding component when none is given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.congratulationscreen.pvm.DcCongratulationsScreenPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DcCongratulationScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView congratulationsImage;

  @NonNull
  public final TextView congratulationsMessage;

  @NonNull
  public final TextView congratulationsText;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  /**
   * In the Impl this is the layout's root view, taken from bindings[0].
   */
  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @Bindable
  protected DcCongratulationsScreenPVM mViewModel;

  public DcCongratulationScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView congratulationsImage, TextView congratulationsMessage,
      TextView congratulationsText, ConstraintLayout innerConstraintLayout,
      DcStateManagerConstraintLayout stateLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.congratulationsImage = congratulationsImage;
    this.congratulationsMessage = congratulationsMessage;
    this.congratulationsText = congratulationsText;
    this.innerConstraintLayout = innerConstraintLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable DcCongratulationsScreenPVM viewModel);

  @Nullable
  public DcCongratulationsScreenPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCongratulationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCongratulationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCongratulationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DcCongratulationScreenFragmentBinding>inflateInternal(inflater, R.layout.dc_congratulation_screen_fragment, null, false, component);
  }

  public static DcCongratulationScreenFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCongratulationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DcCongratulationScreenFragmentBinding>inflateInternal(inflater, R.layout.dc_congratulation_screen_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static DcCongratulationScreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id being mapped to a subclass of this type.
    return (DcCongratulationScreenFragmentBinding)bind(component, view, R.layout.dc_congratulation_screen_fragment);
  }
}
