/*
 * Holds typed references to the views of the dc_suggestion_list_adapter layout: a heading
 * TextView, a RecyclerView and three DCSeparator views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * it. Callers reach the views through the public final fields, which are set once in the
 * constructor and never reassigned.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSuggestionListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator bottomSeparator;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final DCSeparator sepratorHeading;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final DCSeparator topSeprator;

  /**
   * Subclasses pass in views they have already located, and each is stored once; _localFieldCount
   * tells ViewDataBinding how many observed fields the subclass will register.
   */
  public DcSuggestionListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator bottomSeparator, RecyclerView recyclerList, DCSeparator sepratorHeading,
      TextView textViewHeading, DCSeparator topSeprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.recyclerList = recyclerList;
    this.sepratorHeading = sepratorHeading;
    this.textViewHeading = textViewHeading;
    this.topSeprator = topSeprator;
  }

  @NonNull
  public static DcSuggestionListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSuggestionListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSuggestionListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; the binding is returned
    // either way.
    return ViewDataBinding.<DcSuggestionListAdapterBinding>inflateInternal(inflater, R.layout.dc_suggestion_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcSuggestionListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSuggestionListAdapterBinding>inflateInternal(inflater, R.layout.dc_suggestion_list_adapter, null, false, component);
  }

  public static DcSuggestionListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSuggestionListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks how the view is mapped, and the result is cast to this type, so the view
    // must come from dc_suggestion_list_adapter.
    return (DcSuggestionListAdapterBinding)bind(component, view, R.layout.dc_suggestion_list_adapter);
  }
}
