/*
 * Binds the views of the gr_editor_choice_layout resource to typed final fields, so callers reach
 * each child without repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind walks fourteen required child ids in a fixed order and either builds an
 * instance or throws, naming the first id it could not find. The author section is wrapped in a
 * nested UserProfileLayoutBinding, so its own children are reached through that object rather than
 * through this class. Every field is assigned once in the private constructor, which only bind
 * calls.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrEditorChoiceLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditorChoiceBookmark;

  @NonNull
  public final Button btnEditorChoiceBookmarkSingleItem;

  @NonNull
  public final Button btnEditorChoiceViewAll;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under
   * gr_editor_choice_author_layout.
   */
  @NonNull
  public final UserProfileLayoutBinding grEditorChoiceAuthorLayout;

  @NonNull
  public final ImageView ivEditorChoiceBanner;

  @NonNull
  public final ImageView ivEditorChoiceIcon;

  @NonNull
  public final RecyclerView rvEditorChoiceProducts;

  @NonNull
  public final Separator separatorEditorChoiceToolbar;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvEditorChoiceDescription;

  /**
   * Unlike the other text fields, this one is typed as the platform android.widget.TextView, so
   * only platform TextView methods are available on it without a cast.
   */
  @NonNull
  public final android.widget.TextView tvEditorChoiceHeader;

  @NonNull
  public final TextView tvEditorChoiceTitle;

  @NonNull
  public final TextView tvFeedTags;

  @NonNull
  public final View viewEditorChoiceGradient;

  private GrEditorChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditorChoiceBookmark, @NonNull Button btnEditorChoiceBookmarkSingleItem,
      @NonNull Button btnEditorChoiceViewAll,
      @NonNull UserProfileLayoutBinding grEditorChoiceAuthorLayout,
      @NonNull ImageView ivEditorChoiceBanner, @NonNull ImageView ivEditorChoiceIcon,
      @NonNull RecyclerView rvEditorChoiceProducts,
      @NonNull Separator separatorEditorChoiceToolbar, @NonNull Separator topSeparator,
      @NonNull TextView tvEditorChoiceDescription,
      @NonNull android.widget.TextView tvEditorChoiceHeader,
      @NonNull TextView tvEditorChoiceTitle, @NonNull TextView tvFeedTags,
      @NonNull View viewEditorChoiceGradient) {
    // Plain assignments with no checks, because bind has already confirmed that every reference
    // passed in is non-null.
    this.rootView = rootView;
    this.btnEditorChoiceBookmark = btnEditorChoiceBookmark;
    this.btnEditorChoiceBookmarkSingleItem = btnEditorChoiceBookmarkSingleItem;
    this.btnEditorChoiceViewAll = btnEditorChoiceViewAll;
    this.grEditorChoiceAuthorLayout = grEditorChoiceAuthorLayout;
    this.ivEditorChoiceBanner = ivEditorChoiceBanner;
    this.ivEditorChoiceIcon = ivEditorChoiceIcon;
    this.rvEditorChoiceProducts = rvEditorChoiceProducts;
    this.separatorEditorChoiceToolbar = separatorEditorChoiceToolbar;
    this.topSeparator = topSeparator;
    this.tvEditorChoiceDescription = tvEditorChoiceDescription;
    this.tvEditorChoiceHeader = tvEditorChoiceHeader;
    this.tvEditorChoiceTitle = tvEditorChoiceTitle;
    this.tvFeedTags = tvFeedTags;
    this.viewEditorChoiceGradient = viewEditorChoiceGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to attach to a
    // parent.
    return rootView;
  }

  @NonNull
  public static GrEditorChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrEditorChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while leaving
    // attachment to the next step. Because of this, bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.gr_editor_choice_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // passes false, so it does not reach this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrEditorChoiceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The success path returns from inside the block, so the code after the block runs only when
    // some lookup has failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // both the bookmark and the title gone, the error names btn_editor_choice_bookmark because
      // it is checked first.
      id = R.id.btn_editor_choice_bookmark;
      Button btnEditorChoiceBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnEditorChoiceBookmark == null) {
        break missingId;
      }

      id = R.id.btn_editor_choice_bookmark_single_item;
      Button btnEditorChoiceBookmarkSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (btnEditorChoiceBookmarkSingleItem == null) {
        break missingId;
      }

      id = R.id.btn_editor_choice_view_all;
      Button btnEditorChoiceViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnEditorChoiceViewAll == null) {
        break missingId;
      }

      id = R.id.gr_editor_choice_author_layout;
      View grEditorChoiceAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (grEditorChoiceAuthorLayout == null) {
        break missingId;
      }
      // Runs only after the author view was found non-null. Anything UserProfileLayoutBinding.bind
      // throws propagates directly, not through this method's missing-view message.
      UserProfileLayoutBinding binding_grEditorChoiceAuthorLayout = UserProfileLayoutBinding.bind(grEditorChoiceAuthorLayout);

      id = R.id.iv_editor_choice_banner;
      ImageView ivEditorChoiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorChoiceBanner == null) {
        break missingId;
      }

      id = R.id.iv_editor_choice_icon;
      ImageView ivEditorChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorChoiceIcon == null) {
        break missingId;
      }

      id = R.id.rv_editor_choice_products;
      RecyclerView rvEditorChoiceProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvEditorChoiceProducts == null) {
        break missingId;
      }

      id = R.id.separator_editor_choice_toolbar;
      Separator separatorEditorChoiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorEditorChoiceToolbar == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_editor_choice_description;
      TextView tvEditorChoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorChoiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_editor_choice_header;
      android.widget.TextView tvEditorChoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorChoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_editor_choice_title;
      TextView tvEditorChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_tags;
      TextView tvFeedTags = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTags == null) {
        break missingId;
      }

      id = R.id.view_editor_choice_gradient;
      View viewEditorChoiceGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewEditorChoiceGradient == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. So a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new GrEditorChoiceLayoutBinding((ConstraintLayout) rootView, btnEditorChoiceBookmark,
          btnEditorChoiceBookmarkSingleItem, btnEditorChoiceViewAll, binding_grEditorChoiceAuthorLayout,
          ivEditorChoiceBanner, ivEditorChoiceIcon, rvEditorChoiceProducts,
          separatorEditorChoiceToolbar, topSeparator, tvEditorChoiceDescription,
          tvEditorChoiceHeader, tvEditorChoiceTitle, tvFeedTags, viewEditorChoiceGradient);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message carries the name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
