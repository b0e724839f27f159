/*
 * Declares the binding for the chat fragment layout: six non-null view references and one bindable
 * DCLVChatTabFragmentPVM. The constructor only stores the views it is handed, and setViewModel is
 * left abstract for the subclass that schedules rebinds. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dc_lv_chat_fragment_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcLvChatFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DCRelativeLayout bottomLayout;

  @NonNull
  public final DCImageView btnImageSend;

  @NonNull
  public final DCRecyclerView chatRecylerView;

  @NonNull
  public final DCUProfileImageView imageMyProfile;

  @NonNull
  public final DCEditText messageEditText;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * Written only through setViewModel, so getViewModel returns whatever was last set, and null
   * before the first call.
   */
  @Bindable
  protected DCLVChatTabFragmentPVM viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the chat
   * implementation passes 0.
   */
  protected DcLvChatFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRelativeLayout bottomLayout, DCImageView btnImageSend, DCRecyclerView chatRecylerView,
      DCUProfileImageView imageMyProfile, DCEditText messageEditText,
      DcStateManagerConstraintLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnImageSend = btnImageSend;
    this.chatRecylerView = chatRecylerView;
    this.imageMyProfile = imageMyProfile;
    this.messageEditText = messageEditText;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable DCLVChatTabFragmentPVM viewModel);

  @Nullable
  public DCLVChatTabFragmentPVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is
   * returned unattached.
   */
  @NonNull
  public static DcLvChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcLvChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcLvChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcLvChatFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_chat_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcLvChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcLvChatFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_lv_chat_fragment_layout, null, false, component);
  }

  /**
   * The mapper checks the view's tag for this layout. A view without
   * layout/dc_lv_chat_fragment_layout_0 throws, a missing tag with RuntimeException and a
   * different tag with IllegalArgumentException.
   */
  public static DcLvChatFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcLvChatFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcLvChatFragmentLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dc_lv_chat_fragment_layout);
  }
}
