/*
 * Holds typed references to the views of the dc_speaker_adapter row layout and the
 * DcSpeakerAdapterPVM it is bound to. It offers static factories that inflate or bind
 * R.layout.dc_speaker_adapter. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated forms, which call ViewDataBinding.inflateInternal or bind.
 * getViewModel reads the stored model, while the setter is abstract so the subclass can register
 * the model for change events, mark bindings dirty and request a rebind in one step.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcSpeakerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView arrowRight;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DCUProfileImageView profileView;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView textSNo;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DcSpeakerAdapterPVM mViewModel;

  /**
   * The subclass fills desc and txtTitle from the view model and puts a click listener on the
   * root; the other views are only held here for callers to configure.
   */
  public DcSpeakerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView arrowRight, TextView desc, DCUProfileImageView profileView,
      DCSeparator separator, TextView textSNo, ConstraintLayout topLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.desc = desc;
    this.profileView = profileView;
    this.separator = separator;
    this.textSNo = textSNo;
    this.topLayout = topLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DcSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSpeakerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSpeakerAdapterBinding>inflateInternal(inflater, R.layout.dc_speaker_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSpeakerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSpeakerAdapterBinding>inflateInternal(inflater, R.layout.dc_speaker_adapter, null, false, component);
  }

  @Deprecated
  public static DcSpeakerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSpeakerAdapterBinding)bind(component, view, R.layout.dc_speaker_adapter);
  }

  /**
   * Returns null until a model has been set, and afterwards the last value set, including an
   * explicit null.
   */
  @Nullable
  public DcSpeakerAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must both store the model and trigger a rebind; assigning mViewModel directly
   * would leave the views showing old text.
   */
  public abstract void setViewModel(@Nullable DcSpeakerAdapterPVM viewModel);
}
