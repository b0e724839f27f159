/*
 * Binds the layout that shows up to four rounded images and an item count text, giving callers
 * typed fields for those five children. inflate creates
 * R.layout.feed_four_or_more_images_view_stub and hands the root to bind. bind looks up each child
 * and builds an instance only when none is missing. Otherwise it throws with the resource name of
 * the first id it could not find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FeedFourOrMoreImagesViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageFour;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageThree;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final TextView tvImageItemCount;

  private FeedFourOrMoreImagesViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageFour, @NonNull RoundedImageView imageOne,
      @NonNull RoundedImageView imageThree, @NonNull RoundedImageView imageTwo,
      @NonNull TextView tvImageItemCount) {
    this.rootView = rootView;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.tvImageItemCount = tvImageItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFourOrMoreImagesViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFourOrMoreImagesViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.feed_four_or_more_images_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFourOrMoreImagesViewStubBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if image_four and tv_image_item_count are both missing,
      // image_four is the id named in the exception.
      id = R.id.image_four;
      RoundedImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      RoundedImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      RoundedImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      RoundedImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.tv_image_item_count;
      TextView tvImageItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageItemCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after all five lookups succeed.
      return new FeedFourOrMoreImagesViewStubBinding((ConstraintLayout) rootView, imageFour,
          imageOne, imageThree, imageTwo, tvImageItemCount);
    }
    // Reached only via a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
