/*
 * Binds the gr_repost_articles_with_ec_item_layout layout, which holds a nested copy of the
 * repost-article item layout. bind first finds that nested root by id and binds it through
 * GrRepostArticlesItemLayoutBinding.bind. It then looks up three more children of its own and
 * reuses the root as clArticleWithEcMain. Callers reach the inner views through articleItemLayout.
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

public final class GrRepostArticlesWithEcItemLayoutBinding implements ViewBinding {
  /**
   * The view this ConstraintLayout represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A full binding of the nested layout rather than a single view, so its views are reachable as
   * fields of it.
   */
  @NonNull
  public final GrRepostArticlesItemLayoutBinding articleItemLayout;

  @NonNull
  public final ConstraintLayout clArticleWithEcMain;

  @NonNull
  public final View ecBackground;

  @NonNull
  public final TextView grArticleEditorTitle;

  @NonNull
  public final Separator separatorTop;

  private GrRepostArticlesWithEcItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrRepostArticlesItemLayoutBinding articleItemLayout,
      @NonNull ConstraintLayout clArticleWithEcMain, @NonNull View ecBackground,
      @NonNull TextView grArticleEditorTitle, @NonNull Separator separatorTop) {
    this.rootView = rootView;
    this.articleItemLayout = articleItemLayout;
    this.clArticleWithEcMain = clArticleWithEcMain;
    this.ecBackground = ecBackground;
    this.grArticleEditorTitle = grArticleEditorTitle;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrRepostArticlesWithEcItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostArticlesWithEcItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs; addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.gr_repost_articles_with_ec_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRepostArticlesWithEcItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.article_item_layout;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View articleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleItemLayout == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own views, the nested bind throws with that inner
      // id, and the lookups below are never reached.
      GrRepostArticlesItemLayoutBinding binding_articleItemLayout = GrRepostArticlesItemLayoutBinding.bind(articleItemLayout);

      // Same object as rootView; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clArticleWithEcMain = (ConstraintLayout) rootView;

      id = R.id.ec_background;
      View ecBackground = ViewBindings.findChildViewById(rootView, id);
      if (ecBackground == null) {
        break missingId;
      }

      id = R.id.gr_article_editor_title;
      TextView grArticleEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleEditorTitle == null) {
        break missingId;
      }

      id = R.id.separator_top;
      Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      return new GrRepostArticlesWithEcItemLayoutBinding((ConstraintLayout) rootView,
          binding_articleItemLayout, clArticleWithEcMain, ecBackground, grArticleEditorTitle,
          separatorTop);
    }
    // id here names whichever of article_item_layout, ec_background, gr_article_editor_title or
    // separator_top was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
