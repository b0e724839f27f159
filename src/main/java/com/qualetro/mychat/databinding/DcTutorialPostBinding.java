/*
 * Declares the four view handles and the DcTutorialPVM variable for the tutorial post layout, with
 * static factories that inflate or bind that layout through the data binding library. The concrete
 * subclass fills the fields and implements setViewModel, from which the title, description, button
 * text and next click are fed.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcTutorialPostBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DCImageView imageThumb;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Model passed to setViewModel; null until set, and while null the next pass writes null texts
   * and clicks are ignored.
   */
  @Bindable
  protected DcTutorialPVM mViewModel;

  /**
   * Receives views the subclass has already located; the field count is forwarded unchanged to the
   * base class.
   */
  public DcTutorialPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, DCImageView imageThumb, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imageThumb = imageThumb;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable DcTutorialPVM viewModel);

  @Nullable
  public DcTutorialPVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static DcTutorialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcTutorialPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcTutorialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id, and the library chooses the implementation
    // class.
    return ViewDataBinding.<DcTutorialPostBinding>inflateInternal(inflater, R.layout.dc_tutorial_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcTutorialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcTutorialPostBinding>inflateInternal(inflater, R.layout.dc_tutorial_post, null, false, component);
  }

  public static DcTutorialPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcTutorialPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (DcTutorialPostBinding)bind(component, view, R.layout.dc_tutorial_post);
  }
}
