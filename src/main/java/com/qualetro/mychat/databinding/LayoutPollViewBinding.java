/*
 * Wraps the poll layout, a NestedScrollView root holding the question text, a status text and a
 * RecyclerView for the options. inflate parses the layout and passes the root to bind. bind
 * resolves the three children by ID and either returns a binding with all fields set or throws
 * naming the first missing ID.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class LayoutPollViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView pollOptionsList;

  @NonNull
  public final TextView pollQuesText;

  @NonNull
  public final TextView pollStatus;

  private LayoutPollViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView pollOptionsList, @NonNull TextView pollQuesText,
      @NonNull TextView pollStatus) {
    this.rootView = rootView;
    this.pollOptionsList = pollOptionsList;
    this.pollQuesText = pollQuesText;
    this.pollStatus = pollStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the NestedScrollView root and not
    // the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_poll_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.poll_options_list;
      RecyclerView pollOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionsList == null) {
        break missingId;
      }

      id = R.id.poll_ques_text;
      TextView pollQuesText = ViewBindings.findChildViewById(rootView, id);
      if (pollQuesText == null) {
        break missingId;
      }

      id = R.id.poll_status;
      TextView pollStatus = ViewBindings.findChildViewById(rootView, id);
      if (pollStatus == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new LayoutPollViewBinding((NestedScrollView) rootView, pollOptionsList, pollQuesText,
          pollStatus);
    }
    // id holds the ID from the step that broke out, e.g. R.id.poll_status when only the status
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
