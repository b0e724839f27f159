/*
 * Binds the gr_no_story_card layout, a ConstraintLayout root with a description TextView, an
 * ImageView and a title TextView. inflate creates the tree from the resource and hands its root to
 * bind, which finds the three children by id in the order description, image, title and throws
 * naming the first one absent.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrNoStoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noStoryDesc;

  @NonNull
  public final ImageView noStoryImage;

  @NonNull
  public final TextView noStoryTitle;

  private GrNoStoryCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noStoryDesc,
      @NonNull ImageView noStoryImage, @NonNull TextView noStoryTitle) {
    this.rootView = rootView;
    this.noStoryDesc = noStoryDesc;
    this.noStoryImage = noStoryImage;
    this.noStoryTitle = noStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrNoStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attachToParent is false and the addView call in the overload below
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrNoStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gr_no_story_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrNoStoryCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // For example, a layout holding no_story_title but lacking no_story_desc fails on the first
    // lookup, and the message names no_story_desc even though the title exists.
    missingId: {
      id = R.id.no_story_desc;
      TextView noStoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (noStoryDesc == null) {
        break missingId;
      }

      id = R.id.no_story_image;
      ImageView noStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (noStoryImage == null) {
        break missingId;
      }

      id = R.id.no_story_title;
      TextView noStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (noStoryTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new GrNoStoryCardBinding((ConstraintLayout) rootView, noStoryDesc, noStoryImage,
          noStoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
