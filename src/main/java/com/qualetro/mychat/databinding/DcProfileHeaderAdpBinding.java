/*
 * Declares the typed binding contract for the dc_profile_header_adp layout. It holds final
 * references to an add button, an image and two text views, plus a bindable DCHeaderPVM that a
 * concrete subclass pushes into those views. The static inflate overloads build a new view tree
 * from the layout, while bind wraps a tree already inflated from it. Each overload without a
 * component delegates to a component-taking overload, passing DataBindingUtil's default component,
 * so the overloads differ only in the parent and attach flag they use.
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
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

import src.dcapputils.uicomponent.DCButton;

public abstract class DcProfileHeaderAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCButton addButton;

  @NonNull
  public final ImageView localImg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected DCHeaderPVM mViewModel;

  /**
   * The subclass finds the four views in the inflated tree and passes them in, and
   * _localFieldCount tells the base class how many observable fields it will watch.
   */
  public DcProfileHeaderAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton addButton, ImageView localImg, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.localImg = localImg;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract: the subclass decides how the model is stored, observed and applied to the views.
   */
  public abstract void setViewModel(@Nullable DCHeaderPVM viewModel);

  @Nullable
  public DCHeaderPVM getViewModel() {
    // Returns the value last written to mViewModel, or null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static DcProfileHeaderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileHeaderAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and has no parent layout parameters
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileHeaderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument is forwarded unchanged and may be null.
    return ViewDataBinding.<DcProfileHeaderAdpBinding>inflateInternal(inflater, R.layout.dc_profile_header_adp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcProfileHeaderAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcProfileHeaderAdpBinding>inflateInternal(inflater, R.layout.dc_profile_header_adp, null, false, component);
  }

  public static DcProfileHeaderAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileHeaderAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from dc_profile_header_adp, because that layout id
    // decides which binding is created.
    return (DcProfileHeaderAdpBinding)bind(component, view, R.layout.dc_profile_header_adp);
  }
}
