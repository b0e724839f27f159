/*
 * Declares the view handles and the view-model slot for one image option row of a CME quiz, along
 * with static inflate and bind entry points for that layout. A caller inflates or binds the row,
 * passes a view model with setViewModel, and uses the fields for direct view access, while the
 * subclass decides which views reflect view-model state.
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
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcCmeQuizImageOptionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageView;

  @NonNull
  public final DCImageView imageZoom;

  @NonNull
  public final DCRelativeLayout layoutImage;

  @NonNull
  public final DCRelativeLayout layoutSelected;

  @NonNull
  public final DCLinearLayout linearMain;

  @NonNull
  public final DCTextView txtTitle;

  /**
   * Written only by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected DCQuestionOptionAdapterPVM viewModel;

  /**
   * Assigns the six views handed over by the subclass; the fields are final, so they cannot be
   * swapped later.
   */
  protected DcCmeQuizImageOptionAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView imageView, DCImageView imageZoom,
      DCRelativeLayout layoutImage, DCRelativeLayout layoutSelected, DCLinearLayout linearMain,
      DCTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageZoom = imageZoom;
    this.layoutImage = layoutImage;
    this.layoutSelected = layoutSelected;
    this.linearMain = linearMain;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the value and also subscribes to the view model's change notifications.
   */
  public abstract void setViewModel(@Nullable DCQuestionOptionAdapterPVM viewModel);

  /**
   * Returns the last view model set, or null.
   */
  @Nullable
  public DCQuestionOptionAdapterPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcCmeQuizImageOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCmeQuizImageOptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeQuizImageOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate forms that take a component pass the option row layout resource to
    // inflateInternal.
    return (DcCmeQuizImageOptionAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_cme_quiz_image_option_adapter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcCmeQuizImageOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcCmeQuizImageOptionAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_cme_quiz_image_option_adapter, root, attachToRoot, component);
  }

  public static DcCmeQuizImageOptionAdapterBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCmeQuizImageOptionAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the option row layout.
    return (DcCmeQuizImageOptionAdapterBinding) ViewDataBinding.bind(component, view, R.layout.dc_cme_quiz_image_option_adapter);
  }
}
