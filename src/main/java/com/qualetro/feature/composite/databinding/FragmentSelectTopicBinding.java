/*
 * Gives typed access to the progress bar, list and title of the fragment_select_topic layout. The
 * inflate overloads inflate that layout and hand the tree to bind. bind requires all three ids in
 * order and throws naming the first one missing, and the root is cast to ConstraintLayout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbSelectPostTopic;

  @NonNull
  public final RecyclerView rvSelectTopic;

  @NonNull
  public final TextView tvTitleSelectTopic;

  private FragmentSelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbSelectPostTopic, @NonNull RecyclerView rvSelectTopic,
      @NonNull TextView tvTitleSelectTopic) {
    this.rootView = rootView;
    this.pbSelectPostTopic = pbSelectPostTopic;
    this.rvSelectTopic = rvSelectTopic;
    this.tvTitleSelectTopic = tvTitleSelectTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported. If both rv_select_topic and
    // tv_title_select_topic are missing, the break happens at rv_select_topic, so only that name
    // appears in the message.
    missingId: {
      id = R.id.pbSelectPostTopic;
      ProgressBar pbSelectPostTopic = ViewBindings.findChildViewById(rootView, id);
      if (pbSelectPostTopic == null) {
        break missingId;
      }

      id = R.id.rv_select_topic;
      RecyclerView rvSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_title_select_topic;
      TextView tvTitleSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentSelectTopicBinding((ConstraintLayout) rootView, pbSelectPostTopic,
          rvSelectTopic, tvTitleSelectTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
