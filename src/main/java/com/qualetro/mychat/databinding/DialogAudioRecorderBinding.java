/*
 * Declares the data-binding type for the dialog_audio_recorder layout, exposing five views as
 * final fields that a subclass fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id, and the result is cast to this type. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.cview.QuareroTextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.RecorderVisualizerView;

/**
 * Abstract so that the data binding library can supply the concrete class returned by inflate and
 * bind; callers hold this type.
 */
public abstract class DialogAudioRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImgViewClose;

  @NonNull
  public final ImageView btnImgViewMic;

  @NonNull
  public final QuareroTextView recordingTime;

  @NonNull
  public final RelativeLayout relativeTransparent;

  @NonNull
  public final RecorderVisualizerView waveformView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it; each view argument is stored unchanged.
   */
  public DialogAudioRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImgViewClose, ImageView btnImgViewMic, QuareroTextView recordingTime,
      RelativeLayout relativeTransparent, RecorderVisualizerView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgViewClose = btnImgViewClose;
    this.btnImgViewMic = btnImgViewMic;
    this.recordingTime = recordingTime;
    this.relativeTransparent = relativeTransparent;
    this.waveformView = waveformView;
  }

  @NonNull
  public static DialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this overload and the four-argument one
    // differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and without attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog tree is returned detached and without container
    // layout params.
    return ViewDataBinding.<DialogAudioRecorderBinding>inflateInternal(inflater, R.layout.dialog_audio_recorder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout funnels through here or the overload above; the layout id is
    // what selects the binding class.
    return ViewDataBinding.<DialogAudioRecorderBinding>inflateInternal(inflater, R.layout.dialog_audio_recorder, root, attachToRoot, component);
  }

  public static DialogAudioRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_audio_recorder; a view from another
    // layout yields a binding of a different type and the cast fails.
    return (DialogAudioRecorderBinding)bind(component, view, R.layout.dialog_audio_recorder);
  }
}
