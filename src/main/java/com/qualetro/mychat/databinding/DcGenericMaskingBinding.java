/*
 * Holds the three views of the dc_generic_masking layout: the layoutMask container, the
 * textMaskMessage text and the btnMaskAction button. It offers static factories that inflate that
 * layout or bind an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_generic_masking, and the concrete
 * binding fills the fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;

public abstract class DcGenericMaskingBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnMaskAction;

  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final TextView textMaskMessage;

  /**
   * Stores each view as given. The argument order (button, container, text) must match how the
   * concrete binding passes its bindings slots.
   */
  public DcGenericMaskingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnMaskAction, ConstraintLayout layoutMask, TextView textMaskMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaskAction = btnMaskAction;
    this.layoutMask = layoutMask;
    this.textMaskMessage = textMaskMessage;
  }

  @NonNull
  public static DcGenericMaskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGenericMaskingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcGenericMaskingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dc_generic_masking layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGenericMaskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds and returns.
    return ViewDataBinding.<DcGenericMaskingBinding>inflateInternal(inflater, R.layout.dc_generic_masking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGenericMaskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGenericMaskingBinding>inflateInternal(inflater, R.layout.dc_generic_masking, null, false, component);
  }

  @Deprecated
  public static DcGenericMaskingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id and the result is cast back to this
    // class.
    return (DcGenericMaskingBinding)bind(component, view, R.layout.dc_generic_masking);
  }
}
