/*
 * Wraps an inflated incoming-call notification layout in one object that holds a typed reference
 * to each of its seven child views. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view to bind. Every path ends in bind, which looks up each
 * child by id and throws if any is absent. A caller therefore either gets an instance whose fields
 * are all set, or gets no instance at all.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * The fields are final and filled once in the private constructor, and bind is the only code that
 * calls it, so an instance never has an unset view.
 */
public final class DcIncomingCallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationCallIcon;

  @NonNull
  public final DCLinearLayout layoutActionAccept;

  @NonNull
  public final DCLinearLayout layoutActionReject;

  @NonNull
  public final DCLinearLayout layoutName;

  @NonNull
  public final TextView textRejectButton;

  @NonNull
  public final TextView tvNotificationCallText;

  @NonNull
  public final TextView tvNotificationCallTitle;

  private DcIncomingCallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationCallIcon, @NonNull DCLinearLayout layoutActionAccept,
      @NonNull DCLinearLayout layoutActionReject, @NonNull DCLinearLayout layoutName,
      @NonNull TextView textRejectButton, @NonNull TextView tvNotificationCallText,
      @NonNull TextView tvNotificationCallTitle) {
    this.rootView = rootView;
    this.ivNotificationCallIcon = ivNotificationCallIcon;
    this.layoutActionAccept = layoutActionAccept;
    this.layoutActionReject = layoutActionReject;
    this.layoutName = layoutName;
    this.textRejectButton = textRejectButton;
    this.tvNotificationCallText = tvNotificationCallText;
    this.tvNotificationCallTitle = tvNotificationCallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcIncomingCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcIncomingCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach
    // stays false so the inflater returns the root itself rather than the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dc_incoming_call_notification, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcIncomingCallNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found. For example, if the icon and the accept layout exist but layoutActionReject does not,
    // id ends as R.id.layoutActionReject and no later lookups run.
    missingId: {
      id = R.id.ivNotificationCallIcon;
      ImageView ivNotificationCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationCallIcon == null) {
        break missingId;
      }

      id = R.id.layoutActionAccept;
      DCLinearLayout layoutActionAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionAccept == null) {
        break missingId;
      }

      id = R.id.layoutActionReject;
      DCLinearLayout layoutActionReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionReject == null) {
        break missingId;
      }

      id = R.id.layoutName;
      DCLinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.textRejectButton;
      TextView textRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (textRejectButton == null) {
        break missingId;
      }

      id = R.id.tvNotificationCallText;
      TextView tvNotificationCallText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCallText == null) {
        break missingId;
      }

      id = R.id.tvNotificationCallTitle;
      TextView tvNotificationCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCallTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws a
      // ClassCastException even when every child is present.
      return new DcIncomingCallNotificationBinding((RelativeLayout) rootView, ivNotificationCallIcon,
          layoutActionAccept, layoutActionReject, layoutName, textRejectButton,
          tvNotificationCallText, tvNotificationCallTitle);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
