/*
 * Exposes typed handles to the three views of the association feed row layout (a separator, an
 * image and a title) and offers static factories that inflate or bind that layout through
 * ViewDataBinding. No variables are declared, so the binding only locates views. Each factory
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * matching deprecated overload.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterAssociationFeedBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator DCSeparator2;

  @NonNull
  public final DCImageView ivAssociation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that the concrete binding has already located; the local field count goes
   * straight to ViewDataBinding.
   */
  public DcAdapterAssociationFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator DCSeparator2, DCImageView ivAssociation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCSeparator2 = DCSeparator2;
    this.ivAssociation = ivAssociation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DcAdapterAssociationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterAssociationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterAssociationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterAssociationFeedBinding>inflateInternal(inflater, R.layout.dc_adapter_association_feed, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterAssociationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal, together with this layout's id.
    return ViewDataBinding.<DcAdapterAssociationFeedBinding>inflateInternal(inflater, R.layout.dc_adapter_association_feed, root, attachToRoot, component);
  }

  public static DcAdapterAssociationFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterAssociationFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for this layout id, so binding a view inflated from a
    // different layout makes the cast fail.
    return (DcAdapterAssociationFeedBinding)bind(component, view, R.layout.dc_adapter_association_feed);
  }
}
