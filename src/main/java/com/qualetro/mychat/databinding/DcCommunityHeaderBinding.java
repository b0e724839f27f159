/*
 * Base binding for the dc_community_header layout. It holds the single communityText view and a
 * bindable DCUserAdapterPVM. Its static inflate and bind overloads all lead to that layout, and
 * the shorter ones fill in the default binding component. A subclass implements setViewModel.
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

public abstract class DcCommunityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityText;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  /**
   * The view arrives already located, and the constructor only stores it.
   */
  public DcCommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityText = communityText;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<DcCommunityHeaderBinding>inflateInternal(inflater, R.layout.dc_community_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is returned detached.
    return ViewDataBinding.<DcCommunityHeaderBinding>inflateInternal(inflater, R.layout.dc_community_header, null, false, component);
  }

  public static DcCommunityHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from dc_community_header.
    return (DcCommunityHeaderBinding)bind(component, view, R.layout.dc_community_header);
  }
}
