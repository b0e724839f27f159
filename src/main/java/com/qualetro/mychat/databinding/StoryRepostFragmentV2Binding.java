/*
 * Exposes the views of the layout R.layout.story_repost_fragment_v2 as typed final fields,
 * together with one bindable DCLocale variable, on top of ViewDataBinding. Compared with
 * StoryRepostFragmentBinding it adds constraint layouts, a copy row, a share row of image views
 * and a URL text view, and has no separator or repost feed group. Callers obtain an instance
 * through the static inflate or bind methods, which delegate to ViewDataBinding with the default
 * DataBindingComponent unless one is supplied. The constructor is the only place that fills the
 * fields, and the locale moves through the abstract setDcLocal and getDcLocal.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;

/**
 * Abstract: it holds the view references and the locale field, while setting the locale is left to
 * a subclass.
 */
public abstract class StoryRepostFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final DCImageView certificateImage;

  @NonNull
  public final ProgressBar certificateLoader;

  @NonNull
  public final ConstraintLayout clPostStory;

  @NonNull
  public final ConstraintLayout clUploadFeed;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final ImageView ivRepost;

  @NonNull
  public final ImageView ivRepostRight;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadRight;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RelativeLayout layoutRepost;

  @NonNull
  public final ConstraintLayout linearLayoutUrl;

  @NonNull
  public final RecyclerView recyclerViewRepost;

  @NonNull
  public final ConstraintLayout secondLayout2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRepost;

  @NonNull
  public final TextView tvRepostDesc;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadDesc;

  @NonNull
  public final TextView tvUrlCopy;

  /**
   * Stays null until setDcLocal stores a value; it is protected so that the implementing subclass
   * can assign it.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * The 26 view parameters are positional and many share a type, for example ten ImageView and
   * eight TextView. The caller's argument order must match this list exactly, or views land in the
   * wrong fields without any compile error.
   */
  public StoryRepostFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView certificateImage, ProgressBar certificateLoader, ConstraintLayout clPostStory,
      ConstraintLayout clUploadFeed, ImageView ivCopy, ImageView ivFacebook, ImageView ivLinkedin,
      ImageView ivRepost, ImageView ivRepostRight, ImageView ivShareMore, ImageView ivUpload,
      ImageView ivUploadRight, ImageView ivWhatsApp, ImageView ivX, RelativeLayout layoutRepost,
      ConstraintLayout linearLayoutUrl, RecyclerView recyclerViewRepost,
      ConstraintLayout secondLayout2, TextView tvCopy, TextView tvRepost, TextView tvRepostDesc,
      TextView tvShareTo, TextView tvTitle, TextView tvUpload, TextView tvUploadDesc,
      TextView tvUrlCopy) {
    // Passes the local field count to ViewDataBinding, which sizes its table of observed fields
    // from it before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateImage = certificateImage;
    this.certificateLoader = certificateLoader;
    this.clPostStory = clPostStory;
    this.clUploadFeed = clUploadFeed;
    this.ivCopy = ivCopy;
    this.ivFacebook = ivFacebook;
    this.ivLinkedin = ivLinkedin;
    this.ivRepost = ivRepost;
    this.ivRepostRight = ivRepostRight;
    this.ivShareMore = ivShareMore;
    this.ivUpload = ivUpload;
    this.ivUploadRight = ivUploadRight;
    this.ivWhatsApp = ivWhatsApp;
    this.ivX = ivX;
    this.layoutRepost = layoutRepost;
    this.linearLayoutUrl = linearLayoutUrl;
    this.recyclerViewRepost = recyclerViewRepost;
    this.secondLayout2 = secondLayout2;
    this.tvCopy = tvCopy;
    this.tvRepost = tvRepost;
    this.tvRepostDesc = tvRepostDesc;
    this.tvShareTo = tvShareTo;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvUploadDesc = tvUploadDesc;
    this.tvUrlCopy = tvUrlCopy;
  }

  /**
   * Implemented by the subclass; getDcLocal returns whatever it last stored.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static StoryRepostFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryRepostFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding it creates to this type.
    return ViewDataBinding.<StoryRepostFragmentV2Binding>inflateInternal(inflater, R.layout.story_repost_fragment_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the root view unparented until the
   * caller adds it.
   */
  @NonNull
  public static StoryRepostFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryRepostFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, so the result matches the parent-less inflate.
    return ViewDataBinding.<StoryRepostFragmentV2Binding>inflateInternal(inflater, R.layout.story_repost_fragment_v2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout rather than inflating a new one.
   */
  public static StoryRepostFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryRepostFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of a different type.
    return (StoryRepostFragmentV2Binding)bind(component, view, R.layout.story_repost_fragment_v2);
  }
}
