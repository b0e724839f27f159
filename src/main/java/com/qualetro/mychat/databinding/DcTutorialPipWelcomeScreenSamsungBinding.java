/*
 * Declares the typed view handles and the two bindable variables for a tutorial welcome-screen
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. Each factory funnels into the data binding library's inflateInternal or bind with the layout
 * id, and the library supplies the concrete subclass, which fills these fields through the
 * constructor and implements the two abstract setters. Callers get a binding, set a DCLocale and a
 * DcTutorialPipPVM on it, and the subclass turns those into text, visibility and click listeners
 * on the views held here.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Abstract because the setters for the two variables, and the dirty-flag bookkeeping that decides
 * when views are refreshed, live in the subclass.
 */
public abstract class DcTutorialPipWelcomeScreenSamsungBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView gotItBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView pipDescriptionText;

  @NonNull
  public final ImageView pipSampleImage;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final ImageView playPauseIcon3;

  /**
   * Custom relative layout type; the subclass finds it by id only and binds no value to it.
   */
  @NonNull
  public final DCRelativeLayout relativePipController;

  @NonNull
  public final ImageView roundIcon;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView stepCount;

  /**
   * Plain platform TextView, unlike the other text fields here, which use the design-system
   * TextView type.
   */
  @NonNull
  public final android.widget.TextView welcomeTitle;

  @NonNull
  public final ImageView zoomIcon3;

  /**
   * Last locale passed to setDcLocal; the subclass reads it on each rebind to fill the three
   * button labels. Null until set.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Last view model passed to setViewModel; it supplies title, description, step number, the
   * visibility flags and the click handlers. Null until set, and while null clicks do nothing.
   */
  @Bindable
  protected DcTutorialPipPVM mViewModel;

  /**
   * Stores each view handed over by the subclass, which has already located them in the inflated
   * hierarchy; _localFieldCount is the number of observable fields the binding tracks and goes
   * straight to the base class.
   */
  public DcTutorialPipWelcomeScreenSamsungBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView crossBtn,
      ImageView crossIcon, ConstraintLayout frameLayout, TextView gotItBtn, ImageView image,
      LinearLayout ll, TextView nextBtn, ImageView nextIcon, TextView pipDescriptionText,
      ImageView pipSampleImage, ImageView playPauseIcon, ImageView playPauseIcon3,
      DCRelativeLayout relativePipController, ImageView roundIcon, ImageView settingBtn,
      TextView skipBtn, TextView stepCount, android.widget.TextView welcomeTitle,
      ImageView zoomIcon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.crossBtn = crossBtn;
    this.crossIcon = crossIcon;
    this.frameLayout = frameLayout;
    this.gotItBtn = gotItBtn;
    this.image = image;
    this.ll = ll;
    this.nextBtn = nextBtn;
    this.nextIcon = nextIcon;
    this.pipDescriptionText = pipDescriptionText;
    this.pipSampleImage = pipSampleImage;
    this.playPauseIcon = playPauseIcon;
    this.playPauseIcon3 = playPauseIcon3;
    this.relativePipController = relativePipController;
    this.roundIcon = roundIcon;
    this.settingBtn = settingBtn;
    this.skipBtn = skipBtn;
    this.stepCount = stepCount;
    this.welcomeTitle = welcomeTitle;
    this.zoomIcon3 = zoomIcon3;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views are not updated
   * within the call itself.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Same contract as setDcLocal: the new model is applied on the next scheduled rebind.
   */
  public abstract void setViewModel(@Nullable DcTutorialPipPVM viewModel);

  @Nullable
  public DcTutorialPipPVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view and the
   * view is not added to it.
   */
  @NonNull
  public static DcTutorialPipWelcomeScreenSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DcTutorialPipWelcomeScreenSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here; component is handed to the library for binding
   * adapters and may be null.
   */
  @NonNull
  @Deprecated
  public static DcTutorialPipWelcomeScreenSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcTutorialPipWelcomeScreenSamsungBinding>inflateInternal(inflater, R.layout.dc_tutorial_pip_welcome_screen_samsung, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcTutorialPipWelcomeScreenSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcTutorialPipWelcomeScreenSamsungBinding>inflateInternal(inflater, R.layout.dc_tutorial_pip_welcome_screen_samsung, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static DcTutorialPipWelcomeScreenSamsungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcTutorialPipWelcomeScreenSamsungBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (DcTutorialPipWelcomeScreenSamsungBinding)bind(component, view, R.layout.dc_tutorial_pip_welcome_screen_samsung);
  }
}
