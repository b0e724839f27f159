/*
 * Binds the comments section layout of the webinar detail list: a separator, a title, a comment
 * count, an ImageView, a comment RecyclerView, a LinearLayout and a SmartCommentView, all under a
 * ConstraintLayout root. Callers inflate through either overload, which loads the layout without
 * attaching it and passes the root to bind. bind resolves the children by id in a fixed order and
 * builds the holder through the private constructor. A missing child stops binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.comment.SmartCommentView;

/**
 * Every reference is public final and set once in the constructor, so callers read views straight
 * off the binding for as long as they hold it.
 */
public final class WebinarDetailCommentsItemDelegateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator commentTopSeperator;

  @NonNull
  public final ConstraintLayout commentsContainer;

  @NonNull
  public final RecyclerView commentsRecyclerview;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout liveCommentsLayout;

  @NonNull
  public final SmartCommentView smartCommentView;

  @NonNull
  public final TextView tvCommentCount;

  private WebinarDetailCommentsItemDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator commentTopSeperator, @NonNull ConstraintLayout commentsContainer,
      @NonNull RecyclerView commentsRecyclerview, @NonNull TextView commentsTitle,
      @NonNull ImageView ivLive, @NonNull LinearLayout liveCommentsLayout,
      @NonNull SmartCommentView smartCommentView, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.commentTopSeperator = commentTopSeperator;
    this.commentsContainer = commentsContainer;
    this.commentsRecyclerview = commentsRecyclerview;
    this.commentsTitle = commentsTitle;
    this.ivLive = ivLive;
    this.liveCommentsLayout = liveCommentsLayout;
    this.smartCommentView = smartCommentView;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarDetailCommentsItemDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and is built without any parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarDetailCommentsItemDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the item root itself. When
    // attachToParent is true the root is added afterwards, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.webinar_detail_comments_item_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarDetailCommentsItemDelegateAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the id of the last lookup tried, so a break leaves it pointing at the first
    // missing view in lookup order.
    missingId: {
      id = R.id.comment_top_seperator;
      Separator commentTopSeperator = ViewBindings.findChildViewById(rootView, id);
      if (commentTopSeperator == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so commentsContainer and
      // getRoot() return the same object. This cast runs after the separator check. A root that is
      // not a ConstraintLayout therefore fails here with ClassCastException, before the remaining
      // lookups.
      ConstraintLayout commentsContainer = (ConstraintLayout) rootView;

      id = R.id.comments_recyclerview;
      RecyclerView commentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.comments_title;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.liveCommentsLayout;
      LinearLayout liveCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentsLayout == null) {
        break missingId;
      }

      id = R.id.smartCommentView;
      SmartCommentView smartCommentView = ViewBindings.findChildViewById(rootView, id);
      if (smartCommentView == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; the cast is the same one as above,
      // so it cannot fail here once it has passed there.
      return new WebinarDetailCommentsItemDelegateAdapterBinding((ConstraintLayout) rootView,
          commentTopSeperator, commentsContainer, commentsRecyclerview, commentsTitle, ivLive,
          liveCommentsLayout, smartCommentView, tvCommentCount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
