/*
 * View binding for the dc_channel_tnc_dialog layout that caches twelve child views of a
 * ConstraintLayout root in final fields. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then calls bind. bind looks up each id in a fixed order and
 * either builds the binding or throws an exception that names the first id it could not find. It
 * holds no variables and no observers; it only saves repeated view lookups.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DcCheckBox;

public final class DcChannelTncDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView channelFooter;

  @NonNull
  public final CircleImageView channelImg;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final DcCheckBox checkBoxTNC;

  @NonNull
  public final TextView chnanelSponsor;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView iHaveRead;

  @NonNull
  public final CircleImageView sponsorImg;

  @NonNull
  public final TextView tnc;

  /**
   * A ConstraintLayout Group holds no child views of its own; changing its visibility applies to
   * the views it references in the layout.
   */
  @NonNull
  public final Group tncLayout;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DcChannelTncDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView channelFooter,
      @NonNull CircleImageView channelImg, @NonNull TextView channelName,
      @NonNull DcCheckBox checkBoxTNC, @NonNull TextView chnanelSponsor,
      @NonNull Button doneButton, @NonNull TextView iHaveRead, @NonNull CircleImageView sponsorImg,
      @NonNull TextView tnc, @NonNull Group tncLayout, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelFooter = channelFooter;
    this.channelImg = channelImg;
    this.channelName = channelName;
    this.checkBoxTNC = checkBoxTNC;
    this.chnanelSponsor = chnanelSponsor;
    this.doneButton = doneButton;
    this.iHaveRead = iHaveRead;
    this.sponsorImg = sponsorImg;
    this.tnc = tnc;
    this.tncLayout = tncLayout;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcChannelTncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcChannelTncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and calls addView separately. Callers that pass
    // attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dc_channel_tnc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcChannelTncDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the block can name the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all twelve views were found.
    missingId: {
      id = R.id.cancelButton;
      // ViewBindings.findChildViewById searches inside the children of rootView, and returns null
      // if the id is absent.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.channelFooter;
      TextView channelFooter = ViewBindings.findChildViewById(rootView, id);
      if (channelFooter == null) {
        break missingId;
      }

      id = R.id.channelImg;
      CircleImageView channelImg = ViewBindings.findChildViewById(rootView, id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.checkBoxTNC;
      DcCheckBox checkBoxTNC = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTNC == null) {
        break missingId;
      }

      id = R.id.chnanelSponsor;
      TextView chnanelSponsor = ViewBindings.findChildViewById(rootView, id);
      if (chnanelSponsor == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.iHaveRead;
      TextView iHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (iHaveRead == null) {
        break missingId;
      }

      id = R.id.sponsorImg;
      CircleImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.tnc;
      TextView tnc = ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = R.id.tncLayout;
      Group tncLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      // The resource id is vertical_guideline, while the field is called verticalGuideline.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DcChannelTncDialogBinding((ConstraintLayout) rootView, cancelButton,
          channelFooter, channelImg, channelName, checkBoxTNC, chnanelSponsor, doneButton, iHaveRead,
          sponsorImg, tnc, tncLayout, verticalGuideline);
    }
    // getResourceName returns a name of the form package:id/entryName, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
