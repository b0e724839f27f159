/*
 * Holds typed references to the views of the channel_info_layout resource: a ConstraintLayout root
 * with a profile image, a connect button, and name and description texts. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by ID once, so the public fields are
 * set for the life of the object and are never null.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ProfileImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ChannelInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding entry point for handing the whole
   * hierarchy to a container or screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileConnect;

  @NonNull
  public final ProfileImageView pivChannelMain;

  @NonNull
  public final TextView tvChannelDesc;

  @NonNull
  public final TextView tvChannelName;

  private ChannelInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileConnect, @NonNull ProfileImageView pivChannelMain,
      @NonNull TextView tvChannelDesc, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.btnProfileConnect = btnProfileConnect;
    this.pivChannelMain = pivChannelMain;
    this.tvChannelDesc = tvChannelDesc;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container to resolve against, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. The inflater
    // is told not to attach, so it returns the root itself, which bind needs, and attaching
    // happens on the next line instead. With attachToParent true, the parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.channel_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID that was not found and the message below names it. Lookups run in field order,
    // so if several views are absent, only the first one is reported: btn_profile_connect ahead of
    // piv_channel_main, and so on.
    missingId: {
      id = R.id.btn_profile_connect;
      Button btnProfileConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileConnect == null) {
        break missingId;
      }

      id = R.id.piv_channel_main;
      ProfileImageView pivChannelMain = ViewBindings.findChildViewById(rootView, id);
      if (pivChannelMain == null) {
        break missingId;
      }

      id = R.id.tv_channel_desc;
      TextView tvChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDesc == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. A child
      // of the wrong type fails the same way at its assignment above.
      return new ChannelInfoLayoutBinding((ConstraintLayout) rootView, btnProfileConnect,
          pivChannelMain, tvChannelDesc, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
