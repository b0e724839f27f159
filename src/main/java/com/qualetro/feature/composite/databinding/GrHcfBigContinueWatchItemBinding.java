/*
 * Binds the gr_hcf_big_continue_watch_item layout: a banner image, a progress bar, a play icon and
 * two text views under a ConstraintLayout root. inflate creates the view tree and passes its root
 * to bind, which looks up the five children in field order. bind then either returns a binding
 * holding all of them or throws naming the first id not found. A binding never holds a null view,
 * since the constructor is private and is only reached after every lookup succeeds.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrHcfBigContinueWatchItemBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that type. A root of any other
   * type makes bind fail with ClassCastException after all five children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView hcfContinueWatchBanner;

  @NonNull
  public final ProgressBar hcfProgressGr;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  private GrHcfBigContinueWatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView hcfContinueWatchBanner, @NonNull ProgressBar hcfProgressGr,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull TextView timeTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.hcfContinueWatchBanner = hcfContinueWatchBanner;
    this.hcfProgressGr = hcfProgressGr;
    this.ivVideoPlay = ivVideoPlay;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrHcfBigContinueWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHcfBigContinueWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding happens below, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.gr_hcf_big_continue_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHcfBigContinueWatchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.hcf_continue_watch_banner;
      RoundedImageView hcfContinueWatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (hcfContinueWatchBanner == null) {
        break missingId;
      }

      id = R.id.hcf_progress_gr;
      ProgressBar hcfProgressGr = ViewBindings.findChildViewById(rootView, id);
      if (hcfProgressGr == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new GrHcfBigContinueWatchItemBinding((ConstraintLayout) rootView,
          hcfContinueWatchBanner, hcfProgressGr, ivVideoPlay, timeTxt, titleTxt);
    }
    // Only reached by a break, so id is the first child lookup that failed. getResourceName turns
    // it into text such as package:id/timeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
