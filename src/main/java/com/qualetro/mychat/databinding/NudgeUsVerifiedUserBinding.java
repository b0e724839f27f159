/*
 * Gives typed access to the six child views of the nudge_us_verified_user layout through data
 * binding. Every static bind and inflate overload ends in one of the Object-component overloads.
 * Those overloads pass the layout id to ViewDataBinding and cast the returned binding to this
 * type. The shorter overloads only fill in DataBindingUtil's default component, and
 * inflate(inflater) also supplies a null parent and no attach. The view fields are final and set
 * once by the constructor, which NudgeUsVerifiedUserBindingImpl calls with views taken from its
 * mapped slots.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public abstract class NudgeUsVerifiedUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnShare2;

  @NonNull
  public final DCImageView ivCross;

  @NonNull
  public final DCImageView ivMainBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already looked up by a subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks; NudgeUsVerifiedUserBindingImpl passes 0.
   */
  public NudgeUsVerifiedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, Button btnShare2, DCImageView ivCross, DCImageView ivMainBg, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnShare2 = btnShare2;
    this.ivCross = ivCross;
    this.ivMainBg = ivMainBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static NudgeUsVerifiedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NudgeUsVerifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static NudgeUsVerifiedUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // NudgeUsVerifiedUserBinding.
    return (NudgeUsVerifiedUserBinding)bind(bindingComponent, view, R.layout.nudge_us_verified_user);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static NudgeUsVerifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NudgeUsVerifiedUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nudge_us_verified_user, root, attachToRoot, component);
  }

  @NonNull
  public static NudgeUsVerifiedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static NudgeUsVerifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return (NudgeUsVerifiedUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nudge_us_verified_user, null, false, component);
  }
}
