/*
 * Binds the item_report_reason layout, whose LinearLayout root holds a radio button and a reason
 * text. bind checks the two children in order and throws with the resource name of the first
 * missing id. The root itself needs no lookup.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final TextView tvReason;

  private ItemReportReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionContainer, @NonNull RadioButton rbReason,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.rbReason = rbReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following branch so that the inflated root, not parent, reaches
    // bind. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly as optionContainer, so optionContainer and getRoot() return the
      // same LinearLayout object. A root of any other type fails this cast with ClassCastException
      // before any id check.
      LinearLayout optionContainer = (LinearLayout) rootView;

      id = R.id.rbReason;
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemReportReasonBinding((LinearLayout) rootView, optionContainer, rbReason,
          tvReason);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
