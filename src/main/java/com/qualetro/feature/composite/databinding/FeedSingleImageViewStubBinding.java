/*
 * Binds the feed_single_image_view_stub layout, a FrameLayout root holding a document icon and a
 * rounded image. Both inflate overloads build the views and hand the root to bind. bind finds the
 * icon first and then the image by ID, and returns a binding only when both exist; otherwise it
 * throws with the name of the missing one.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.feature.composite.R;

public final class FeedSingleImageViewStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView singleFeedDocIcon;

  @NonNull
  public final RoundedImageView singleImageViewStub;

  private FeedSingleImageViewStubBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView singleFeedDocIcon, @NonNull RoundedImageView singleImageViewStub) {
    this.rootView = rootView;
    this.singleFeedDocIcon = singleFeedDocIcon;
    this.singleImageViewStub = singleImageViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSingleImageViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSingleImageViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind. When
    // attaching, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feed_single_image_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSingleImageViewStubBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // If the icon is found but single_image_view_stub is not, id holds R.id.single_image_view_stub
    // when this block is left, so the message names the image.
    missingId: {
      id = R.id.single_feed_doc_icon;
      ImageView singleFeedDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleFeedDocIcon == null) {
        break missingId;
      }

      id = R.id.single_image_view_stub;
      RoundedImageView singleImageViewStub = ViewBindings.findChildViewById(rootView, id);
      if (singleImageViewStub == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups have succeeded.
      return new FeedSingleImageViewStubBinding((FrameLayout) rootView, singleFeedDocIcon,
          singleImageViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
