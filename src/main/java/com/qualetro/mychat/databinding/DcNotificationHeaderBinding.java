package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

public abstract class DcNotificationHeaderBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; the subclass also registers it as observed local field 0.
   */
  @Bindable
  protected DCHeaderPVM mViewModel;

  /**
   * No view references are passed, because the layout exposes none by id.
   */
  public DcNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DCHeaderPVM viewModel);

  @Nullable
  public DCHeaderPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied yet.
    return ViewDataBinding.<DcNotificationHeaderBinding>inflateInternal(inflater, R.layout.dc_notification_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcNotificationHeaderBinding>inflateInternal(inflater, R.layout.dc_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static DcNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from the header layout.
    return (DcNotificationHeaderBinding)bind(component, view, R.layout.dc_notification_header);
  }
}
