/*
 * Gives typed access to the single view of the auto comment item layout, a
 * DcAutoCommentSuggestion, and creates the binding either by inflating that layout or by binding
 * an existing view. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal
 * or bind with this layout's id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.dcCustomViews.DcAutoCommentSuggestion;
import com.qualetro.mychat.R;

/**
 * The type Dc adapter auto comment item binding.
 */
public abstract class DcAdapterAutoCommentItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null. Callers reach the suggestion view through
   * this field instead of searching by id.
   */
  @NonNull
  public final DcAutoCommentSuggestion autoCommentText;

  /**
   * Instantiates a new Dc adapter auto comment item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param autoCommentText   the auto comment text
   */
  public DcAdapterAutoCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcAutoCommentSuggestion autoCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCommentText = autoCommentText;
  }

  @NonNull
  public static DcAdapterAutoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterAutoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent with attachToRoot false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterAutoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterAutoCommentItemBinding>inflateInternal(inflater, R.layout.dc_adapter_auto_comment_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterAutoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot straight to inflateInternal along with the layout id; this
    // overload does nothing of its own.
    return ViewDataBinding.<DcAdapterAutoCommentItemBinding>inflateInternal(inflater, R.layout.dc_adapter_auto_comment_item, root, attachToRoot, component);
  }

  public static DcAdapterAutoCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterAutoCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so a view from
    // another layout makes the cast fail.
    return (DcAdapterAutoCommentItemBinding)bind(component, view, R.layout.dc_adapter_auto_comment_item);
  }
}
