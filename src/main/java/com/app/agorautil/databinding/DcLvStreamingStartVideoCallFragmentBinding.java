/*
 * Holds the views and the view-model slot for the start-video-call fragment layout, with static
 * factories that inflate or bind R.layout.dc_lv_streaming_start_video_call_fragment. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies
 * setViewModel and passes every view through the protected constructor, which only stores them.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallPVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.RGUProfileImageView;

public abstract class DcLvStreamingStartVideoCallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageButton;

  @NonNull
  public final DCSeparator btnSeperator;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView fullScreenImageButton;

  @NonNull
  public final DCLinearLayout lineaButtons;

  @NonNull
  public final TextView meetingDateTime;

  @NonNull
  public final TextView meetingDetailHeading;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView micImageButton;

  @NonNull
  public final DCRelativeLayout overlayButtonsLayout;

  @NonNull
  public final RGUProfileImageView profileImage;

  @NonNull
  public final DCLinearLayout profileImageLayout;

  @NonNull
  public final DCSeparator seperator;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCheckAudioVideo;

  @NonNull
  public final TextView tvJoinedUsers;

  @NonNull
  public final TextView tvMakeSureAudio;

  @NonNull
  public final DCFrameLayout videoFrameLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView videoImageButton;

  @NonNull
  public final DCRelativeLayout videoParentLayout;

  @NonNull
  public final DCLinearLayout viewpagerAndTabLayout;

  @Bindable
  protected DCLVStreamingStartVideoCallPVM viewModel;

  /**
   * The view parameters must be given in exactly this order by the subclass, since each is stored
   * in the field of the same name. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected DcLvStreamingStartVideoCallFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageButton, DCSeparator btnSeperator, Button buttonView,
      com.qualetro.atomdesign.component.ImageView fullScreenImageButton,
      DCLinearLayout lineaButtons, TextView meetingDateTime, TextView meetingDetailHeading,
      TextView meetingTitle, com.qualetro.atomdesign.component.ImageView micImageButton,
      DCRelativeLayout overlayButtonsLayout, RGUProfileImageView profileImage,
      DCLinearLayout profileImageLayout, DCSeparator seperator,
      DcStateManagerConstraintLayout stateLayout, TextView textViewTitle, TextView tvCheckAudioVideo,
      TextView tvJoinedUsers, TextView tvMakeSureAudio, DCFrameLayout videoFrameLayout,
      com.qualetro.atomdesign.component.ImageView videoImageButton,
      DCRelativeLayout videoParentLayout, DCLinearLayout viewpagerAndTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageButton = backImageButton;
    this.btnSeperator = btnSeperator;
    this.buttonView = buttonView;
    this.fullScreenImageButton = fullScreenImageButton;
    this.lineaButtons = lineaButtons;
    this.meetingDateTime = meetingDateTime;
    this.meetingDetailHeading = meetingDetailHeading;
    this.meetingTitle = meetingTitle;
    this.micImageButton = micImageButton;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.seperator = seperator;
    this.stateLayout = stateLayout;
    this.textViewTitle = textViewTitle;
    this.tvCheckAudioVideo = tvCheckAudioVideo;
    this.tvJoinedUsers = tvJoinedUsers;
    this.tvMakeSureAudio = tvMakeSureAudio;
    this.videoFrameLayout = videoFrameLayout;
    this.videoImageButton = videoImageButton;
    this.videoParentLayout = videoParentLayout;
    this.viewpagerAndTabLayout = viewpagerAndTabLayout;
  }

  /**
   * Only the field is declared here; storing the value and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable DCLVStreamingStartVideoCallPVM viewModel);

  @Nullable
  public DCLVStreamingStartVideoCallPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcLvStreamingStartVideoCallFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcLvStreamingStartVideoCallFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is an Object so the caller's binding component can be passed through
    // without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_streaming_start_video_call_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcLvStreamingStartVideoCallFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcLvStreamingStartVideoCallFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no layout parameters from a parent are applied to the inflated
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_streaming_start_video_call_fragment, null, false, component);
  }

  public static DcLvStreamingStartVideoCallFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view should come from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcLvStreamingStartVideoCallFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this class.
    return (DcLvStreamingStartVideoCallFragmentBinding)bind(component, view, R.layout.dc_lv_streaming_start_video_call_fragment);
  }
}
