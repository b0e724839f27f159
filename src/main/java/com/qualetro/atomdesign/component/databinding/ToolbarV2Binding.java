/*
 * Binds the views of the toolbar_v2 resource to typed final fields so callers avoid repeated id
 * lookups. Six ImageButtons, for back, bookmark, filter, more, search and share, each come with a
 * FrameLayout of their own, and a title sits beside them. inflate creates the tree with this
 * layout and passes its root to bind. bind looks up thirteen child ids in a fixed order, treats
 * the root as the container, and builds the instance only when every lookup succeeds. Otherwise it
 * throws, naming the first missing id.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;

public final class ToolbarV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton toolbarV2Back;

  /**
   * Each button field has a matching container field, looked up by its own id, and both are
   * required; a layout holding the button without its FrameLayout still fails to bind.
   */
  @NonNull
  public final FrameLayout toolbarV2BackContainer;

  @NonNull
  public final ImageButton toolbarV2Bookmark;

  @NonNull
  public final FrameLayout toolbarV2BookmarkContainer;

  /**
   * The root ConstraintLayout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarV2Container;

  @NonNull
  public final ImageButton toolbarV2Filter;

  @NonNull
  public final FrameLayout toolbarV2FilterContainer;

  @NonNull
  public final ImageButton toolbarV2More;

  @NonNull
  public final FrameLayout toolbarV2MoreContainer;

  @NonNull
  public final ImageButton toolbarV2Search;

  @NonNull
  public final FrameLayout toolbarV2SearchContainer;

  @NonNull
  public final ImageButton toolbarV2Share;

  @NonNull
  public final FrameLayout toolbarV2ShareContainer;

  /**
   * Typed as android.widget.TextView, unlike the package's own TextView used in the other toolbar
   * bindings, so the view at toolbar_v2_title only has to be an android.widget.TextView.
   */
  @NonNull
  public final TextView toolbarV2Title;

  private ToolbarV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton toolbarV2Back,
      @NonNull FrameLayout toolbarV2BackContainer, @NonNull ImageButton toolbarV2Bookmark,
      @NonNull FrameLayout toolbarV2BookmarkContainer, @NonNull ConstraintLayout toolbarV2Container,
      @NonNull ImageButton toolbarV2Filter, @NonNull FrameLayout toolbarV2FilterContainer,
      @NonNull ImageButton toolbarV2More, @NonNull FrameLayout toolbarV2MoreContainer,
      @NonNull ImageButton toolbarV2Search, @NonNull FrameLayout toolbarV2SearchContainer,
      @NonNull ImageButton toolbarV2Share, @NonNull FrameLayout toolbarV2ShareContainer,
      @NonNull TextView toolbarV2Title) {
    this.rootView = rootView;
    this.toolbarV2Back = toolbarV2Back;
    this.toolbarV2BackContainer = toolbarV2BackContainer;
    this.toolbarV2Bookmark = toolbarV2Bookmark;
    this.toolbarV2BookmarkContainer = toolbarV2BookmarkContainer;
    this.toolbarV2Container = toolbarV2Container;
    this.toolbarV2Filter = toolbarV2Filter;
    this.toolbarV2FilterContainer = toolbarV2FilterContainer;
    this.toolbarV2More = toolbarV2More;
    this.toolbarV2MoreContainer = toolbarV2MoreContainer;
    this.toolbarV2Search = toolbarV2Search;
    this.toolbarV2SearchContainer = toolbarV2SearchContainer;
    this.toolbarV2Share = toolbarV2Share;
    this.toolbarV2ShareContainer = toolbarV2ShareContainer;
    this.toolbarV2Title = toolbarV2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent while
    // keeping the returned view the layout's own root.
    View root = inflater.inflate(R.layout.toolbar_v2, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, then container, for each of the six buttons, and the title last. A null
    // result breaks to the throw with id left at the failing id. If only
    // toolbar_v2_share_container is missing, eleven lookups succeed, the twelfth fails,
    // toolbar_v2_title is never checked, and the message names toolbar_v2_share_container.
    missingId: {
      id = R.id.toolbar_v2_back;
      ImageButton toolbarV2Back = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2Back == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_back_container;
      // Assigned to FrameLayout, so a container of another class at this id throws
      // ClassCastException rather than breaking out.
      FrameLayout toolbarV2BackContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2BackContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_bookmark;
      ImageButton toolbarV2Bookmark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2Bookmark == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_bookmark_container;
      FrameLayout toolbarV2BookmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2BookmarkContainer == null) {
        break missingId;
      }

      // Not looked up: the root is the container, and this cast fails with ClassCastException if
      // it is not a ConstraintLayout.
      ConstraintLayout toolbarV2Container = (ConstraintLayout) rootView;

      id = R.id.toolbar_v2_filter;
      ImageButton toolbarV2Filter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2Filter == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_filter_container;
      FrameLayout toolbarV2FilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2FilterContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_more;
      ImageButton toolbarV2More = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2More == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_more_container;
      FrameLayout toolbarV2MoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2MoreContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_search;
      ImageButton toolbarV2Search = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2Search == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_search_container;
      FrameLayout toolbarV2SearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2SearchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_share;
      ImageButton toolbarV2Share = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2Share == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_share_container;
      FrameLayout toolbarV2ShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2ShareContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_v2_title;
      TextView toolbarV2Title = ViewBindings.findChildViewById(rootView, id);
      if (toolbarV2Title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is passed twice, as
      // rootView and toolbarV2Container.
      return new ToolbarV2Binding((ConstraintLayout) rootView, toolbarV2Back, toolbarV2BackContainer,
          toolbarV2Bookmark, toolbarV2BookmarkContainer, toolbarV2Container, toolbarV2Filter,
          toolbarV2FilterContainer, toolbarV2More, toolbarV2MoreContainer, toolbarV2Search,
          toolbarV2SearchContainer, toolbarV2Share, toolbarV2ShareContainer, toolbarV2Title);
    }
    // getResourceName converts the numeric id left by the break into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
