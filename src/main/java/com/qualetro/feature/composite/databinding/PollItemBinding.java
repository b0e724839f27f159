/*
 * Binds the poll_item view tree, exposing its result image and its percent and title text views as
 * typed fields. Both inflation and direct binding go through bind, which looks up the three
 * children by id and builds the binding only if none is missing.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A binding class for a layout named poll_item.xml.
 */
public final class PollItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.ImageView, while the text views use the atomdesign TextView. Each
   * id in the layout must hold a view of the matching class, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivPollResult;

  @NonNull
  public final TextView tvPercentPoll;

  @NonNull
  public final TextView tvTitlePoll;

  private PollItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPollResult,
      @NonNull TextView tvPercentPoll, @NonNull TextView tvTitlePoll) {
    this.rootView = rootView;
    this.ivPollResult = ivPollResult;
    this.tvPercentPoll = tvPercentPoll;
    this.tvTitlePoll = tvTitlePoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it. With false,
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.poll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_poll_result;
      ImageView ivPollResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPollResult == null) {
        break missingId;
      }

      id = R.id.tv_percent_poll;
      TextView tvPercentPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPoll == null) {
        break missingId;
      }

      id = R.id.tv_title_poll;
      TextView tvTitlePoll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoll == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new PollItemBinding((ConstraintLayout) rootView, ivPollResult, tvPercentPoll,
          tvTitlePoll);
    }
    // Reached only through a break, with id still set to the first missing child. For example, id
    // is R.id.tv_percent_poll when only iv_poll_result was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
