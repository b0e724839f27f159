/*
 * Wraps a chip made of a FrameLayout root with a text view and an image button used for closing.
 * Both inflate overloads delegate to bind. bind resolves the button and then the text by ID and
 * builds the binding only when both are found; otherwise it throws naming the first absent ID.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class MultitextChipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton multitextChipLayoutIvCloseButton;

  @NonNull
  public final TextView multitextChipLayoutTvText;

  private MultitextChipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton multitextChipLayoutIvCloseButton,
      @NonNull TextView multitextChipLayoutTvText) {
    this.rootView = rootView;
    this.multitextChipLayoutIvCloseButton = multitextChipLayoutIvCloseButton;
    this.multitextChipLayoutTvText = multitextChipLayoutTvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultitextChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultitextChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root comes back rather than the parent; the parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.multitext_chip_layout, parent, false);
    // parent must be non-null for attachToParent to be true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultitextChipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The close button is checked first, so when both children are absent the error names this
      // ID.
      id = R.id.multitext_chip_layout_iv_close_button;
      ImageButton multitextChipLayoutIvCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (multitextChipLayoutIvCloseButton == null) {
        break missingId;
      }

      id = R.id.multitext_chip_layout_tv_text;
      TextView multitextChipLayoutTvText = ViewBindings.findChildViewById(rootView, id);
      if (multitextChipLayoutTvText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException here.
      return new MultitextChipLayoutBinding((FrameLayout) rootView,
          multitextChipLayoutIvCloseButton, multitextChipLayoutTvText);
    }
    // id holds the ID of the lookup that broke out, e.g. R.id.multitext_chip_layout_tv_text when
    // only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
