/*
 * Declares the data binding for the activity_incoming_call layout, with one final, non-null
 * reference for each view that has an id, set once through the constructor by a concrete subclass.
 * The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one, so every path ends
 * in ViewDataBinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.call.view.VideoCallView;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract because the pass that writes values into the views lives in the subclass; callers get
 * that subclass back typed as this class.
 */
public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Chronometer chronometerVideo;

  @NonNull
  public final ConstraintLayout clCallAccepted;

  /**
   * Root of the layout: the subclass fills this field from slot 0 of the mapped views, while every
   * other field comes from an id slot.
   */
  @NonNull
  public final ConstraintLayout clCallLayout;

  @NonNull
  public final ConstraintLayout clCallRinging;

  @NonNull
  public final ConstraintLayout clCallSwitch;

  @NonNull
  public final ConstraintLayout clCallVideoAccepted;

  @NonNull
  public final ImageView ivBackCall;

  @NonNull
  public final ImageView ivCallAnswer;

  @NonNull
  public final ImageView ivCallDecline;

  @NonNull
  public final ImageView ivCallEnd;

  @NonNull
  public final ImageView ivCallEndVideo;

  @NonNull
  public final ImageView ivCallMute;

  @NonNull
  public final ImageView ivCallMuteCamera;

  @NonNull
  public final DCUProfileImageView ivCallProfilePic;

  @NonNull
  public final ImageView ivCallSpeaker;

  @NonNull
  public final ImageView ivCallSwitchAnswer;

  @NonNull
  public final ImageView ivCallSwitchCamera;

  @NonNull
  public final ImageView ivCallSwitchDecline;

  @NonNull
  public final ImageView ivCallSwitchVideo;

  @NonNull
  public final ImageView ivCallVideoMute;

  @NonNull
  public final ImageView ivChatCall;

  @NonNull
  public final ImageView ivQuareroLogoIncomingCall;

  /**
   * Typed as a plain View, not an ImageView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View ivOpaqueProfilePic;

  @NonNull
  public final ImageView ivProfileBackground;

  @NonNull
  public final ImageView ivSwipeUp;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvCallMutedLabel;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallSwitchMsg;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerNameBackground;

  @NonNull
  public final TextView tvIncomingCallLabel;

  @NonNull
  public final TextView tvSwipeUpLabel;

  @NonNull
  public final TextView tvVideoCallCameraMutedLabel;

  @NonNull
  public final TextView tvVideoCallMutedLabel;

  @NonNull
  public final VideoCallView videoViewCall;

  @NonNull
  public final DCRelativeLayout videoViewCallParent;

  /**
   * Parameters follow the field order one for one, so views passed in another order land in the
   * wrong fields wherever the types match. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it tracks, and the subclass passes 0.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, Chronometer chronometerVideo, ConstraintLayout clCallAccepted,
      ConstraintLayout clCallLayout, ConstraintLayout clCallRinging,
      ConstraintLayout clCallSwitch, ConstraintLayout clCallVideoAccepted, ImageView ivBackCall,
      ImageView ivCallAnswer, ImageView ivCallDecline, ImageView ivCallEnd,
      ImageView ivCallEndVideo, ImageView ivCallMute, ImageView ivCallMuteCamera,
      DCUProfileImageView ivCallProfilePic, ImageView ivCallSpeaker, ImageView ivCallSwitchAnswer,
      ImageView ivCallSwitchCamera, ImageView ivCallSwitchDecline, ImageView ivCallSwitchVideo,
      ImageView ivCallVideoMute, ImageView ivChatCall, ImageView ivQuareroLogoIncomingCall,
      View ivOpaqueProfilePic, ImageView ivProfileBackground, ImageView ivSwipeUp,
      LinearLayout layoutTitle, TextView tvCallMutedLabel, TextView tvCallStatus,
      TextView tvCallSwitchMsg, TextView tvCallerName, TextView tvCallerNameBackground,
      TextView tvIncomingCallLabel, TextView tvSwipeUpLabel, TextView tvVideoCallCameraMutedLabel,
      TextView tvVideoCallMutedLabel, VideoCallView videoViewCall,
      DCRelativeLayout videoViewCallParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.chronometerVideo = chronometerVideo;
    this.clCallAccepted = clCallAccepted;
    this.clCallLayout = clCallLayout;
    this.clCallRinging = clCallRinging;
    this.clCallSwitch = clCallSwitch;
    this.clCallVideoAccepted = clCallVideoAccepted;
    this.ivBackCall = ivBackCall;
    this.ivCallAnswer = ivCallAnswer;
    this.ivCallDecline = ivCallDecline;
    this.ivCallEnd = ivCallEnd;
    this.ivCallEndVideo = ivCallEndVideo;
    this.ivCallMute = ivCallMute;
    this.ivCallMuteCamera = ivCallMuteCamera;
    this.ivCallProfilePic = ivCallProfilePic;
    this.ivCallSpeaker = ivCallSpeaker;
    this.ivCallSwitchAnswer = ivCallSwitchAnswer;
    this.ivCallSwitchCamera = ivCallSwitchCamera;
    this.ivCallSwitchDecline = ivCallSwitchDecline;
    this.ivCallSwitchVideo = ivCallSwitchVideo;
    this.ivCallVideoMute = ivCallVideoMute;
    this.ivChatCall = ivChatCall;
    this.ivQuareroLogoIncomingCall = ivQuareroLogoIncomingCall;
    this.ivOpaqueProfilePic = ivOpaqueProfilePic;
    this.ivProfileBackground = ivProfileBackground;
    this.ivSwipeUp = ivSwipeUp;
    this.layoutTitle = layoutTitle;
    this.tvCallMutedLabel = tvCallMutedLabel;
    this.tvCallStatus = tvCallStatus;
    this.tvCallSwitchMsg = tvCallSwitchMsg;
    this.tvCallerName = tvCallerName;
    this.tvCallerNameBackground = tvCallerNameBackground;
    this.tvIncomingCallLabel = tvIncomingCallLabel;
    this.tvSwipeUpLabel = tvSwipeUpLabel;
    this.tvVideoCallCameraMutedLabel = tvVideoCallCameraMutedLabel;
    this.tvVideoCallMutedLabel = tvVideoCallMutedLabel;
    this.videoViewCall = videoViewCall;
    this.videoViewCallParent = videoViewCallParent;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached copy of the layout with the default binding component; the caller
    // attaches getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the inflated view has no parent and gets no layout params from
    // one.
    return (ActivityIncomingCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_incoming_call, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as the four-argument call, with the default binding component filled in.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the new view is added to root; with false, root only supplies
    // layout params.
    return (ActivityIncomingCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToParent, bindingComponent);
  }

  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_incoming_call, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here picks the binding for view, and the result is cast to this type.
    return (ActivityIncomingCallBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_incoming_call);
  }
}
