/*
 * Holds typed references to the views of the redaction_status_view layout, so callers reach them
 * without repeating id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up the ten child views by id in a fixed order and creates the
 * holder only when every one is found. The root must be a LinearLayout, because bind casts it, and
 * getRoot returns that same view. If any child is missing, bind throws a NullPointerException
 * naming the first id it could not find, so a layout change that drops or renames an id fails at
 * bind time.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class RedactionStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout redactionInfoBlock;

  @NonNull
  public final TextView redactionInfoGotItText;

  @NonNull
  public final ImageView redactionInfoIcon;

  @NonNull
  public final TextView redactionInfoText;

  @NonNull
  public final TextView redactionRetryText;

  @NonNull
  public final FrameLayout redactionRightGroup;

  @NonNull
  public final ImageView redactionStatusLeft;

  @NonNull
  public final ImageView redactionStatusRight;

  @NonNull
  public final ConstraintLayout redactionStatusRow;

  @NonNull
  public final TextView redactionStatusText;

  /**
   * Private, so instances come only from bind, which passes a view for every field only after each
   * lookup has returned non-null.
   */
  private RedactionStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout redactionInfoBlock, @NonNull TextView redactionInfoGotItText,
      @NonNull ImageView redactionInfoIcon, @NonNull TextView redactionInfoText,
      @NonNull TextView redactionRetryText, @NonNull FrameLayout redactionRightGroup,
      @NonNull ImageView redactionStatusLeft, @NonNull ImageView redactionStatusRight,
      @NonNull ConstraintLayout redactionStatusRow, @NonNull TextView redactionStatusText) {
    this.rootView = rootView;
    this.redactionInfoBlock = redactionInfoBlock;
    this.redactionInfoGotItText = redactionInfoGotItText;
    this.redactionInfoIcon = redactionInfoIcon;
    this.redactionInfoText = redactionInfoText;
    this.redactionRetryText = redactionRetryText;
    this.redactionRightGroup = redactionRightGroup;
    this.redactionStatusLeft = redactionStatusLeft;
    this.redactionStatusRight = redactionStatusRight;
    this.redactionStatusRow = redactionStatusRow;
    this.redactionStatusText = redactionStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root is created with no parent to attach to.
   */
  @NonNull
  public static RedactionStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedactionStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand, so bind sees the same
    // root either way. Passing parent here still lets the inflater size the root for that parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.redaction_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedactionStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each break leaves this labelled block, skipping the return below and landing on the throw,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.redactionInfoBlock;
      // The generic lookup returns whatever type the variable asks for, so a view of another class
      // under this id fails with a ClassCastException rather than a null.
      LinearLayout redactionInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (redactionInfoBlock == null) {
        break missingId;
      }

      id = R.id.redactionInfoGotItText;
      TextView redactionInfoGotItText = ViewBindings.findChildViewById(rootView, id);
      if (redactionInfoGotItText == null) {
        break missingId;
      }

      id = R.id.redactionInfoIcon;
      ImageView redactionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (redactionInfoIcon == null) {
        break missingId;
      }

      id = R.id.redactionInfoText;
      TextView redactionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (redactionInfoText == null) {
        break missingId;
      }

      id = R.id.redactionRetryText;
      TextView redactionRetryText = ViewBindings.findChildViewById(rootView, id);
      if (redactionRetryText == null) {
        break missingId;
      }

      id = R.id.redactionRightGroup;
      FrameLayout redactionRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (redactionRightGroup == null) {
        break missingId;
      }

      id = R.id.redactionStatusLeft;
      ImageView redactionStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (redactionStatusLeft == null) {
        break missingId;
      }

      id = R.id.redactionStatusRight;
      ImageView redactionStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (redactionStatusRight == null) {
        break missingId;
      }

      id = R.id.redactionStatusRow;
      // The order of lookups decides which id the error names: if both redactionStatusRow and
      // redactionStatusText are absent, only redactionStatusRow is reported.
      ConstraintLayout redactionStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (redactionStatusRow == null) {
        break missingId;
      }

      id = R.id.redactionStatusText;
      TextView redactionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (redactionStatusText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RedactionStatusViewBinding((LinearLayout) rootView, redactionInfoBlock,
          redactionInfoGotItText, redactionInfoIcon, redactionInfoText, redactionRetryText,
          redactionRightGroup, redactionStatusLeft, redactionStatusRight, redactionStatusRow,
          redactionStatusText);
    }
    // getResourceName gives the full form, e.g. "com.qualetro.mychat:id/redactionStatusRow".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only from the error path; the message is the fixed prefix followed by the resource
    // name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
