/*
 * Exposes the views of the layout R.layout.story_repost_fragment as typed final fields, plus one
 * bindable DCLocale variable, on top of ViewDataBinding. Callers obtain a binding through the
 * static inflate or bind methods, which delegate to ViewDataBinding with the default
 * DataBindingComponent unless one is passed. The views reach the fields only through the
 * constructor. The locale is written through the abstract setDcLocal and read back with
 * getDcLocal.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract: each view field is assigned once in the constructor and is final, so a caller may keep
 * references to the views for the life of the binding.
 */
public abstract class StoryRepostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardRepost;

  @NonNull
  public final ImageView cardStory;

  @NonNull
  public final DCImageView certificateImage;

  @NonNull
  public final ProgressBar certificateLoader;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRepost;

  @NonNull
  public final ImageView ivRepostRight;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadRight;

  @NonNull
  public final RelativeLayout layoutRepost;

  @NonNull
  public final RecyclerView recyclerViewRepost;

  @NonNull
  public final Group repostOnFeedGroup;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TextView tvRepost;

  @NonNull
  public final TextView tvRepostDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadDesc;

  /**
   * Holds the value last given to setDcLocal and is null until then; it is protected so that the
   * implementing subclass can write it.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * All parameters after the first three are positional views. Several share a type, so swapping
   * two ImageView or TextView arguments would still compile but attach the wrong view to a field.
   */
  public StoryRepostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardRepost, ImageView cardStory, DCImageView certificateImage,
      ProgressBar certificateLoader, ImageView ivCancel, ImageView ivRepost,
      ImageView ivRepostRight, ImageView ivUpload, ImageView ivUploadRight,
      RelativeLayout layoutRepost, RecyclerView recyclerViewRepost, Group repostOnFeedGroup,
      DCSeparator separator, TextView tvRepost, TextView tvRepostDesc, TextView tvTitle,
      TextView tvUpload, TextView tvUploadDesc) {
    // The local field count sizes ViewDataBinding's table of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRepost = cardRepost;
    this.cardStory = cardStory;
    this.certificateImage = certificateImage;
    this.certificateLoader = certificateLoader;
    this.ivCancel = ivCancel;
    this.ivRepost = ivRepost;
    this.ivRepostRight = ivRepostRight;
    this.ivUpload = ivUpload;
    this.ivUploadRight = ivUploadRight;
    this.layoutRepost = layoutRepost;
    this.recyclerViewRepost = recyclerViewRepost;
    this.repostOnFeedGroup = repostOnFeedGroup;
    this.separator = separator;
    this.tvRepost = tvRepost;
    this.tvRepostDesc = tvRepostDesc;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvUploadDesc = tvUploadDesc;
  }

  /**
   * Implemented by the subclass; getDcLocal returns whatever that implementation stored last.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true it is added.
   */
  @NonNull
  public static StoryRepostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryRepostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the resulting binding to this type; the type
    // argument only fixes the return type.
    return ViewDataBinding.<StoryRepostFragmentBinding>inflateInternal(inflater, R.layout.story_repost_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static StoryRepostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryRepostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, the same as the two-argument inflate without a
    // parent.
    return ViewDataBinding.<StoryRepostFragmentBinding>inflateInternal(inflater, R.layout.story_repost_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static StoryRepostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryRepostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not of this type.
    return (StoryRepostFragmentBinding)bind(component, view, R.layout.story_repost_fragment);
  }
}
