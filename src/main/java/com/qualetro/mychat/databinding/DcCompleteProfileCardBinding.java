/*
 * Declares the view fields and the inflate and bind entry points for a profile card with a
 * thumbnail, title, description, separator and call-to-action button, typed to a
 * DcVerifyCardAdapterPVM view model. The inflate overloads inflate
 * R.layout.dc_complete_profile_card, and bind wraps an existing card root. In both cases the
 * library creates the concrete subclass and passes it the located views. The view model stays null
 * until setViewModel, which a subclass provides, attaches one.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM;

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCompleteProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final Button cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageViewThumb;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView title;

  /**
   * getViewModel returns this unchanged, so callers must handle null before a model is set.
   */
  @Bindable
  protected DcVerifyCardAdapterPVM mViewModel;

  /**
   * All five view references are final and set once here.
   */
  public DcCompleteProfileCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cta, TextView description, ImageView imageViewThumb,
      DCSeparator separator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.description = description;
    this.imageViewThumb = imageViewThumb;
    this.separator = separator;
    this.title = title;
  }

  @Nullable
  public DcVerifyCardAdapterPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DcVerifyCardAdapterPVM viewModel);

  @NonNull
  public static DcCompleteProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false through the two-argument overload, so
    // the card is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCompleteProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCompleteProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root.
    return ViewDataBinding.<DcCompleteProfileCardBinding>inflateInternal(inflater, R.layout.dc_complete_profile_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCompleteProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the card's root element are not applied as layout
    // params.
    return ViewDataBinding.<DcCompleteProfileCardBinding>inflateInternal(inflater, R.layout.dc_complete_profile_card, null, false, component);
  }

  public static DcCompleteProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCompleteProfileCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this card layout.
    return (DcCompleteProfileCardBinding)bind(component, view, R.layout.dc_complete_profile_card);
  }
}
