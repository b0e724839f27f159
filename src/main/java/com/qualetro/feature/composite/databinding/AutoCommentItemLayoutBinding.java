/*
 * Wraps auto_comment_item_layout, a ConstraintLayout root with one TextView child
 * tv_auto_comment_suggestion. The inflate overloads build the tree and call bind. bind looks the
 * child up below the root and either returns a holder with both views or throws a
 * NullPointerException naming the id.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class AutoCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAutoCommentSuggestion;

  private AutoCommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAutoCommentSuggestion) {
    this.rootView = rootView;
    this.tvAutoCommentSuggestion = tvAutoCommentSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCommentItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_auto_comment_suggestion;
      // Only views beneath rootView are searched; a root that itself carries this id would not
      // count.
      TextView tvAutoCommentSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCommentSuggestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new AutoCommentItemLayoutBinding((ConstraintLayout) rootView, tvAutoCommentSuggestion);
    }
    // Here id can only be R.id.tv_auto_comment_suggestion, the one lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
