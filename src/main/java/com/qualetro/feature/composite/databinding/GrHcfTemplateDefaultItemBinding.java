/*
 * Binds the gr_hcf_template_default_item layout, whose CardView root holds a Button, a
 * RoundedImageView and two text views. inflate creates the tree and passes it to bind, which
 * resolves the four children in order and returns a binding only when all of them exist. A missing
 * child stops the lookups and raises a NullPointerException naming its id, so callers never get a
 * partly filled binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrHcfTemplateDefaultItemBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card directly; bind casts the root to CardView when
   * it builds the instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button hcfTemplateDefaultCta;

  @NonNull
  public final TextView hcfTemplateDefaultDesc;

  @NonNull
  public final RoundedImageView hcfTemplateDefaultImage;

  @NonNull
  public final TextView hcfTemplateDefaultTitle;

  private GrHcfTemplateDefaultItemBinding(@NonNull CardView rootView,
      @NonNull Button hcfTemplateDefaultCta, @NonNull TextView hcfTemplateDefaultDesc,
      @NonNull RoundedImageView hcfTemplateDefaultImage,
      @NonNull TextView hcfTemplateDefaultTitle) {
    this.rootView = rootView;
    this.hcfTemplateDefaultCta = hcfTemplateDefaultCta;
    this.hcfTemplateDefaultDesc = hcfTemplateDefaultDesc;
    this.hcfTemplateDefaultImage = hcfTemplateDefaultImage;
    this.hcfTemplateDefaultTitle = hcfTemplateDefaultTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrHcfTemplateDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrHcfTemplateDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so attachToParent true with a null parent makes
    // the addView call below throw.
    View root = inflater.inflate(R.layout.gr_hcf_template_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrHcfTemplateDefaultItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.hcf_template_default_cta;
      Button hcfTemplateDefaultCta = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateDefaultCta == null) {
        break missingId;
      }

      id = R.id.hcf_template_default_desc;
      TextView hcfTemplateDefaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateDefaultDesc == null) {
        break missingId;
      }

      id = R.id.hcf_template_default_image;
      RoundedImageView hcfTemplateDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateDefaultImage == null) {
        break missingId;
      }

      id = R.id.hcf_template_default_title;
      TextView hcfTemplateDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcfTemplateDefaultTitle == null) {
        break missingId;
      }

      // The cast is done last, after the four lookups, so a root that is not a CardView gives
      // ClassCastException here.
      return new GrHcfTemplateDefaultItemBinding((CardView) rootView, hcfTemplateDefaultCta,
          hcfTemplateDefaultDesc, hcfTemplateDefaultImage, hcfTemplateDefaultTitle);
    }
    // For example, a layout without the title view breaks out with id set to
    // R.id.hcf_template_default_title, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
