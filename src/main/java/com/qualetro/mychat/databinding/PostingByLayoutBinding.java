/*
 * Declares the data-binding contract for a layout with three views and two bindable variables, a
 * DCPostingFeedStep1PVM and a DCLocale. The variable setters are abstract and supplied by a
 * concrete binding class. The static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those in turn call
 * ViewDataBinding with this layout's resource id.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Instances come from the static factories below rather than direct construction, since the
 * factories pick the concrete binding for the layout.
 */
public abstract class PostingByLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView postingBy;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final TextView userName;

  /**
   * Holds whatever setViewModel last stored. It stays null until a value is set.
   */
  @Bindable
  protected DCPostingFeedStep1PVM mViewModel;

  /**
   * Holds whatever setDcLocale last stored. It stays null until a value is set.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the concrete
   * binding tracks.
   */
  public PostingByLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView postingBy, DCUProfileImageView profileImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postingBy = postingBy;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable DCPostingFeedStep1PVM viewModel);

  @Nullable
  public DCPostingFeedStep1PVM getViewModel() {
    // Returns the stored reference without triggering any rebind.
    return mViewModel;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  @NonNull
  public static PostingByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostingByLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostingByLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostingByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class that data binding
    // associates with it.
    return ViewDataBinding.<PostingByLayoutBinding>inflateInternal(inflater, R.layout.posting_by_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostingByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostingByLayoutBinding>inflateInternal(inflater, R.layout.posting_by_layout, null, false, component);
  }

  @Deprecated
  public static PostingByLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (PostingByLayoutBinding)bind(component, view, R.layout.posting_by_layout);
  }
}
