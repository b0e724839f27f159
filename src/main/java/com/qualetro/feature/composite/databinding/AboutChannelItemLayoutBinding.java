/*
 * View binding for about_channel_item_layout. inflate() inflates the layout, attaches it to the
 * parent only on request, and passes the root to bind(). bind() looks up the icon, the name, the
 * read-more text, the about text and the top separator by id, and keeps them together with the
 * ConstraintLayout root. The views are checked in declaration order, and the first missing one
 * ends the lookup with a NullPointerException that names its resource.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class AboutChannelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelFaq;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final Separator topSeparator;

  private AboutChannelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelFaq, @NonNull TextView name, @NonNull TextView readMoreText,
      @NonNull TextView textAbout, @NonNull Separator topSeparator) {
    this.rootView = rootView;
    this.ivChannelFaq = ivChannelFaq;
    this.name = name;
    this.readMoreText = readMoreText;
    this.textAbout = textAbout;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not generated for the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so the
    // layout's own root is what reaches bind(). attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.about_channel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutChannelItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_channel_faq;
      ImageView ivChannelFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelFaq == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.readMoreText;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.textAbout;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new AboutChannelItemLayoutBinding((ConstraintLayout) rootView, ivChannelFaq, name,
          readMoreText, textAbout, topSeparator);
    }
    // id still holds the last id tried. For example, if the icon is found but the name is not, id
    // is R.id.name and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
