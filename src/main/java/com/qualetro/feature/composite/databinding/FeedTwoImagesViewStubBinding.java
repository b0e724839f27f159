/*
 * Binds the feed_two_images_view_stub layout, a ConstraintLayout root holding two rounded images
 * and two document icons. Both inflate overloads create the hierarchy and hand its root to bind.
 * bind looks up the four children by ID in a fixed order and returns a binding only if all four
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.feature.composite.R;

public final class FeedTwoImagesViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final ImageView secondFeedDocIcon;

  @NonNull
  public final ImageView singleFeedDocIcon;

  private FeedTwoImagesViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageOne, @NonNull RoundedImageView imageTwo,
      @NonNull ImageView secondFeedDocIcon, @NonNull ImageView singleFeedDocIcon) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.secondFeedDocIcon = secondFeedDocIcon;
    this.singleFeedDocIcon = singleFeedDocIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTwoImagesViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTwoImagesViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root for bind. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_two_images_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTwoImagesViewStubBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // A failed lookup exits this block with id still set. If both images are present but
    // second_feed_doc_icon is missing, id is R.id.second_feed_doc_icon when the exception is
    // built.
    missingId: {
      id = R.id.image_one;
      RoundedImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      RoundedImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.second_feed_doc_icon;
      ImageView secondFeedDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondFeedDocIcon == null) {
        break missingId;
      }

      id = R.id.single_feed_doc_icon;
      ImageView singleFeedDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleFeedDocIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a missing
      // child is reported before any cast failure.
      return new FeedTwoImagesViewStubBinding((ConstraintLayout) rootView, imageOne, imageTwo,
          secondFeedDocIcon, singleFeedDocIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
