/*
 * Wraps one inflated carousel section whose root is a ConstraintLayout, exposing a RecyclerView
 * list, a separator and three text views as typed, final fields. inflate builds the tree and hands
 * it to bind. bind looks up the five children in order and throws a NullPointerException naming
 * the first missing id. The root is cast only when building the instance, after all five lookups.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrCommunityPublicCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommunityPublicCarouselList;

  @NonNull
  public final Separator separatorCommunityPublicCarouselTop;

  @NonNull
  public final TextView tvCommunityPublicCarouselDescription;

  @NonNull
  public final TextView tvCommunityPublicCarouselTitle;

  @NonNull
  public final TextView tvCommunityPublicCarouselViewAll;

  /**
   * Each argument has passed bind's null check, so it is stored as given.
   */
  private GrCommunityPublicCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommunityPublicCarouselList,
      @NonNull Separator separatorCommunityPublicCarouselTop,
      @NonNull TextView tvCommunityPublicCarouselDescription,
      @NonNull TextView tvCommunityPublicCarouselTitle,
      @NonNull TextView tvCommunityPublicCarouselViewAll) {
    this.rootView = rootView;
    this.rvCommunityPublicCarouselList = rvCommunityPublicCarouselList;
    this.separatorCommunityPublicCarouselTop = separatorCommunityPublicCarouselTop;
    this.tvCommunityPublicCarouselDescription = tvCommunityPublicCarouselDescription;
    this.tvCommunityPublicCarouselTitle = tvCommunityPublicCarouselTitle;
    this.tvCommunityPublicCarouselViewAll = tvCommunityPublicCarouselViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrCommunityPublicCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrCommunityPublicCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the section's own root. Adding it to
    // parent, if requested, happens next.
    View root = inflater.inflate(R.layout.gr_community_public_carousel_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrCommunityPublicCarouselLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block. Success returns from inside it.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found.
      id = R.id.rv_community_public_carousel_list;
      // Null means no view with this id exists under rootView. A view of the wrong class throws
      // ClassCastException on assignment.
      RecyclerView rvCommunityPublicCarouselList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityPublicCarouselList == null) {
        break missingId;
      }

      id = R.id.separator_community_public_carousel_top;
      Separator separatorCommunityPublicCarouselTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorCommunityPublicCarouselTop == null) {
        break missingId;
      }

      id = R.id.tv_community_public_carousel_description;
      TextView tvCommunityPublicCarouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPublicCarouselDescription == null) {
        break missingId;
      }

      id = R.id.tv_community_public_carousel_title;
      TextView tvCommunityPublicCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPublicCarouselTitle == null) {
        break missingId;
      }

      id = R.id.tv_community_public_carousel_view_all;
      TextView tvCommunityPublicCarouselViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPublicCarouselViewAll == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five lookups succeed.
      return new GrCommunityPublicCarouselLayoutBinding((ConstraintLayout) rootView,
          rvCommunityPublicCarouselList, separatorCommunityPublicCarouselTop,
          tvCommunityPublicCarouselDescription, tvCommunityPublicCarouselTitle,
          tvCommunityPublicCarouselViewAll);
    }
    // For example, if the view-all text is absent, the four earlier lookups succeed, id holds
    // R.id.tv_community_public_carousel_view_all, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
