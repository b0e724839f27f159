/*
 * Holds the overlay_view_stub_layout view tree and its five named children, with the root also
 * exposed as overlayLayout. Both inflate overloads inflate the layout without attaching,
 * optionally add the root to the parent, then delegate to bind. bind checks each child id in turn
 * and either builds the binding or throws, naming the first id that was not found. Instances are
 * only made by bind, so every field is non-null.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class OverlayViewStubLayoutBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DCImageView btnMenuOverlay;

  @NonNull
  public final TextView infoCardDescription;

  @NonNull
  public final TextView infoCardHeading;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final DCRelativeLayout overlayLayout;

  private OverlayViewStubLayoutBinding(@NonNull DCRelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull DCImageView btnMenuOverlay,
      @NonNull TextView infoCardDescription, @NonNull TextView infoCardHeading,
      @NonNull LinearLayout newLayout, @NonNull DCRelativeLayout overlayLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMenuOverlay = btnMenuOverlay;
    this.infoCardDescription = infoCardDescription;
    this.infoCardHeading = infoCardHeading;
    this.newLayout = newLayout;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater apply the parent's layout
    // params to the root. Attaching is done separately below, so when attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.overlay_view_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayViewStubLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // id is updated before each lookup, so on a break it still holds the id that failed. For
    // example, if btn_close is found but btn_menu_overlay is not, the message ends with the full
    // resource name of btn_menu_overlay, of the form package:id/btn_menu_overlay.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_menu_overlay;
      DCImageView btnMenuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOverlay == null) {
        break missingId;
      }

      id = R.id.info_card_description;
      TextView infoCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoCardDescription == null) {
        break missingId;
      }

      id = R.id.info_card_heading;
      TextView infoCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (infoCardHeading == null) {
        break missingId;
      }

      id = R.id.new_layout;
      LinearLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      // overlayLayout is the root view itself, the same object getRoot returns. The cast throws
      // ClassCastException if the root is not a DCRelativeLayout.
      DCRelativeLayout overlayLayout = (DCRelativeLayout) rootView;

      return new OverlayViewStubLayoutBinding((DCRelativeLayout) rootView, btnClose, btnMenuOverlay,
          infoCardDescription, infoCardHeading, newLayout, overlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
