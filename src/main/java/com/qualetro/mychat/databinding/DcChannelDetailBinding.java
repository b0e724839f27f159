/*
 * Declares the typed binding for the dc_channel_detail layout. It holds the recycler view, the
 * state layout and the included toolbar's own binding, keeps the DCChannelDetailPVM variable, and
 * offers static inflate and bind helpers. Each helper ends in the library's inflateInternal or
 * bind with this layout's id, and the concrete subclass stores the view model.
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
import com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns whatever was stored last,
   * or null until then.
   */
  @Bindable
  protected DCChannelDetailPVM mViewModel;

  public DcChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView recylerView, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCChannelDetailPVM viewModel);

  @Nullable
  public DCChannelDetailPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChannelDetailBinding>inflateInternal(inflater, R.layout.dc_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DcChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<DcChannelDetailBinding>inflateInternal(inflater, R.layout.dc_channel_detail, null, false, component);
  }

  public static DcChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dc_channel_detail inflation, and the result is cast to this
    // type.
    return (DcChannelDetailBinding)bind(component, view, R.layout.dc_channel_detail);
  }
}
