/*
 * Binds the gr_item_story_card layout, a ConstraintLayout root holding a CardView, a
 * RoundedImageView, a title TextView and two StoryCircularImageView children. inflate builds the
 * view tree from the layout resource and hands it to bind; bind resolves the five children by id
 * in a fixed order and returns a holder with all of them, or stops at the first absent one and
 * throws. The root is cast to ConstraintLayout, so binding a view of another type throws
 * ClassCastException.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.StoryCircularImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrItemStoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView storyCard;

  @NonNull
  public final StoryCircularImageView storyChannelImage;

  @NonNull
  public final RoundedImageView storyImage;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final StoryCircularImageView storyUserImage;

  private GrItemStoryCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView storyCard,
      @NonNull StoryCircularImageView storyChannelImage, @NonNull RoundedImageView storyImage,
      @NonNull TextView storyTitle, @NonNull StoryCircularImageView storyUserImage) {
    this.rootView = rootView;
    this.storyCard = storyCard;
    this.storyChannelImage = storyChannelImage;
    this.storyImage = storyImage;
    this.storyTitle = storyTitle;
    this.storyUserImage = storyUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrItemStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in the layout file are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrItemStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gr_item_story_card, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrItemStoryCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run in this order, so if both story_image and story_title were missing, the
    // exception would name story_image, the first one checked, and story_title would never be
    // looked up.
    missingId: {
      id = R.id.story_card;
      CardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      id = R.id.story_channel_image;
      StoryCircularImageView storyChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (storyChannelImage == null) {
        break missingId;
      }

      id = R.id.story_image;
      RoundedImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.story_user_image;
      StoryCircularImageView storyUserImage = ViewBindings.findChildViewById(rootView, id);
      if (storyUserImage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so none of the holder's fields is null.
      return new GrItemStoryCardBinding((ConstraintLayout) rootView, storyCard, storyChannelImage,
          storyImage, storyTitle, storyUserImage);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
