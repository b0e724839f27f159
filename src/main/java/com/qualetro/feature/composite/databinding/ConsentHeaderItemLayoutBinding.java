/*
 * Binds the consent header item layout: an image and two text views under a ConstraintLayout root.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind looks
 * up the image, then the subtitle, then the title, and either builds the binding or throws on the
 * first missing view. The constructor is private and bind checks every view first, so instances
 * never hold a null view.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ConsentHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView consentHeaderImg;

  @NonNull
  public final TextView consentHeaderSubtitle;

  @NonNull
  public final TextView consentHeaderTitle;

  private ConsentHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView consentHeaderImg, @NonNull TextView consentHeaderSubtitle,
      @NonNull TextView consentHeaderTitle) {
    this.rootView = rootView;
    this.consentHeaderImg = consentHeaderImg;
    this.consentHeaderSubtitle = consentHeaderSubtitle;
    this.consentHeaderTitle = consentHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root stays detached and its layout attributes have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. The optional attach follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.consent_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break jumps past the return to the throw, with id still holding the ID
    // of the view that was not found.
    missingId: {
      id = R.id.consent_header_img;
      ImageView consentHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (consentHeaderImg == null) {
        break missingId;
      }

      id = R.id.consent_header_subtitle;
      TextView consentHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (consentHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.consent_header_title;
      TextView consentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentHeaderTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to ConstraintLayout and stored for getRoot.
      return new ConsentHeaderItemLayoutBinding((ConstraintLayout) rootView, consentHeaderImg,
          consentHeaderSubtitle, consentHeaderTitle);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
