/*
 * Wraps one poll-option row, a ConstraintLayout holding an option label, a percentage label and a
 * linear progress indicator, and exposes those three children as final fields. Both inflate
 * overloads parse the layout and hand the root to bind. bind looks up each child by ID and either
 * builds the binding or throws. The private constructor is reached only from bind, so every
 * instance holds non-null views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qualetro.mychat.R;

public final class LayoutPollOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pollOptionPercentage;

  @NonNull
  public final TextView pollOptionText;

  @NonNull
  public final LinearProgressIndicator pollProgress;

  private LayoutPollOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pollOptionPercentage, @NonNull TextView pollOptionText,
      @NonNull LinearProgressIndicator pollProgress) {
    this.rootView = rootView;
    this.pollOptionPercentage = pollOptionPercentage;
    this.pollOptionText = pollOptionText;
    this.pollProgress = pollProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static LayoutPollOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent but leaves the adding to the next step. The inflater therefore returns the row root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_poll_option_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollOptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.poll_option_percentage;
      TextView pollOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionPercentage == null) {
        break missingId;
      }

      id = R.id.poll_option_text;
      TextView pollOptionText = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionText == null) {
        break missingId;
      }

      id = R.id.poll_progress;
      LinearProgressIndicator pollProgress = ViewBindings.findChildViewById(rootView, id);
      if (pollProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPollOptionItemBinding((ConstraintLayout) rootView, pollOptionPercentage,
          pollOptionText, pollProgress);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null. For example,
    // if the text view is absent, id is R.id.poll_option_text and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
