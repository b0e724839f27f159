/*
 * Binds the poll_header_item view tree, exposing its top separator and two text views as typed
 * fields. bind looks each child up by id under the given root in a fixed order and returns a
 * binding only when all three are present. The inflate overloads inflate the layout resource first
 * and then delegate to bind, so they share that check.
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

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A binding class for a layout named poll_header_item.xml.
 */
public final class PollHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator topSeparatorPollHeader;

  @NonNull
  public final TextView tvLivePollIndicatorSheet;

  @NonNull
  public final TextView tvQuestionPollSheet;

  /**
   * Private so that instances only come from bind, after every argument has been checked non-null.
   */
  private PollHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator topSeparatorPollHeader, @NonNull TextView tvLivePollIndicatorSheet,
      @NonNull TextView tvQuestionPollSheet) {
    this.rootView = rootView;
    this.topSeparatorPollHeader = topSeparatorPollHeader;
    this.tvLivePollIndicatorSheet = tvLivePollIndicatorSheet;
    this.tvQuestionPollSheet = tvQuestionPollSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the item root, not parent, is returned and bound. parent
    // then supplies only layout params unless attachToParent adds the root, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.poll_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.top_separator_poll_header;
      Separator topSeparatorPollHeader = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorPollHeader == null) {
        break missingId;
      }

      // Looked up only after the separator lookup succeeded, so each call reports at most one
      // missing id.
      id = R.id.tv_live_poll_indicator_sheet;
      TextView tvLivePollIndicatorSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePollIndicatorSheet == null) {
        break missingId;
      }

      id = R.id.tv_question_poll_sheet;
      TextView tvQuestionPollSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPollSheet == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new PollHeaderItemBinding((ConstraintLayout) rootView, topSeparatorPollHeader,
          tvLivePollIndicatorSheet, tvQuestionPollSheet);
    }
    // Names the failing id in package:type/entry form, so the exception identifies the absent
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
