/*
 * Declares typed view fields and one bindable DCLocale variable for the share_bottom_sheet layout,
 * on top of the data-binding base class. The static inflate and bind methods never construct this
 * class themselves. Instead they pass the layout id to ViewDataBinding, which returns a concrete
 * subclass that fills these fields through the constructor. The overloads that take no component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that accept
 * one. setDcLocal is abstract, so the subclass decides what storing the variable does to pending
 * bindings, while getDcLocal only reads mDcLocal.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;

/**
 * Holds 29 view fields; together with the root that makes the 30 views a concrete subclass must
 * map.
 */
public abstract class ShareBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView certificateImage;

  @NonNull
  public final ProgressBar certificateLoader;

  @NonNull
  public final ConstraintLayout clUploadFeed;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CircularImageView ivConnections;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final CircularImageView ivPosting;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RoundedImageView ivYourStory;

  @NonNull
  public final RelativeLayout layoutRepost;

  @NonNull
  public final ConstraintLayout linearLayoutUrl;

  @NonNull
  public final LinearLayout llConnections;

  @NonNull
  public final LinearLayout llPosting;

  @NonNull
  public final LinearLayout llSocialShareIcons;

  @NonNull
  public final LinearLayout llYourStory;

  @NonNull
  public final FragmentContainerView repostCardContainer;

  @NonNull
  public final ConstraintLayout secondLayout2;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvConnections;

  /**
   * Two TextView types appear here: unqualified fields are android.widget.TextView, while the
   * design-system TextView is written out in full to avoid the name clash.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvCopy;

  @NonNull
  public final TextView tvPosting;

  /**
   * Typed as a Separator, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final Separator tvShareTo;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTitle;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvUrlCopy;

  @NonNull
  public final TextView tvYourStory;

  /**
   * Written by the subclass's setDcLocal and read by getDcLocal; it stays null until a value is
   * set.
   */
  @Bindable
  protected DCLocale mDcLocal;

  /**
   * Parameter order must match the positional arguments a subclass passes in, since several
   * parameters share a type and a swap would still compile. _localFieldCount goes straight to the
   * base class.
   */
  public ShareBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView certificateImage, ProgressBar certificateLoader, ConstraintLayout clUploadFeed,
      ImageView ivCancel, CircularImageView ivConnections, ImageView ivCopy, ImageView ivFacebook,
      ImageView ivLinkedin, CircularImageView ivPosting, ImageView ivShareMore,
      ImageView ivWhatsApp, ImageView ivX, RoundedImageView ivYourStory,
      RelativeLayout layoutRepost, ConstraintLayout linearLayoutUrl, LinearLayout llConnections,
      LinearLayout llPosting, LinearLayout llSocialShareIcons, LinearLayout llYourStory,
      FragmentContainerView repostCardContainer, ConstraintLayout secondLayout2,
      Separator topSeparator, TextView tvConnections,
      com.qualetro.atomdesign.component.TextView tvCopy, TextView tvPosting, Separator tvShareTo,
      com.qualetro.atomdesign.component.TextView tvTitle,
      com.qualetro.atomdesign.component.TextView tvUrlCopy, TextView tvYourStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateImage = certificateImage;
    this.certificateLoader = certificateLoader;
    this.clUploadFeed = clUploadFeed;
    this.ivCancel = ivCancel;
    this.ivConnections = ivConnections;
    this.ivCopy = ivCopy;
    this.ivFacebook = ivFacebook;
    this.ivLinkedin = ivLinkedin;
    this.ivPosting = ivPosting;
    this.ivShareMore = ivShareMore;
    this.ivWhatsApp = ivWhatsApp;
    this.ivX = ivX;
    this.ivYourStory = ivYourStory;
    this.layoutRepost = layoutRepost;
    this.linearLayoutUrl = linearLayoutUrl;
    this.llConnections = llConnections;
    this.llPosting = llPosting;
    this.llSocialShareIcons = llSocialShareIcons;
    this.llYourStory = llYourStory;
    this.repostCardContainer = repostCardContainer;
    this.secondLayout2 = secondLayout2;
    this.topSeparator = topSeparator;
    this.tvConnections = tvConnections;
    this.tvCopy = tvCopy;
    this.tvPosting = tvPosting;
    this.tvShareTo = tvShareTo;
    this.tvTitle = tvTitle;
    this.tvUrlCopy = tvUrlCopy;
    this.tvYourStory = tvYourStory;
  }

  /**
   * Called by the subclass's setVariable when the id matches dcLocal; null is accepted.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  /**
   * Returns the last value stored, or null if none has been set.
   */
  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, via the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attach to false; the type argument casts ViewDataBinding's result to
    // this class.
    return ViewDataBinding.<ShareBottomSheetBinding>inflateInternal(inflater, R.layout.share_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ShareBottomSheetBinding>inflateInternal(inflater, R.layout.share_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this method carries no NonNull annotation on its result.
   */
  public static ShareBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the base-class result
    // is cast back to this type.
    return (ShareBottomSheetBinding)bind(component, view, R.layout.share_bottom_sheet);
  }
}
