/*
 * Binds the topic-covered list item layout: inflate inflates it, and bind looks up the tick icon
 * and topic text by id and wraps them with the ConstraintLayout root, failing with a
 * NullPointerException that names the first missing id.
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

public final class WebinarTopicCoveredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvTopic1;

  /**
   * Only bind calls this, after both lookups have returned non-null.
   */
  private WebinarTopicCoveredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTick, @NonNull TextView tvTopic1) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvTopic1 = tvTopic1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarTopicCoveredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarTopicCoveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent below decides
    // that.
    View root = inflater.inflate(R.layout.webinar_topic_covered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarTopicCoveredItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivTick is checked before tvTopic1, so if both are missing the message names ivTick.
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvTopic1;
      TextView tvTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new WebinarTopicCoveredItemBinding((ConstraintLayout) rootView, ivTick, tvTopic1);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
