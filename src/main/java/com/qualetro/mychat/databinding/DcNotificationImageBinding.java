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

import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcNotificationImageBinding extends ViewDataBinding {
  @NonNull
  public final DCRoundedImageView mediaImage;

  @NonNull
  public final TextView textEpisode;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setViewModel runs; the subclass watches it as local field 0.
   */
  @Bindable
  protected DcNotificationAdapterPVM mViewModel;

  /**
   * The view references come from the subclass's bindings array: slot 5 for mediaImage, and slots
   * 4, 3 and 2 for the texts.
   */
  public DcNotificationImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRoundedImageView mediaImage, TextView textEpisode, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaImage = mediaImage;
    this.textEpisode = textEpisode;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable DcNotificationAdapterPVM viewModel);

  @Nullable
  public DcNotificationAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are applied only once the view is added
    // to a container.
    return ViewDataBinding.<DcNotificationImageBinding>inflateInternal(inflater, R.layout.dc_notification_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNotificationImageBinding>inflateInternal(inflater, R.layout.dc_notification_image, root, attachToRoot, component);
  }

  @NonNull
  public static DcNotificationImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNotificationImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_notification_image.
    return (DcNotificationImageBinding)bind(component, view, R.layout.dc_notification_image);
  }
}
