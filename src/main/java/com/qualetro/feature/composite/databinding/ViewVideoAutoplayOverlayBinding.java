/*
 * Binds the video autoplay overlay layout: a card container, a thumbnail, a title, a subtitle, a
 * countdown label, and cancel and play-now buttons, all under a LinearLayout root. Callers get a
 * binding from either inflate overload, both of which finish in bind, or from bind on a view they
 * inflated themselves. bind resolves seven child views in a fixed order and throws
 * NullPointerException naming the first missing id. No binding is ever built with an absent view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ViewVideoAutoplayOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons and text labels use the design-system Button and TextView classes, not the
   * platform widgets, so the layout must declare those types under these ids.
   */
  @NonNull
  public final Button autoplayOverlayCancel;

  @NonNull
  public final LinearLayout autoplayOverlayCard;

  @NonNull
  public final TextView autoplayOverlayCountdown;

  @NonNull
  public final Button autoplayOverlayPlayNow;

  @NonNull
  public final TextView autoplayOverlaySubtitle;

  /**
   * The thumbnail is a platform ImageView, the only view here typed by neither a design-system
   * class nor LinearLayout.
   */
  @NonNull
  public final ImageView autoplayOverlayThumbnail;

  @NonNull
  public final TextView autoplayOverlayTitle;

  /**
   * bind calls this only after every lookup has returned a view.
   */
  private ViewVideoAutoplayOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button autoplayOverlayCancel, @NonNull LinearLayout autoplayOverlayCard,
      @NonNull TextView autoplayOverlayCountdown, @NonNull Button autoplayOverlayPlayNow,
      @NonNull TextView autoplayOverlaySubtitle, @NonNull ImageView autoplayOverlayThumbnail,
      @NonNull TextView autoplayOverlayTitle) {
    this.rootView = rootView;
    this.autoplayOverlayCancel = autoplayOverlayCancel;
    this.autoplayOverlayCard = autoplayOverlayCard;
    this.autoplayOverlayCountdown = autoplayOverlayCountdown;
    this.autoplayOverlayPlayNow = autoplayOverlayPlayNow;
    this.autoplayOverlaySubtitle = autoplayOverlaySubtitle;
    this.autoplayOverlayThumbnail = autoplayOverlayThumbnail;
    this.autoplayOverlayTitle = autoplayOverlayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoAutoplayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied; the caller
    // attaches and sizes the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoAutoplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If attachToParent is true it joins parent before bind runs,
    // so a missing id leaves it attached when bind throws.
    View root = inflater.inflate(R.layout.view_video_autoplay_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoAutoplayOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order; with both play_now and title missing, the message names
      // play_now.
      id = R.id.autoplay_overlay_cancel;
      Button autoplayOverlayCancel = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlayCancel == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay_card;
      LinearLayout autoplayOverlayCard = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlayCard == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay_countdown;
      TextView autoplayOverlayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlayCountdown == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay_play_now;
      Button autoplayOverlayPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlayPlayNow == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay_subtitle;
      TextView autoplayOverlaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlaySubtitle == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay_thumbnail;
      ImageView autoplayOverlayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlayThumbnail == null) {
        break missingId;
      }

      id = R.id.autoplay_overlay_title;
      TextView autoplayOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlayTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, after all seven children are found.
      return new ViewVideoAutoplayOverlayBinding((LinearLayout) rootView, autoplayOverlayCancel,
          autoplayOverlayCard, autoplayOverlayCountdown, autoplayOverlayPlayNow,
          autoplayOverlaySubtitle, autoplayOverlayThumbnail, autoplayOverlayTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
