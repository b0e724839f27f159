/*
 * Binds the like_list_bottom_view layout into one holder. It is a ConstraintLayout with a top
 * separator, an image, a label and two ConstraintLayout helpers. inflate builds the tree and
 * passes its root to bind, which requires all five children. bind throws a NullPointerException
 * naming the first one missing, checking in the order guideline, image, group, text, separator.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class LikeListBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing and only gives other children a constraint anchor. Moving it shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView imageView;

  /**
   * A constraint Group is not drawn itself. Changing its visibility applies to each view it
   * references, so hiding likeBtn hides those views together.
   */
  @NonNull
  public final Group likeBtn;

  /**
   * Typed as the com.qualetro.atomdesign TextView imported here, not android.widget.TextView.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final Separator topSeparator;

  private LikeListBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ImageView imageView, @NonNull Group likeBtn,
      @NonNull TextView textView, @NonNull Separator topSeparator) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.imageView = imageView;
    this.likeBtn = likeBtn;
    this.textView = textView;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeListBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_list_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeListBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Most ids here are snake_case, such as center_guideline, while likeBtn is camel case. The
      // exception message shows whichever id failed exactly as the resource names it.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      Group likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout; any other type throws ClassCastException
      // after all five lookups succeed.
      return new LikeListBottomViewBinding((ConstraintLayout) rootView, centerGuideline, imageView,
          likeBtn, textView, topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
