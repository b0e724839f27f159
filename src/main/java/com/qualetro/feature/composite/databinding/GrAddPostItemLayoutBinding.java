/*
 * Binds the views of the gr_add_post_item_layout layout, an inner ConstraintLayout, description
 * and title text, profile image and top separator, to final fields. inflate creates the tree and
 * passes it to bind, which resolves the five children by ID and builds the object. The outer root
 * and clAddPostPostFeedMain are separate views, since bind searches only below the root.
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

import com.qualetro.atomdesign.component.ProfileImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrAddPostItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by ID, distinct from the rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clAddPostPostFeedMain;

  @NonNull
  public final TextView description;

  /**
   * ProfileImageView is a design-library component. The view with this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ProfileImageView profileImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Separator topSeparator;

  private GrAddPostItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPostPostFeedMain, @NonNull TextView description,
      @NonNull ProfileImageView profileImage, @NonNull TextView title,
      @NonNull Separator topSeparator) {
    this.rootView = rootView;
    this.clAddPostPostFeedMain = clAddPostPostFeedMain;
    this.description = description;
    this.profileImage = profileImage;
    this.title = title;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrAddPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrAddPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size layout params. When attachToParent is true the root is added
    // here, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.gr_add_post_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrAddPostItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing view skips the constructor call and jumps past this block with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.cl_add_post_post_feed_main;
      ConstraintLayout clAddPostPostFeedMain = ViewBindings.findChildViewById(rootView, id);
      if (clAddPostPostFeedMain == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ProfileImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new GrAddPostItemLayoutBinding((ConstraintLayout) rootView, clAddPostPostFeedMain,
          description, profileImage, title, topSeparator);
    }
    // With profile_image absent, for example, the error message ends with that ID's full resource
    // name, package:id/profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
