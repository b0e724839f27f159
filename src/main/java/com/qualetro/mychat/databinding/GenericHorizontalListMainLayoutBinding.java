/*
 * Declares the data-binding class for generic_horizontal_list_main_layout: five child views plus a
 * bindable DCGetModelTypePVM view model. Every inflate and bind overload routes to ViewDataBinding
 * with this layout id, and the ones without a component argument use DataBindingUtil's default
 * component. setViewModel is left abstract for a concrete subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM;

public abstract class GenericHorizontalListMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carouselCard;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView view;

  /**
   * Protected so a subclass's setViewModel can store into it; getViewModel returns it, and it is
   * null before any assignment.
   */
  @Bindable
  protected DCGetModelTypePVM mViewModel;

  public GenericHorizontalListMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout carouselCard, TextView desc,
      RecyclerView recyclerView, TextView title, TextView view) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselCard = carouselCard;
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.title = title;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable DCGetModelTypePVM viewModel);

  @Nullable
  public DCGetModelTypePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GenericHorizontalListMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenericHorizontalListMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericHorizontalListMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it with the given component; with attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.generic_horizontal_list_main_layout, 
              root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenericHorizontalListMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.generic_horizontal_list_main_layout, 
              null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of this layout.
   */
  public static GenericHorizontalListMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericHorizontalListMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (GenericHorizontalListMainLayoutBinding)bind(component, view, R.layout.generic_horizontal_list_main_layout);
  }
}
