/*
 * Typed holder for the edit-image activity layout, exposing one frame layout and one bindable view
 * model of type DCChannelMainActivityPVM. A subclass supplies the frame layout through the
 * constructor and implements setViewModel, and getViewModel returns whatever that setter stored.
 * The static inflate and bind methods obtain an instance through the data binding library. The
 * shorter overloads use the default component; the deprecated ones pass an explicit component
 * through.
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
import com.qualetro.mychat.parentviewmodel.DCChannelMainActivityPVM;

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcChatEditImageActivityBinding extends ViewDataBinding {
  /**
   * The container view found by id in the layout, fixed once the binding is constructed.
   */
  @NonNull
  public final DCFrameLayout frameLayout;

  /**
   * Bindable view model; only the subclass setter writes it.
   */
  @Bindable
  protected DCChannelMainActivityPVM mViewModel;

  public DcChatEditImageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCFrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable DCChannelMainActivityPVM viewModel);

  @Nullable
  public DCChannelMainActivityPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChatEditImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatEditImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dc_chat_edit_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DcChatEditImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcChatEditImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<DcChatEditImageActivityBinding>inflateInternal(inflater, R.layout.dc_chat_edit_image_activity, null, false, component);
  }

  public static DcChatEditImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChatEditImageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this type.
    return (DcChatEditImageActivityBinding)bind(component, view, R.layout.dc_chat_edit_image_activity);
  }
}
