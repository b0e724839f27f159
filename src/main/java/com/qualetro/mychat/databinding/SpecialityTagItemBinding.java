/*
 * Declares the three typed views of speciality_tag_item (crossImage, firstLinearLayout and
 * tagView) on the data-binding base class, with no bindable variables. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds a concrete subclass that supplies
 * these fields through the constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component. tagView uses the design-system TextView imported from
 * atomdesign, not android.widget.TextView.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class SpecialityTagItemBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView crossImage;

  @NonNull
  public final DCLinearLayout firstLinearLayout;

  @NonNull
  public final TextView tagView;

  /**
   * Subclasses must pass the three views in this order; _localFieldCount goes straight to the base
   * class.
   */
  public SpecialityTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView crossImage, DCLinearLayout firstLinearLayout, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImage = crossImage;
    this.firstLinearLayout = firstLinearLayout;
    this.tagView = tagView;
  }

  @NonNull
  public static SpecialityTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialityTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialityTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attach to false, so the new tree has no parent.
    return ViewDataBinding.<SpecialityTagItemBinding>inflateInternal(inflater, R.layout.speciality_tag_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SpecialityTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SpecialityTagItemBinding>inflateInternal(inflater, R.layout.speciality_tag_item, root, attachToRoot, component);
  }

  public static SpecialityTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialityTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; its base-class result is cast
    // back to this type.
    return (SpecialityTagItemBinding)bind(component, view, R.layout.speciality_tag_item);
  }
}
