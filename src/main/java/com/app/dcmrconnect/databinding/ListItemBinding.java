/*
 * Holds typed references to the three id'd views of the list_item layout: one rounded image and
 * two text views. The static bind and inflate overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * name R.layout.list_item and cast the library's result to this type. Construction only stores the
 * views, so the fields are set once and stay fixed.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView PagerUser;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvprofession;

  /**
   * Receives the views already located in the layout, and hands _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView PagerUser, TextView tvname, TextView tvprofession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PagerUser = PagerUser;
    this.tvname = tvname;
    this.tvprofession = tvprofession;
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: this path passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.list_item into root, attaching only when attachToRoot is
    // true, and the cast narrows the returned binding to this type.
    return (ListItemBinding)inflateInternal(inflater, R.layout.list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemBinding)inflateInternal(inflater, R.layout.list_item, null, false, bindingComponent);
  }
}
