package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Binding for gr_feed_poll_item_layout: one option of a feed poll with its result bar and percentage.
 */
public final class GrFeedPollItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedPollText;

  @NonNull
  public final ProgressBar pollProgressGr;

  @NonNull
  public final TextView progressPercentGrPoll;

  private GrFeedPollItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedPollText, @NonNull ProgressBar pollProgressGr,
      @NonNull TextView progressPercentGrPoll) {
    this.rootView = rootView;
    this.feedPollText = feedPollText;
    this.pollProgressGr = pollProgressGr;
    this.progressPercentGrPoll = progressPercentGrPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrFeedPollItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedPollItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gr_feed_poll_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrFeedPollItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_poll_text;
      TextView feedPollText = ViewBindings.findChildViewById(rootView, id);
      if (feedPollText == null) {
        break missingId;
      }

      id = R.id.poll_progress_gr;
      ProgressBar pollProgressGr = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressGr == null) {
        break missingId;
      }

      id = R.id.progress_percent_gr_poll;
      TextView progressPercentGrPoll = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentGrPoll == null) {
        break missingId;
      }

      return new GrFeedPollItemLayoutBinding((ConstraintLayout) rootView, feedPollText,
          pollProgressGr, progressPercentGrPoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
