/*
 * Declares the binding for the dc_profile_reward_adapter layout: it exposes the credits and label
 * text views and the icon image, and holds a DCProfileInfoAdpPVM variable. Every static inflate
 * and bind overload resolves to that single layout id. How setViewModel refreshes the views is
 * left to a subclass.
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
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM;

public abstract class DcProfileRewardAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView credits;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView label;

  @Bindable
  protected DCProfileInfoAdpPVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the three views
   * arrive already cast by the subclass.
   */
  public DcProfileRewardAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView credits, ImageView iconImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credits = credits;
    this.iconImage = iconImage;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable DCProfileInfoAdpPVM viewModel);

  @Nullable
  public DCProfileInfoAdpPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers that never set one get the same behavior as the
   * four-argument form.
   */
  @NonNull
  public static DcProfileRewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileRewardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static DcProfileRewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcProfileRewardAdapterBinding>inflateInternal(inflater, R.layout.dc_profile_reward_adapter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileRewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcProfileRewardAdapterBinding>inflateInternal(inflater, R.layout.dc_profile_reward_adapter, root, attachToRoot, component);
  }

  public static DcProfileRewardAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileRewardAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dc_profile_reward_adapter, and the result is cast to this
    // type.
    return (DcProfileRewardAdapterBinding)bind(component, view, R.layout.dc_profile_reward_adapter);
  }
}
