/*
 * Declares the binding base for the dc_webinar_stats_adapter layout. It holds final references to
 * six views of that layout and a bindable DcWebinarStatsAdapterPVM, and leaves setViewModel to a
 * subclass. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, while bind wraps a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories rather
 * than from the constructor, then hand it a view model.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Each view field is assigned once in the constructor and never reassigned, so references read
 * after inflation stay valid for the life of the binding.
 */
public abstract class DcWebinarStatsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageIcon;

  @NonNull
  public final DCImageView imgRightGo;

  @NonNull
  public final DCSeparator sepratorTiny;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWatch;

  @Bindable
  protected DcWebinarStatsAdapterPVM mViewModel;

  public DcWebinarStatsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageIcon, DCImageView imgRightGo, DCSeparator sepratorTiny,
      TextView textSubtitle, TextView textTitle, TextView textWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imgRightGo = imgRightGo;
    this.sepratorTiny = sepratorTiny;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textWatch = textWatch;
  }

  /**
   * The subclass decides what a new view model triggers, such as re-registering observers and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable DcWebinarStatsAdapterPVM viewModel);

  @Nullable
  public DcWebinarStatsAdapterPVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static DcWebinarStatsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false the parent
    // only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWebinarStatsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcWebinarStatsAdapterBinding>inflateInternal(inflater, R.layout.dc_webinar_stats_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcWebinarStatsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWebinarStatsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcWebinarStatsAdapterBinding>inflateInternal(inflater, R.layout.dc_webinar_stats_adapter, null, false, component);
  }

  public static DcWebinarStatsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcWebinarStatsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build for the given view, and the
    // result is cast to this type.
    return (DcWebinarStatsAdapterBinding)bind(component, view, R.layout.dc_webinar_stats_adapter);
  }
}
