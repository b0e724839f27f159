/*
 * Declares the typed binding for the event punch fragment layout: public final fields for the
 * views it needs, including a nested binding for the included toolbar. One bindable variable holds
 * the fragment's parent view model and is set through the abstract setViewModel. Static inflate
 * and bind overloads all resolve to R.layout.dc_punch_fragment, so the binding library picks the
 * concrete class from that id. The non-deprecated overloads add the default binding component and
 * delegate to the deprecated ones.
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
import com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcPunchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCButton enterCodeButton;

  @NonNull
  public final DCImageView fifthLine;

  @NonNull
  public final DCRelativeLayout firstLayout;

  @NonNull
  public final DCImageView firstLine;

  @NonNull
  public final DCImageView fourthLine;

  @NonNull
  public final DCImageView image1;

  @NonNull
  public final DCImageView image2;

  @NonNull
  public final DCImageView image3;

  @NonNull
  public final DCRelativeLayout orTutorialText;

  @NonNull
  public final DCRelativeLayout secondLayout;

  @NonNull
  public final DCImageView secondLine;

  @NonNull
  public final DCImageView sixthLine;

  /**
   * Typed as DcStateManagerConstraintLayout, so callers reach its own methods without casting the
   * view.
   */
  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCImageView thirdLine;

  @NonNull
  public final TextView title;

  /**
   * A binding object rather than a view: the toolbar's views are reached through this nested
   * binding's own fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final DCRelativeLayout tutorialLayout;

  /**
   * Read by the concrete subclass when it rebinds. Callers set it through setViewModel.
   */
  @Bindable
  protected DCEventPunchFragmnentPVM mViewModel;

  /**
   * Views arrive already resolved by the subclass from the inflated hierarchy, in the order of
   * this parameter list. _localFieldCount sizes the base class's table of observed fields.
   */
  public DcPunchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle circle, DCButton enterCodeButton, DCImageView fifthLine,
      DCRelativeLayout firstLayout, DCImageView firstLine, DCImageView fourthLine, DCImageView image1,
      DCImageView image2, DCImageView image3, DCRelativeLayout orTutorialText,
      DCRelativeLayout secondLayout, DCImageView secondLine, DCImageView sixthLine,
      DcStateManagerConstraintLayout stateLayout, DCImageView thirdLine, TextView title,
      ToolbarGlobalBinding toolBar, DCRelativeLayout tutorialLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.enterCodeButton = enterCodeButton;
    this.fifthLine = fifthLine;
    this.firstLayout = firstLayout;
    this.firstLine = firstLine;
    this.fourthLine = fourthLine;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.orTutorialText = orTutorialText;
    this.secondLayout = secondLayout;
    this.secondLine = secondLine;
    this.sixthLine = sixthLine;
    this.stateLayout = stateLayout;
    this.thirdLine = thirdLine;
    this.title = title;
    this.toolBar = toolBar;
    this.tutorialLayout = tutorialLayout;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DCEventPunchFragmnentPVM viewModel);

  @Nullable
  public DCEventPunchFragmnentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcPunchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcPunchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcPunchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DcPunchFragmentBinding>inflateInternal(inflater, R.layout.dc_punch_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcPunchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPunchFragmentBinding>inflateInternal(inflater, R.layout.dc_punch_fragment, null, false, component);
  }

  /**
   * Attaches to an already inflated view using the default binding component.
   */
  public static DcPunchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPunchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcPunchFragmentBinding)bind(component, view, R.layout.dc_punch_fragment);
  }
}
