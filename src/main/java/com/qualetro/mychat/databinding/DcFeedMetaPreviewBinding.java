/*
 * Declares the binding type for the dc_feed_meta_preview card. It holds six view references, the
 * posting-step view model and a locale as bindable fields, and inflate and bind factories keyed to
 * that layout. The implementing class fills title, description and url from the view model,
 * toggles the cross image and routes clicks back to it. This type only holds the references and
 * declares the setters.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM;
import com.qualetro.service.DCLocale;

public abstract class DcFeedMetaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctInner;

  @NonNull
  public final TextView description;

  /**
   * Shown or hidden from the view model's isToShowCrossButton(), and a click on it calls
   * removeMetaClick.
   */
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView metaImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  @Nullable
  public DCPostingFeedStep1CasePVM getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the stored locale. The implementation's setter stores it without updating any view.
   */
  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  @Deprecated
  @NonNull
  public static DcFeedMetaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcFeedMetaPreviewBinding>inflateInternal(inflater, R.layout.dc_feed_meta_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DcFeedMetaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcFeedMetaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<DcFeedMetaPreviewBinding>inflateInternal(inflater, R.layout.dc_feed_meta_preview, null, false, component);
  }

  @NonNull
  public static DcFeedMetaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFeedMetaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcFeedMetaPreviewBinding)bind(component, view, R.layout.dc_feed_meta_preview);
  }

  public static DcFeedMetaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view arguments follow the fields in alphabetical order. The implementation passes them
   * from fixed slots of its bindings array.
   */
  public DcFeedMetaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctInner, TextView description, ImageView ivCross, ImageView metaImage,
      TextView title, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctInner = ctInner;
    this.description = description;
    this.ivCross = ivCross;
    this.metaImage = metaImage;
    this.title = title;
    this.url = url;
  }

  public abstract void setViewModel(@Nullable DCPostingFeedStep1CasePVM viewModel);

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  /**
   * BR.viewModel, one of the two ids setVariable accepts, refers to this field.
   */
  @Bindable
  protected DCPostingFeedStep1CasePVM mViewModel;

  @Bindable
  protected DCLocale mDcLocale;
}
