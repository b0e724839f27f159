/*
 * Wraps the gr_repost_feed_delete_card resource, whose root is a ConstraintLayout, and exposes its
 * title and message text views as final fields. inflate builds the tree and passes it to bind,
 * which finds both children and calls the private constructor, or throws naming the first id it
 * could not find.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrRepostFeedDeleteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctFeedDelete;

  @NonNull
  public final TextView tvFeedDeleteMessage;

  @NonNull
  public final TextView tvFeedDeleteTitle;

  private GrRepostFeedDeleteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFeedDelete, @NonNull TextView tvFeedDeleteMessage,
      @NonNull TextView tvFeedDeleteTitle) {
    this.rootView = rootView;
    this.ctFeedDelete = ctFeedDelete;
    this.tvFeedDeleteMessage = tvFeedDeleteMessage;
    this.tvFeedDeleteTitle = tvFeedDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrRepostFeedDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostFeedDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.gr_repost_feed_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRepostFeedDeleteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before either id is checked.
      ConstraintLayout ctFeedDelete = (ConstraintLayout) rootView;

      id = R.id.tv_feed_delete_message;
      TextView tvFeedDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tv_feed_delete_title;
      TextView tvFeedDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDeleteTitle == null) {
        break missingId;
      }

      return new GrRepostFeedDeleteCardBinding((ConstraintLayout) rootView, ctFeedDelete,
          tvFeedDeleteMessage, tvFeedDeleteTitle);
    }
    // If the message view is missing, id is R.id.tv_feed_delete_message at this point, and the
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
