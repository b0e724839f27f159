/*
 * Declares the data-binding holder for the template_card layout, exposing its single ImageView.
 * Every static factory narrows to one of two ViewDataBinding entry points: inflateInternal for new
 * views and bind for an existing view. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class TemplateCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemplate;

  public TemplateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
  }

  @NonNull
  public static TemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout ID, so the concrete binding created for template_card is
    // what comes back, typed as this class.
    return ViewDataBinding.<TemplateCardBinding>inflateInternal(inflater, R.layout.template_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateCardBinding>inflateInternal(inflater, R.layout.template_card, null, false, component);
  }

  public static TemplateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view by layout ID. The cast assumes the view was
    // inflated from template_card.
    return (TemplateCardBinding)bind(component, view, R.layout.template_card);
  }
}
