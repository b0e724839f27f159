/*
 * Holds direct references to the cross button, title and unfollow button of the unfollow-channel
 * dialog, whose root is a DCLinearLayout. Both inflate methods lead into bind, which looks up each
 * child by ID and throws if one is absent. A binding that bind returns therefore has every field
 * set.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public final class DcUnfollowChannelDialogBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final DCImageView crossButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button unfollowButton;

  private DcUnfollowChannelDialogBinding(@NonNull DCLinearLayout rootView,
      @NonNull DCImageView crossButton, @NonNull TextView title, @NonNull Button unfollowButton) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.title = title;
    this.unfollowButton = unfollowButton;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcUnfollowChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcUnfollowChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The view is then
    // added explicitly when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dc_unfollow_channel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcUnfollowChannelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing view. For example, if title is absent, id is R.id.title and the message ends with
    // that resource's name, of the form ...:id/title.
    missingId: {
      id = R.id.crossButton;
      DCImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfollowButton;
      Button unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a DCLinearLayout.
      return new DcUnfollowChannelDialogBinding((DCLinearLayout) rootView, crossButton, title,
          unfollowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
