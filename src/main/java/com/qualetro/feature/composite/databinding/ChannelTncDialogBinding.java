/*
 * Binds the channel_tnc_dialog layout: a ConstraintLayout root holding channel name, member,
 * sponsor and footer texts, channel and sponsor images, a dismiss icon, cancel and done buttons, a
 * vertical guideline, and an included checkbox section. Callers reach bind through inflate, or
 * pass an existing view to bind directly. bind resolves every child by ID once and fails the whole
 * binding if any child is absent. The included section is not exposed as a view but as its own
 * ItemTncCheckboxBinding, so its children are reached through tncCheckboxLayout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ChannelTncDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView channelFooter;

  @NonNull
  public final CircularImageView channelImg;

  @NonNull
  public final TextView channelMember;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelSponsor;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView ivDialogDismiss;

  @NonNull
  public final ImageView sponsorImg;

  /**
   * Holds the binding built from the included checkbox section's root view, not that view itself.
   */
  @NonNull
  public final ItemTncCheckboxBinding tncCheckboxLayout;

  /**
   * A Guideline only positions other children and draws nothing. It is still bound like any other
   * child, and its absence aborts bind.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private ChannelTncDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView channelFooter,
      @NonNull CircularImageView channelImg, @NonNull TextView channelMember,
      @NonNull TextView channelName, @NonNull TextView channelSponsor, @NonNull Button doneButton,
      @NonNull ImageView ivDialogDismiss, @NonNull ImageView sponsorImg,
      @NonNull ItemTncCheckboxBinding tncCheckboxLayout, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelFooter = channelFooter;
    this.channelImg = channelImg;
    this.channelMember = channelMember;
    this.channelName = channelName;
    this.channelSponsor = channelSponsor;
    this.doneButton = doneButton;
    this.ivDialogDismiss = ivDialogDismiss;
    this.sponsorImg = sponsorImg;
    this.tncCheckboxLayout = tncCheckboxLayout;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelTncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelTncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is deferred to addView so the inflater
    // returns the dialog root for bind. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.channel_tnc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelTncDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the view that
    // could not be found. The eleven lookups run in field order, so only the first missing view is
    // reported. For example, if both channel_sponsor and sponsor_img are absent, the message names
    // channel_sponsor.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.channel_footer;
      TextView channelFooter = ViewBindings.findChildViewById(rootView, id);
      if (channelFooter == null) {
        break missingId;
      }

      id = R.id.channelImg;
      CircularImageView channelImg = ViewBindings.findChildViewById(rootView, id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.channel_member;
      TextView channelMember = ViewBindings.findChildViewById(rootView, id);
      if (channelMember == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_sponsor;
      TextView channelSponsor = ViewBindings.findChildViewById(rootView, id);
      if (channelSponsor == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.iv_dialog_dismiss;
      ImageView ivDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDismiss == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.tnc_checkbox_layout;
      // The included section is fetched as a plain View by its root ID and then handed on to
      // ItemTncCheckboxBinding.bind.
      View tncCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncCheckboxLayout == null) {
        break missingId;
      }
      // This runs before the guideline lookup and outside the missing-ID handling. Anything the
      // nested bind throws propagates unchanged, and vertical_guideline is never checked in that
      // case.
      ItemTncCheckboxBinding binding_tncCheckboxLayout = ItemTncCheckboxBinding.bind(tncCheckboxLayout);

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast throws ClassCastException for
      // any root that is not a ConstraintLayout, and typed children fail likewise at their
      // assignments.
      return new ChannelTncDialogBinding((ConstraintLayout) rootView, cancelButton, channelFooter,
          channelImg, channelMember, channelName, channelSponsor, doneButton, ivDialogDismiss,
          sponsorImg, binding_tncCheckboxLayout, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
