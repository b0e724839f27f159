/*
 * Data-binding base for the channel adapter layout, which holds a single RecyclerView and a
 * bindable DCChannelAdapterPVM. setViewModel is abstract and left to a subclass, while
 * getViewModel returns the mViewModel field. The inflate and bind overloads resolve
 * R.layout.dc_channel_adp through the data-binding runtime, using the default component when none
 * is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM;

public abstract class DcChannelAdpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DCChannelAdapterPVM mViewModel;

  /**
   * The RecyclerView is the only view the layout exposes. _localFieldCount is passed through
   * unchanged.
   */
  public DcChannelAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DCChannelAdapterPVM viewModel);

  @Nullable
  public DCChannelAdapterPVM getViewModel() {
    // Returns the stored model, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static DcChannelAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChannelAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<DcChannelAdpBinding>inflateInternal(inflater, R.layout.dc_channel_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcChannelAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcChannelAdpBinding>inflateInternal(inflater, R.layout.dc_channel_adp, null, false, component);
  }

  public static DcChannelAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dc_channel_adp layout, because the runtime
    // picks the binding class from that layout id.
    return (DcChannelAdpBinding)bind(component, view, R.layout.dc_channel_adp);
  }
}
