/*
 * Declares the binding contract for the dc_free_to_use_nudge layout: four view fields filled by
 * the subclass constructor and a bindable DcVerifyCardAdapterPVM slot. The static bind and inflate
 * helpers all resolve to that layout id and cast the result. When the caller passes no component,
 * they fall back to DataBindingUtil's default one. Subclasses must implement setViewModel to store
 * the model and schedule a rebind.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcFreeToUseNudgeBinding extends ViewDataBinding {
  @NonNull
  public final DCButton buttonComplete;

  @NonNull
  public final DCImageView imageViewThumb;

  @NonNull
  public final DCTextView textViewDescription;

  @NonNull
  public final DCTextView textViewTitle;

  /**
   * getViewModel reads this field, and only a subclass's setViewModel writes it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected DcVerifyCardAdapterPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   */
  protected DcFreeToUseNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton buttonComplete, DCImageView imageViewThumb, DCTextView textViewDescription,
      DCTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.imageViewThumb = imageViewThumb;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DcFreeToUseNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFreeToUseNudgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcFreeToUseNudgeBinding)bind(component, view, R.layout.dc_free_to_use_nudge);
  }

  @NonNull
  public static DcFreeToUseNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFreeToUseNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcFreeToUseNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed by the generic parameter.
    return (DcFreeToUseNudgeBinding)ViewDataBinding.<DcFreeToUseNudgeBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_free_to_use_nudge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcFreeToUseNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (DcFreeToUseNudgeBinding)ViewDataBinding.<DcFreeToUseNudgeBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_free_to_use_nudge, null, false, component);
  }

  public abstract void setViewModel(@Nullable DcVerifyCardAdapterPVM viewModel);

  @Nullable
  public DcVerifyCardAdapterPVM getViewModel() {
    return mViewModel;
  }
}
