/*
 * Declares the binding for the streaming main fragment layout: it holds public final references to
 * the layout's views, such as video containers, call and mic buttons, recording labels, a tab
 * layout and a view pager, plus a bindable DCLVStreamingMainFragmentPVM. Instances come from the
 * static inflate and bind methods, which route through ViewDataBinding with the layout id. A
 * concrete subclass receives the views through the protected constructor and implements
 * setViewModel.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM;
import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.RGUProfileImageView;

/**
 * Abstract because setViewModel and the rebinding logic live in a concrete subclass; this type
 * fixes the public view fields and the factory methods that callers use.
 */
public abstract class DcLvStreamingRgMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageButton;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView cameraChangeImageButton;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView cancelCallButton;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView cancelCallButtonBottom;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView fullScreenImageButton;

  @NonNull
  public final DCLinearLayout lineaButtons;

  @NonNull
  public final DCRelativeLayout mainRelativelayout;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView micImageButton;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView moreImageButton;

  @NonNull
  public final DCImageButton moreImageButtonTop;

  @NonNull
  public final DCRelativeLayout overlayButtonsLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView presentaionMicImageButton;

  @NonNull
  public final TextView presenterNameTextview;

  @NonNull
  public final RGUProfileImageView profileImage;

  @NonNull
  public final DCLinearLayout profileImageLayout;

  @NonNull
  public final DCRelativeLayout recordingOnLayout;

  @NonNull
  public final TextView recordingTextview;

  @NonNull
  public final TextView recordingTextviewTop;

  @NonNull
  public final DCSeparator seprator;

  @NonNull
  public final LinearLayout speakerLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView speakercButton;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DCFrameLayout videoFrameLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView videoImageButton;

  @NonNull
  public final DCRelativeLayout videoParentLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DCRelativeLayout viewpagerAndTabLayout;

  @Bindable
  protected DCLVStreamingMainFragmentPVM viewModel;

  /**
   * Each view argument is stored in the field of the same name; the subclass supplies them in this
   * parameter order, so reordering parameters breaks every caller.
   */
  protected DcLvStreamingRgMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageButton,
      com.qualetro.atomdesign.component.ImageView cameraChangeImageButton,
      com.qualetro.atomdesign.component.ImageView cancelCallButton,
      com.qualetro.atomdesign.component.ImageView cancelCallButtonBottom, ImageView crossButton,
      com.qualetro.atomdesign.component.ImageView fullScreenImageButton,
      DCLinearLayout lineaButtons, DCRelativeLayout mainRelativelayout,
      com.qualetro.atomdesign.component.ImageView micImageButton,
      com.qualetro.atomdesign.component.ImageView moreImageButton,
      DCImageButton moreImageButtonTop, DCRelativeLayout overlayButtonsLayout,
      com.qualetro.atomdesign.component.ImageView presentaionMicImageButton,
      TextView presenterNameTextview, RGUProfileImageView profileImage,
      DCLinearLayout profileImageLayout, DCRelativeLayout recordingOnLayout,
      TextView recordingTextview, TextView recordingTextviewTop, DCSeparator seprator,
      LinearLayout speakerLayout, com.qualetro.atomdesign.component.ImageView speakercButton,
      DcStateManagerConstraintLayout stateLayout, TabLayout tabLayout,
      DCFrameLayout videoFrameLayout, com.qualetro.atomdesign.component.ImageView videoImageButton,
      DCRelativeLayout videoParentLayout, ViewPager viewPager,
      DCRelativeLayout viewpagerAndTabLayout) {
    // _localFieldCount is the number of observable fields the subclass watches, and it is
    // forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.cameraChangeImageButton = cameraChangeImageButton;
    this.cancelCallButton = cancelCallButton;
    this.cancelCallButtonBottom = cancelCallButtonBottom;
    this.crossButton = crossButton;
    this.fullScreenImageButton = fullScreenImageButton;
    this.lineaButtons = lineaButtons;
    this.mainRelativelayout = mainRelativelayout;
    this.micImageButton = micImageButton;
    this.moreImageButton = moreImageButton;
    this.moreImageButtonTop = moreImageButtonTop;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.presentaionMicImageButton = presentaionMicImageButton;
    this.presenterNameTextview = presenterNameTextview;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.recordingOnLayout = recordingOnLayout;
    this.recordingTextview = recordingTextview;
    this.recordingTextviewTop = recordingTextviewTop;
    this.seprator = seprator;
    this.speakerLayout = speakerLayout;
    this.speakercButton = speakercButton;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.videoFrameLayout = videoFrameLayout;
    this.videoImageButton = videoImageButton;
    this.videoParentLayout = videoParentLayout;
    this.viewPager = viewPager;
    this.viewpagerAndTabLayout = viewpagerAndTabLayout;
  }

  /**
   * Left to the subclass so it can both assign viewModel and mark its bindings dirty.
   */
  public abstract void setViewModel(@Nullable DCLVStreamingMainFragmentPVM viewModel);

  @Nullable
  public DCLVStreamingMainFragmentPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcLvStreamingRgMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLvStreamingRgMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static DcLvStreamingRgMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object, and these overloads are deprecated in favour of the
   * ones above that take no component.
   */
  @Deprecated
  @NonNull
  public static DcLvStreamingRgMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dc_lv_streaming_rg_main_fragment layout and returns its binding, so the caller
    // receives this binding type typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_streaming_rg_main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcLvStreamingRgMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_streaming_rg_main_fragment, null, false, component);
  }

  @Deprecated
  public static DcLvStreamingRgMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout id, so the view must be the root of that layout; the cast assumes
    // the returned binding is this type.
    return (DcLvStreamingRgMainFragmentBinding)ViewDataBinding.bind(component, view, R.layout.dc_lv_streaming_rg_main_fragment);
  }
}
