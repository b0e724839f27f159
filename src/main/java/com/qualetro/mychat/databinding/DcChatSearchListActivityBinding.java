/*
 * Declares the typed binding for the search-list activity layout, exposing its frame layout, state
 * layout and included toolbar binding as final fields set once by the subclass constructor. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dc_chat_search_list_activity, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcChatSearchListActivityBinding extends ViewDataBinding {

  @NonNull
  public final DCFrameLayout frameLayout;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;


    @NonNull
  public final ToolbarGlobalBinding toolbar;


    /**
     * _localFieldCount sizes the slots the base class uses to observe objects; the implementation
     * passes 1, for the toolbar.
     */
    public DcChatSearchListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DCFrameLayout frameLayout, DcStateManagerConstraintLayout stateLayout, ToolbarGlobalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
  public static DcChatSearchListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  public static DcChatSearchListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    @NonNull
  public static DcChatSearchListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated on its own and the caller must add
    // it to a view tree.
    return ViewDataBinding.<DcChatSearchListActivityBinding>inflateInternal(inflater, R.layout.dc_chat_search_list_activity, null, false, component);
  }

    @Deprecated
    @NonNull
  public static DcChatSearchListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcChatSearchListActivityBinding>inflateInternal(inflater, R.layout.dc_chat_search_list_activity, root, attachToRoot, component);
  }

    public static DcChatSearchListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
    public static DcChatSearchListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the given root view.
    return (DcChatSearchListActivityBinding)bind(component, view, R.layout.dc_chat_search_list_activity);
  }
}
