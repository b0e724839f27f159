/*
 * Exposes the image view of the dc_event_folder_adp layout and a DCDialogAdapterPVM slot, with
 * static inflate and bind entry points that all route to ViewDataBinding using that layout id. The
 * concrete subclass fills imageView and applies the model's drawable and text. getViewModel
 * returns whatever the subclass's setViewModel last stored.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcEventFolderAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageView;

  /**
   * Written only by the subclass, and it stays null until setViewModel is called.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * imageView must already be resolved from the inflated hierarchy. It is the only view given a
   * public field here.
   */
  public DcEventFolderAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventFolderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventFolderAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads reach this method, or the next one, with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static DcEventFolderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcEventFolderAdpBinding>inflateInternal(inflater, R.layout.dc_event_folder_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventFolderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventFolderAdpBinding>inflateInternal(inflater, R.layout.dc_event_folder_adp, null, false, component);
  }

  /**
   * The view must have been inflated from dc_event_folder_adp.
   */
  public static DcEventFolderAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventFolderAdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcEventFolderAdpBinding)bind(component, view, R.layout.dc_event_folder_adp);
  }
}
