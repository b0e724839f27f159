/*
 * Binds the dd_connections_card_layout card to typed fields so callers reach its views without
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up seven required child views by id and builds the binding only if every one is
 * found; otherwise it throws an exception naming the missing id. All fields are final and are set
 * once in the private constructor, so an instance keeps the same views as the tree it was made
 * from.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root card and the seven child views found under it; instances come only from the
 * static factories.
 */
public final class DdConnectionsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout colorBgLayout;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textWithDrawable;

  @NonNull
  public final TextView titleText;

  private DdConnectionsCardLayoutBinding(@NonNull CardView rootView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout colorBgLayout, @NonNull TextView ctaButton,
      @NonNull TextView descriptionText, @NonNull CircleImageView profileImage,
      @NonNull TextView textWithDrawable, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.colorBgLayout = colorBgLayout;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.profileImage = profileImage;
    this.textWithDrawable = textWithDrawable;
    this.titleText = titleText;
  }

  /**
   * Returns the CardView that bind received, so adding this view to a container places the whole
   * card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DdConnectionsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdConnectionsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it. Attaching is left
    // false here and done by hand below, so bind always receives the inflated root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.dd_connections_card_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CardView holding these ids; it only looks views up and
   * inflates nothing.
   */
  @NonNull
  public static DdConnectionsCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.color_bg_layout;
      ConstraintLayout colorBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorBgLayout == null) {
        break missingId;
      }

      id = R.id.cta_button;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_with_drawable;
      TextView textWithDrawable = ViewBindings.findChildViewById(rootView, id);
      if (textWithDrawable == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new DdConnectionsCardLayoutBinding((CardView) rootView, closeButton, colorBgLayout,
          ctaButton, descriptionText, profileImage, textWithDrawable, titleText);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if both cta_button and title_text are absent, only cta_button is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
