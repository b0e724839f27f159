/*
 * Binds the feed_three_or_more_images_view_stub layout, a ConstraintLayout root with three rounded
 * images, three document icons, an item-count text and a vertical guideline. Both inflate
 * overloads create the hierarchy and hand its root to bind. bind looks up eight children by ID in
 * a fixed order and returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID. The root is reachable through both getRoot and
 * twoOrMoreImagesViewStub, which hold the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FeedThreeOrMoreImagesViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageThree;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final ImageView secondFeedDocIcon;

  @NonNull
  public final ImageView singleFeedDocIcon;

  @NonNull
  public final ImageView threeFeedDocIcon;

  @NonNull
  public final TextView tvImageItemCount;

  /**
   * Not a child view: bind sets this to the root view cast to ConstraintLayout, so anything done
   * to it applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout twoOrMoreImagesViewStub;

  @NonNull
  public final Guideline verticalGuideline;

  private FeedThreeOrMoreImagesViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageOne, @NonNull RoundedImageView imageThree,
      @NonNull RoundedImageView imageTwo, @NonNull ImageView secondFeedDocIcon,
      @NonNull ImageView singleFeedDocIcon, @NonNull ImageView threeFeedDocIcon,
      @NonNull TextView tvImageItemCount, @NonNull ConstraintLayout twoOrMoreImagesViewStub,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.secondFeedDocIcon = secondFeedDocIcon;
    this.singleFeedDocIcon = singleFeedDocIcon;
    this.threeFeedDocIcon = threeFeedDocIcon;
    this.tvImageItemCount = tvImageItemCount;
    this.twoOrMoreImagesViewStub = twoOrMoreImagesViewStub;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedThreeOrMoreImagesViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedThreeOrMoreImagesViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
    // instead of parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.feed_three_or_more_images_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedThreeOrMoreImagesViewStubBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and leaving id set to the ID
    // whose view was not found.
    missingId: {
      // Lookups run as image_one, image_three, image_two rather than in numeric order. So if both
      // image_two and image_three are missing, the message names image_three.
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

      id = R.id.three_feed_doc_icon;
      ImageView threeFeedDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeFeedDocIcon == null) {
        break missingId;
      }

      id = R.id.tv_image_item_count;
      TextView tvImageItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageItemCount == null) {
        break missingId;
      }

      // This cast is reached only after the seven preceding lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view exception.
      ConstraintLayout twoOrMoreImagesViewStub = (ConstraintLayout) rootView;

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new FeedThreeOrMoreImagesViewStubBinding((ConstraintLayout) rootView, imageOne,
          imageThree, imageTwo, secondFeedDocIcon, singleFeedDocIcon, threeFeedDocIcon,
          tvImageItemCount, twoOrMoreImagesViewStub, verticalGuideline);
    }
    // getResourceName turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
