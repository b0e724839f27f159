/*
 * Provides typed inflate and bind entry points for the doctalk detail fragment layout. This type
 * exposes no views or variables, so callers use it only to create the view hierarchy and reach its
 * root through the base class.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcDoctalkDetailFragmentBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass passes 0 as the count of observed fields.
   */
  protected DcDoctalkDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DcDoctalkDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDoctalkDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDoctalkDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcDoctalkDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_doctalk_detail_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcDoctalkDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant reaches inflateInternal with this same layout resource.
    return (DcDoctalkDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_doctalk_detail_fragment, root, attachToRoot, component);
  }

  public static DcDoctalkDetailFragmentBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDoctalkDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcDoctalkDetailFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dc_doctalk_detail_fragment);
  }
}
