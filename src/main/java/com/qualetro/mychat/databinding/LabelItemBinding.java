/*
 * Wraps the label_item layout, a LinearLayout root holding one text view, so callers can inflate
 * it and reach that text view through a field. bind finds the text view among the root's children
 * and throws a NullPointerException with its resource name if it is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class LabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleTextItem;

  private LabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingleTextItem) {
    this.rootView = rootView;
    this.tvSingleTextItem = tvSingleTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSingleTextItem;
      TextView tvSingleTextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTextItem == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException, after the text view
      // has already been found.
      return new LabelItemBinding((LinearLayout) rootView, tvSingleTextItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
