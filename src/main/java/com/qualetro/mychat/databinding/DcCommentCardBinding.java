/*
 * Gives typed access to the dc_comment_card layout's imageView and title, plus a bindable slot for
 * a DCProfileCommentAdpPVM. Subclasses must implement setViewModel, which stores into mViewModel;
 * getViewModel reads the same field back. The static inflate and bind overloads fill in the
 * default component from DataBindingUtil when none is given and delegate to ViewDataBinding with
 * the dc_comment_card layout id.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM;

public abstract class DcCommentCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView title;

  @Bindable
  protected DCProfileCommentAdpPVM mViewModel;

  public DcCommentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * The implementation below stores the model, raises a dirty bit and requests a rebind; null is
   * accepted and clears the bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable DCProfileCommentAdpPVM viewModel);

  @Nullable
  public DCProfileCommentAdpPVM getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static DcCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DcCommentCardBinding>inflateInternal(inflater, R.layout.dc_comment_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCommentCardBinding>inflateInternal(inflater, R.layout.dc_comment_card, null, false, component);
  }

  public static DcCommentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing card view; the cast assumes the lookup for dc_comment_card yields this
    // binding type.
    return (DcCommentCardBinding)bind(component, view, R.layout.dc_comment_card);
  }
}
