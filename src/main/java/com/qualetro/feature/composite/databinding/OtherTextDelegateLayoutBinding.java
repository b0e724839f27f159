/*
 * Binds the other_text_delegate_layout view tree, holding its top separator and title text view as
 * typed fields. The inflate overloads turn the layout resource into views and pass the root to
 * bind. bind finds both children by id and only then calls the private constructor; a missing
 * child ends in an exception naming its id.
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

/**
 * A binding class for a layout named other_text_delegate_layout.xml.
 */
public final class OtherTextDelegateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator separatorTop;

  @NonNull
  public final TextView tvOtherTitle;

  private OtherTextDelegateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator separatorTop, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.separatorTop = separatorTop;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherTextDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherTextDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, so the returned view is
    // this layout's root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.other_text_delegate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherTextDelegateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.separator_top;
      Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // Reached only when separator_top was found, so a message naming tv_other_title means the
      // separator is present.
      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout, or this cast throws.
      return new OtherTextDelegateLayoutBinding((ConstraintLayout) rootView, separatorTop,
          tvOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
