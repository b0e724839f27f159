/*
 * Declares the views and bindable variables of the poll option row (layout dc_poll_item) and the
 * static factories that inflate or bind it. The concrete subclass supplies the setters and the
 * code that writes values into the views. The row holds a delete icon and an editable option
 * field, driven by a DCPollOptionAdapterPVM view model, a position and a DCLocale.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

public abstract class DcPollItemBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final src.dcapputils.uicomponent.DCImageView deleteCard;
  @NonNull
  public final src.dcapputils.uicomponent.DCEditText pollOption;
  // variables
  @Bindable
  protected DCLocale mDcLocale;
  @Bindable
  protected Integer mPos;
  @Bindable
  protected com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM mViewModel;

  /**
   * Receives views the subclass has already cast from its bindings array; _localFieldCount tells
   * the base how many observable fields it may register.
   */
  public DcPollItemBinding(Object _bindingComponent, android.view.View _root,
   int _localFieldCount
   , src.dcapputils.uicomponent.DCImageView deleteCard
   , src.dcapputils.uicomponent.DCEditText pollOption
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCard = deleteCard;
    this.pollOption = pollOption;
  }
  /**
   * Setters are left to the subclass, which decides which dirty bits each one raises and whether
   * it rebinds.
   */
  public abstract void setDcLocale(@Nullable DCLocale dcLocale);
  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }
  public abstract void setPos(@Nullable Integer pos);
  @Nullable
  public Integer getPos() {
    return mPos;
  }
  public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM viewModel);
  @Nullable
  public com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static DcPollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads without a component fall through to the deprecated ones with the default
    // DataBindingComponent, so every path ends in inflateInternal or the base bind.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DcPollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DcPollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates dc_poll_item under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout. The cast relies on that layout
    // mapping to this type.
    return (DcPollItemBinding)androidx.databinding.ViewDataBinding.<DcPollItemBinding>inflateInternal(inflater, R.layout.dc_poll_item, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static DcPollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (DcPollItemBinding)androidx.databinding.ViewDataBinding.<DcPollItemBinding>inflateInternal(inflater, R.layout.dc_poll_item, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from dc_poll_item instead of inflating a new one.
   */
  public static DcPollItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DcPollItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (DcPollItemBinding)bind(bindingComponent, view, R.layout.dc_poll_item);
  }
}
