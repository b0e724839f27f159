/*
 * Holds typed references to the views of the dc_speaker_event_adapter layout: a header tag, a
 * profile image, an arrow, a recycler for timings and a title. It also holds two bindable inputs,
 * a DCValidation and a DcSpeakerAdapterPVM. Static factories inflate or bind
 * R.layout.dc_speaker_event_adapter; the short overloads add DataBindingUtil's default component
 * before forwarding to the deprecated forms that call ViewDataBinding.inflateInternal or bind.
 * Each input has a getter here and an abstract setter, so a subclass decides how setting either
 * one marks bindings dirty and triggers a rebind.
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
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcSpeakerEventAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCTag headerText;

  @NonNull
  public final DCUProfileImageView profileView;

  @NonNull
  public final DCImageView rightArrow;

  @NonNull
  public final DCRecyclerView timingRecyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected and never written in this class; only a subclass setter stores it, and the getter
   * returns it as is, null included.
   */
  @Bindable
  protected DCValidation mDcValidation;

  /**
   * Has the same model type as the speaker row layout, so one DcSpeakerAdapterPVM object can be
   * passed to either binding.
   */
  @Bindable
  protected DcSpeakerAdapterPVM mViewModel;

  /**
   * Only the views and the base-class counters are set here, so both inputs start null until their
   * setters run.
   */
  public DcSpeakerEventAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCTag headerText, DCUProfileImageView profileView, DCImageView rightArrow,
      DCRecyclerView timingRecyclerView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.profileView = profileView;
    this.rightArrow = rightArrow;
    this.timingRecyclerView = timingRecyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DcSpeakerEventAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSpeakerEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent, and the binding for
    // it is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSpeakerEventAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSpeakerEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSpeakerEventAdapterBinding>inflateInternal(inflater, R.layout.dc_speaker_event_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSpeakerEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSpeakerEventAdapterBinding>inflateInternal(inflater, R.layout.dc_speaker_event_adapter, null, false, component);
  }

  @Deprecated
  public static DcSpeakerEventAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSpeakerEventAdapterBinding)bind(component, view, R.layout.dc_speaker_event_adapter);
  }

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  @Nullable
  public DcSpeakerAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can pair storing the value with dirty marking and a rebind request.
   */
  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  /**
   * Kept separate from setDcValidation, so each input can be replaced on its own.
   */
  public abstract void setViewModel(@Nullable DcSpeakerAdapterPVM viewModel);
}
