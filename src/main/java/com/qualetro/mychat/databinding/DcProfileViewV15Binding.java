/*
 * Declares the binding for the dc_profile_view_v1_5 layout. It holds a circular image view and a
 * status circle as final fields, plus one bindable DCChatDialogAdapterPVM variable. All inflate
 * and bind overloads resolve to that layout id and fall back to the default component. The
 * abstract setModel leaves it to the subclass how a new model is stored and applied, while
 * getModel only returns the stored field.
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
import com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCCircle;

public abstract class DcProfileViewV15Binding extends ViewDataBinding {
  @NonNull
  public final DCCircle circleStatus;

  @NonNull
  public final CircleImageView imageView;

  /**
   * Null until setModel runs; getModel returns it as it is.
   */
  @Bindable
  protected DCChatDialogAdapterPVM mModel;

  /**
   * circleStatus and imageView are assigned in parameter order, so a subclass must pass them in
   * that order.
   */
  public DcProfileViewV15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle circleStatus, CircleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleStatus = circleStatus;
    this.imageView = imageView;
  }

  @NonNull
  public static DcProfileViewV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileViewV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<DcProfileViewV15Binding>inflateInternal(inflater, R.layout.dc_profile_view_v1_5, root, attachToRoot, component);
  }

  @NonNull
  public static DcProfileViewV15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileViewV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<DcProfileViewV15Binding>inflateInternal(inflater, R.layout.dc_profile_view_v1_5, null, false, component);
  }

  public static DcProfileViewV15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileViewV15Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (DcProfileViewV15Binding)bind(component, view, R.layout.dc_profile_view_v1_5);
  }

  public abstract void setModel(@Nullable DCChatDialogAdapterPVM model);

  @Nullable
  public DCChatDialogAdapterPVM getModel() {
    return mModel;
  }
}
