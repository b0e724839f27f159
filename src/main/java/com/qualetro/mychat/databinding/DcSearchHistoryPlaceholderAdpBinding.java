/*
 * Declares the view fields and view-model slot for the search history row layout, leaving the
 * binding logic to a subclass. Static inflate and bind methods create a binding for that layout,
 * or attach one to an existing view, through the data binding library's default component.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM;

public abstract class DcSearchHistoryPlaceholderAdpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView searchIcon;

  @Bindable
  protected DCSearchAdapterPVM mViewModel;

  /**
   * Receives the views already located by the subclass; _localFieldCount is the number of observed
   * objects the subclass tracks.
   */
  public DcSearchHistoryPlaceholderAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView historyIcon, ImageView leftIcon, TextView name,
      ImageView rightArrow, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyIcon = historyIcon;
    this.leftIcon = leftIcon;
    this.name = name;
    this.rightArrow = rightArrow;
    this.searchIcon = searchIcon;
  }

  public abstract void setViewModel(@Nullable DCSearchAdapterPVM viewModel);

  @Nullable
  public DCSearchAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DcSearchHistoryPlaceholderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchHistoryPlaceholderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchHistoryPlaceholderAdpBinding>inflateInternal(inflater, R.layout.dc_search_history_placeholder_adp, root, attachToRoot, component);
  }

  @NonNull
  public static DcSearchHistoryPlaceholderAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchHistoryPlaceholderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DcSearchHistoryPlaceholderAdpBinding>inflateInternal(inflater, R.layout.dc_search_history_placeholder_adp, null, false, component);
  }

  public static DcSearchHistoryPlaceholderAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchHistoryPlaceholderAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view whose layout is this row layout.
    return (DcSearchHistoryPlaceholderAdpBinding)bind(component, view, R.layout.dc_search_history_placeholder_adp);
  }
}
