/*
 * Binds the channel_profile_view layout: a ConstraintLayout root holding a Button, two TextViews,
 * two Separators, a CircularImageView and a nested ConstraintLayout. Both inflate variants inflate
 * R.layout.channel_profile_view and pass its root to bind, which looks up all seven ids below the
 * root before calling the private constructor. If any id is missing, no binding is made, and bind
 * throws a NullPointerException carrying that id's resource name.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;

public final class ChannelProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaPublisher;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final Separator publisherBottomSeparator;

  @NonNull
  public final CircularImageView publisherImage;

  @NonNull
  public final TextView publisherName;

  @NonNull
  public final Separator publisherTopSeparator;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout publisherView;

  /**
   * Only bind calls this private constructor, after each of the seven views has passed its null
   * check.
   */
  private ChannelProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ctaPublisher, @NonNull TextView poweredBy,
      @NonNull Separator publisherBottomSeparator, @NonNull CircularImageView publisherImage,
      @NonNull TextView publisherName, @NonNull Separator publisherTopSeparator,
      @NonNull ConstraintLayout publisherView) {
    this.rootView = rootView;
    this.ctaPublisher = ctaPublisher;
    this.poweredBy = poweredBy;
    this.publisherBottomSeparator = publisherBottomSeparator;
    this.publisherImage = publisherImage;
    this.publisherName = publisherName;
    this.publisherTopSeparator = publisherTopSeparator;
    this.publisherView = publisherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies LayoutParams for the root. Attach stays false so that the root
    // itself is returned to pass to bind.
    View root = inflater.inflate(R.layout.channel_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, starting with cta_publisher, so a layout missing both powered_by
   * and publisher_name reports powered_by.
   */
  @NonNull
  public static ChannelProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.cta_publisher;
      Button ctaPublisher = ViewBindings.findChildViewById(rootView, id);
      if (ctaPublisher == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.publisher_bottom_separator;
      Separator publisherBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (publisherBottomSeparator == null) {
        break missingId;
      }

      id = R.id.publisher_image;
      CircularImageView publisherImage = ViewBindings.findChildViewById(rootView, id);
      if (publisherImage == null) {
        break missingId;
      }

      id = R.id.publisher_name;
      TextView publisherName = ViewBindings.findChildViewById(rootView, id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.publisher_top_separator;
      Separator publisherTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (publisherTopSeparator == null) {
        break missingId;
      }

      // The last check. The search covers the root's descendants, so an id on the root itself does
      // not satisfy it.
      id = R.id.publisher_view;
      ConstraintLayout publisherView = ViewBindings.findChildViewById(rootView, id);
      if (publisherView == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups pass; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new ChannelProfileViewBinding((ConstraintLayout) rootView, ctaPublisher, poweredBy,
          publisherBottomSeparator, publisherImage, publisherName, publisherTopSeparator,
          publisherView);
    }
    // Runs only after a break. For example, when publisher_image is absent, id holds
    // R.id.publisher_image and the message ends with id/publisher_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
