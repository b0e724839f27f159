/*
 * Wraps the small incoming-call notification layout, whose root is a DCRelativeLayout, and exposes
 * its five named child views as typed fields. Both inflate overloads inflate the layout and then
 * pass it to bind. bind resolves every child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * An instance exists only after all five children were found, so none of its fields is ever null.
 */
public final class DcIncomingCallSmallNotificationBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationCallIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvNotificationCallText;

  @NonNull
  public final TextView tvNotificationCallTitle;

  @NonNull
  public final RelativeLayout viewName;

  private DcIncomingCallSmallNotificationBinding(@NonNull DCRelativeLayout rootView,
      @NonNull ImageView ivNotificationCallIcon, @NonNull TextView textName,
      @NonNull TextView tvNotificationCallText, @NonNull TextView tvNotificationCallTitle,
      @NonNull RelativeLayout viewName) {
    this.rootView = rootView;
    this.ivNotificationCallIcon = ivNotificationCallIcon;
    this.textName = textName;
    this.tvNotificationCallText = tvNotificationCallText;
    this.tvNotificationCallTitle = tvNotificationCallTitle;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcIncomingCallSmallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcIncomingCallSmallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the inflated root. When attachToParent is
    // true, the root is added below, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.dc_incoming_call_small_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcIncomingCallSmallNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one. If textName and viewName are
    // both absent, id stops at R.id.textName and that is the name reported.
    missingId: {
      id = R.id.ivNotificationCallIcon;
      ImageView ivNotificationCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationCallIcon == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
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

      id = R.id.viewName;
      RelativeLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // getRoot returns a DCRelativeLayout, so the root must be of that type. Any other root type
      // makes this cast throw.
      return new DcIncomingCallSmallNotificationBinding((DCRelativeLayout) rootView,
          ivNotificationCallIcon, textName, tvNotificationCallText, tvNotificationCallTitle,
          viewName);
    }
    // id still holds the failed lookup here, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
