/*
 * Declares the binding for the dc_suggestion_post_adapter layout: two views, desc and postImage,
 * plus a DCSuggestionAdpPVM view model. The static inflate and bind overloads resolve through
 * ViewDataBinding with that layout id. The view model is supplied afterwards through setViewModel,
 * which DcSuggestionPostAdapterBindingImpl implements by storing it and scheduling a rebind.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM;

public abstract class DcSuggestionPostAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView postImage;

  @Bindable
  protected DCSuggestionAdpPVM mViewModel;

  /**
   * Only desc and postImage get fields here; the heading view and root are held by the subclass.
   */
  public DcSuggestionPostAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView postImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.postImage = postImage;
  }

  /**
   * Null is accepted; in DcSuggestionPostAdapterBindingImpl it clears the bound texts, and clicks
   * then do nothing.
   */
  public abstract void setViewModel(@Nullable DCSuggestionAdpPVM viewModel);

  @Nullable
  public DCSuggestionAdpPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSuggestionPostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSuggestionPostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSuggestionPostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads are deprecated; the other overloads forward
    // DataBindingUtil's default component to them.
    return ViewDataBinding.<DcSuggestionPostAdapterBinding>inflateInternal(inflater, R.layout.dc_suggestion_post_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcSuggestionPostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSuggestionPostAdapterBinding>inflateInternal(inflater, R.layout.dc_suggestion_post_adapter, null, false, component);
  }

  public static DcSuggestionPostAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSuggestionPostAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout to a binding and casts it to this type.
    return (DcSuggestionPostAdapterBinding)bind(component, view, R.layout.dc_suggestion_post_adapter);
  }
}
