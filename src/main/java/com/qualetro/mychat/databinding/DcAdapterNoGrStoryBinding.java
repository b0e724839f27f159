/*
 * Holds typed references to the five views of the no-story row layout and offers static bind and
 * inflate entry points for it. Each factory overload ends in the library's bind or inflateInternal
 * with this layout id and casts the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component. It declares no bindable variables.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterNoGrStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final DCSeparator seprator1;

  @NonNull
  public final DCSeparator seprator2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  public DcAdapterNoGrStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, DCSeparator seprator1, DCSeparator seprator2, TextView tvDesc,
      TextView tvHeading) {
    // The local field count tells the base class how many observable slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.seprator1 = seprator1;
    this.seprator2 = seprator2;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DcAdapterNoGrStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterNoGrStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterNoGrStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterNoGrStoryBinding)bind(component, view, R.layout.dc_adapter_no_gr_story);
  }

  @Deprecated
  @NonNull
  public static DcAdapterNoGrStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return (DcAdapterNoGrStoryBinding)inflateInternal(inflater, R.layout.dc_adapter_no_gr_story, root, attachToRoot, component);
  }

  @NonNull
  public static DcAdapterNoGrStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterNoGrStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and its root layout
    // parameters are not resolved against any parent.
    return (DcAdapterNoGrStoryBinding)inflateInternal(inflater, R.layout.dc_adapter_no_gr_story, null, false, component);
  }
}
