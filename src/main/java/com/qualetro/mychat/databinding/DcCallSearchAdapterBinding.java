/*
 * Abstract data binding for the dc_call_search_adapter layout, holding typed references to its
 * eight views and a bindable view model. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dc_call_search_adapter.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass resolves the views, implements setViewModel and writes the model's values into
 * the views.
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
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcCallSearchAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout cv;

  @NonNull
  public final DCImageView imageAudioCallThumb;

  @NonNull
  public final DCImageView imageVideoCallThumb;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final DCRelativeLayout relativeClickable;

  @NonNull
  public final DCLinearLayout root;

  @NonNull
  public final TextView textSpeciality;

  @NonNull
  public final TextView textdialogName;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected DCUserAdapterPVM viewModel;

  /**
   * The subclass passes in the view references already resolved, and _localFieldCount is the
   * number of observable objects the base class tracks for this binding.
   */
  protected DcCallSearchAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout cv, DCImageView imageAudioCallThumb, DCImageView imageVideoCallThumb,
      DCUProfileImageView profileImage, DCRelativeLayout relativeClickable, DCLinearLayout root,
      TextView textSpeciality, TextView textdialogName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.imageAudioCallThumb = imageAudioCallThumb;
    this.imageVideoCallThumb = imageVideoCallThumb;
    this.profileImage = profileImage;
    this.relativeClickable = relativeClickable;
    this.root = root;
    this.textSpeciality = textSpeciality;
    this.textdialogName = textdialogName;
  }

  /**
   * Implementations store the model, observe it for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcCallSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, and root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCallSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCallSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding class from the layout id, so the result is the
    // subclass, not this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_call_search_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCallSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_call_search_adapter, null, false, component);
  }

  public static DcCallSearchAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCallSearchAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dc_call_search_adapter; it binds the existing hierarchy
    // instead of inflating a new one.
    return ViewDataBinding.bind(component, view, R.layout.dc_call_search_adapter);
  }
}
