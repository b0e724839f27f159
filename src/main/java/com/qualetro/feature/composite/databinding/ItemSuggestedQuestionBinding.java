/*
 * Binds the item_suggested_question layout, whose root is itself the question TextView, so no
 * child lookup is needed and bind cannot fail on a missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;

public final class ItemSuggestedQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuestion;

  private ItemSuggestedQuestionBinding(@NonNull TextView rootView, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the TextView itself is returned to bind.
    View root = inflater.inflate(R.layout.item_suggested_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedQuestionBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the @NonNull annotation, producing a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvQuestion and rootView are the same object; a root that is not a TextView fails this cast.
    TextView tvQuestion = (TextView) rootView;

    return new ItemSuggestedQuestionBinding((TextView) rootView, tvQuestion);
  }
}
