/*
 * Binds the topic-covered tab layout, exposing its heading, view-more text, arrow, tab
 * RecyclerView and a ConstraintLayout Group. inflate inflates the layout and passes the root to
 * bind, which resolves each id in turn and only builds the binding when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarTopicCoveredTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper view; it is found by id like any other child and must be
   * present or binding fails.
   */
  @NonNull
  public final Group btnViewAll;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private and only reached from bind once every lookup is non-null, so all public fields are
   * non-null.
   */
  private WebinarTopicCoveredTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group btnViewAll, @NonNull ImageView imgArrow, @NonNull RecyclerView rvTabs,
      @NonNull TextView tvHeading, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.imgArrow = imgArrow;
    this.rvTabs = rvTabs;
    this.tvHeading = tvHeading;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarTopicCoveredTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarTopicCoveredTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, leaving that choice to
    // attachToParent.
    View root = inflater.inflate(R.layout.webinar_topic_covered_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarTopicCoveredTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks sets which id is reported: btnViewAll, imgArrow, rv_tabs, tv_heading, then
      // tv_view_more.
      id = R.id.btnViewAll;
      Group btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      // Type mismatch between the layout and RecyclerView shows up as a ClassCastException on this
      // assignment, not as a null.
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new WebinarTopicCoveredTabLayoutBinding((ConstraintLayout) rootView, btnViewAll,
          imgArrow, rvTabs, tvHeading, tvViewMore);
    }
    // Resolves the numeric id left in id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
