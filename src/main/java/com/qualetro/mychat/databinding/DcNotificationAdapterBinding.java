/*
 * Binding class for the dc_notification_adapter layout. It keeps references to a profile image,
 * three text views and a bindable DcNotificationAdapterPVM, with setViewModel left to a concrete
 * subclass. Its static inflate and bind overloads pass the layout id to ViewDataBinding, and
 * supply DataBindingUtil's default component when none is given.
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
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM;

import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcNotificationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCUProfileImageView imageViewProfile;

  @NonNull
  public final TextView textEpisode;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass's setViewModel sets this field and getViewModel returns it; it is null until a
   * model is assigned.
   */
  @Bindable
  protected DcNotificationAdapterPVM mViewModel;

  public DcNotificationAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCUProfileImageView imageViewProfile, TextView textEpisode,
      TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfile = imageViewProfile;
    this.textEpisode = textEpisode;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * The implementation also registers the model for change notifications, so the model must be
   * observable.
   */
  public abstract void setViewModel(@Nullable DcNotificationAdapterPVM viewModel);

  @Nullable
  public DcNotificationAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNotificationAdapterBinding>inflateInternal(inflater, R.layout.dc_notification_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return ViewDataBinding.<DcNotificationAdapterBinding>inflateInternal(inflater, R.layout.dc_notification_adapter, null, false, component);
  }

  public static DcNotificationAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNotificationAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from dc_notification_adapter and
    // casts it to this type.
    return (DcNotificationAdapterBinding)bind(component, view, R.layout.dc_notification_adapter);
  }
}
