/*
 * Binds the topics-covered view, whose children are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's views into parent and
 * then binds against parent itself, so getRoot returns the caller's container. bind resolves the
 * RecyclerView and two text views by id and throws a NullPointerException naming the first missing
 * one.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarTopicsCoveredViewBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container bind was given, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvTopicsCovered;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTopicsCoveredTitle;

  private WebinarTopicsCoveredViewBinding(@NonNull View rootView,
      @NonNull RecyclerView rvTopicsCovered, @NonNull TextView tvReadMore,
      @NonNull TextView tvTopicsCoveredTitle) {
    this.rootView = rootView;
    this.rvTopicsCovered = rvTopicsCovered;
    this.tvReadMore = tvReadMore;
    this.tvTopicsCoveredTitle = tvTopicsCoveredTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings there is no overload without a parent and no attach flag: the
   * layout's views always go into parent.
   */
  @NonNull
  public static WebinarTopicsCoveredViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent" when no container is
    // given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the layout's content to
    // parent.
    inflater.inflate(R.layout.webinar_topics_covered_view, parent);
    // Binding against parent works because the inflated views are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static WebinarTopicsCoveredViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvTopicsCovered;
      RecyclerView rvTopicsCovered = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicsCovered == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTopicsCoveredTitle;
      TextView tvTopicsCoveredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsCoveredTitle == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as root.
      return new WebinarTopicsCoveredViewBinding(rootView, rvTopicsCovered, tvReadMore,
          tvTopicsCoveredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
