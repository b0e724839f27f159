/*
 * Holds typed references to the views of the dc_lv_streaming_main_fragment layout plus a bindable
 * view model, and offers static factories that inflate that layout or attach to an already
 * inflated view. The shorter inflate and bind overloads pass DataBindingUtil's default component
 * to the variants that take a binding component. Those variants hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. The constructor takes every view reference
 * once, so the view fields never change afterwards; only the view model can be swapped, through
 * the abstract setter.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTabLayout;
import src.dcapputils.uicomponent.DCTextView;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * The constructor is protected, so code outside this package and its subclasses gets instances
 * from inflate or bind; the layout-specific subclass supplies setViewModel and the binding work.
 */
public abstract class DcLvStreamingMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCImageButton backImageButton;

  @NonNull
  public final DCImageButton cameraChangeImageButton;

  @NonNull
  public final DCImageButton cancelCallButton;

  @NonNull
  public final DCImageButton crossButton;

  @NonNull
  public final DCImageButton fullScreenImageButton;

  @NonNull
  public final DCLinearLayout lineaButtons;

  @NonNull
  public final DCImageButton micImageButton;

  @NonNull
  public final DCRelativeLayout overlayButtonsLayout;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final DCLinearLayout profileImageLayout;

  @NonNull
  public final DCImageButton speakercButton;

  /**
   * The subclass fills this from binding slot 0, the layout's root view, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCTabLayout tabLayout;

  @NonNull
  public final DCTextView textViewTitle;

  @NonNull
  public final DCFrameLayout videoFrameLayout;

  @NonNull
  public final DCImageButton videoImageButton;

  @NonNull
  public final DCRelativeLayout videoParentLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DCRelativeLayout viewpagerAndTabLayout;

  @Bindable
  protected DCLVStreamingMainFragmentPVM viewModel;

  /**
   * Takes the view references in the exact order the subclass unpacks them from its slot array;
   * _localFieldCount goes to ViewDataBinding for observable-field tracking, and the subclass
   * passes zero.
   */
  protected DcLvStreamingMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageButton backImageButton, DCImageButton cameraChangeImageButton,
      DCImageButton cancelCallButton, DCImageButton crossButton, DCImageButton fullScreenImageButton,
      DCLinearLayout lineaButtons, DCImageButton micImageButton,
      DCRelativeLayout overlayButtonsLayout, DCUProfileImageView profileImage,
      DCLinearLayout profileImageLayout, DCImageButton speakercButton,
      DcStateManagerConstraintLayout stateLayout, DCTabLayout tabLayout, DCTextView textViewTitle,
      DCFrameLayout videoFrameLayout, DCImageButton videoImageButton,
      DCRelativeLayout videoParentLayout, ViewPager viewPager,
      DCRelativeLayout viewpagerAndTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.cameraChangeImageButton = cameraChangeImageButton;
    this.cancelCallButton = cancelCallButton;
    this.crossButton = crossButton;
    this.fullScreenImageButton = fullScreenImageButton;
    this.lineaButtons = lineaButtons;
    this.micImageButton = micImageButton;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.speakercButton = speakercButton;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
    this.videoFrameLayout = videoFrameLayout;
    this.videoImageButton = videoImageButton;
    this.videoParentLayout = videoParentLayout;
    this.viewPager = viewPager;
    this.viewpagerAndTabLayout = viewpagerAndTabLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and in the subclass
   * it leaves the title text null and turns every click into a no-op.
   */
  public abstract void setViewModel(@Nullable DCLVStreamingMainFragmentPVM viewModel);

  @Nullable
  public DCLVStreamingMainFragmentPVM getViewModel() {
    // Returns null until setViewModel has been called.
    return viewModel;
  }

  @NonNull
  public static DcLvStreamingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLvStreamingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcLvStreamingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<DcLvStreamingMainFragmentBinding>inflateInternal(inflater, R.layout.dc_lv_streaming_main_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DcLvStreamingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DcLvStreamingMainFragmentBinding>inflateInternal(inflater, R.layout.dc_lv_streaming_main_fragment, root, attachToRoot, bindingComponent);
  }

  public static DcLvStreamingMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcLvStreamingMainFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of dc_lv_streaming_main_fragment, so that
    // ViewDataBinding creates this layout's binding class for it.
    return (DcLvStreamingMainFragmentBinding)bind(bindingComponent, view, R.layout.dc_lv_streaming_main_fragment);
  }
}
