/*
 * Holds typed references to the header text, recycler view and separator of the dc_epharma_channel
 * layout plus a bindable DCEPharmaParentCardPVM, with static factories that inflate that layout or
 * attach to an existing view. Overloads without a component use DataBindingUtil's default
 * component, and all paths end in inflateInternal or bind with R.layout.dc_epharma_channel.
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
import com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM;

import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract because a subclass supplies setViewModel and decides how the model reaches the header
 * text.
 */
public abstract class DcEpharmaChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final DCRecyclerView recylerViewTop;

  @NonNull
  public final DCSeparator sepratorBottom;

  @Bindable
  protected DCEPharmaParentCardPVM mViewModel;

  /**
   * The three views are stored as given, so they must already be resolved from the inflated
   * layout.
   */
  public DcEpharmaChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, DCRecyclerView recylerViewTop, DCSeparator sepratorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.recylerViewTop = recylerViewTop;
    this.sepratorBottom = sepratorBottom;
  }

  public abstract void setViewModel(@Nullable DCEPharmaParentCardPVM viewModel);

  @Nullable
  public DCEPharmaParentCardPVM getViewModel() {
    // Returns the last model stored, or null.
    return mViewModel;
  }

  @NonNull
  public static DcEpharmaChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEpharmaChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcEpharmaChannelBinding bind(@NonNull View view) {
    // Expects a view inflated from dc_epharma_channel; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEpharmaChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcEpharmaChannelBinding>inflateInternal(inflater, R.layout.dc_epharma_channel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEpharmaChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DcEpharmaChannelBinding>inflateInternal(inflater, R.layout.dc_epharma_channel, null, false, component);
  }

  @Deprecated
  public static DcEpharmaChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcEpharmaChannelBinding)bind(component, view, R.layout.dc_epharma_channel);
  }
}
