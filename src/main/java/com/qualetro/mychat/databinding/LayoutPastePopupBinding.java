/*
 * Binds the layout_paste_popup layout, whose LinearLayout root is exposed twice, as the root and
 * as popupRoot, alongside the single text view tv_paste. bind needs only that one lookup and
 * throws a NullPointerException naming tv_paste when it is missing.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class LayoutPastePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupRoot;

  @NonNull
  public final TextView tvPaste;

  private LayoutPastePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupRoot, @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.popupRoot = popupRoot;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPastePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paste_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPastePopupBinding bind(@NonNull View rootView) {
    // The root is the popup container itself, so it is cast rather than looked up, since
    // findChildViewById searches only below the root. This cast runs before the lookup, so a root
    // of the wrong type fails first with a ClassCastException.
    LinearLayout popupRoot = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      // popupRoot and the root field refer to the same object.
      return new LayoutPastePopupBinding((LinearLayout) rootView, popupRoot, tvPaste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
