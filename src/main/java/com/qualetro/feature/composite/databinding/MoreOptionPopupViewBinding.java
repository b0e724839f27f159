/*
 * Binds a popup options layout whose ScrollView root holds a LinearLayout of seven platform
 * TextView actions. Callers either inflate the layout or pass an inflated root to bind. bind
 * resolves the LinearLayout and each action by id and takes the scroll view straight from the
 * root. It returns the holder only when all eight lookups succeed.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class MoreOptionPopupViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnViewProfile;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final LinearLayout popupRoot;

  /**
   * This is the same object that getRoot returns, because bind passes the root ScrollView for
   * both.
   */
  @NonNull
  public final ScrollView svMoreOptions;

  private MoreOptionPopupViewBinding(@NonNull ScrollView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnChat, @NonNull TextView btnConnect, @NonNull TextView btnReject,
      @NonNull TextView btnReport, @NonNull TextView btnViewProfile, @NonNull TextView btnWithdraw,
      @NonNull LinearLayout popupRoot, @NonNull ScrollView svMoreOptions) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnChat = btnChat;
    this.btnConnect = btnConnect;
    this.btnReject = btnReject;
    this.btnReport = btnReport;
    this.btnViewProfile = btnViewProfile;
    this.btnWithdraw = btnWithdraw;
    this.popupRoot = popupRoot;
    this.svMoreOptions = svMoreOptions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but never attaches here. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.more_option_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first missing id. The order
    // checked is the seven actions, then popupRoot.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnChat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnReject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnViewProfile;
      TextView btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.popupRoot;
      LinearLayout popupRoot = ViewBindings.findChildViewById(rootView, id);
      if (popupRoot == null) {
        break missingId;
      }

      // The scroll view is not looked up; the root itself is used. A root that is not a ScrollView
      // therefore throws ClassCastException here.
      ScrollView svMoreOptions = (ScrollView) rootView;

      return new MoreOptionPopupViewBinding((ScrollView) rootView, btnAccept, btnChat, btnConnect,
          btnReject, btnReport, btnViewProfile, btnWithdraw, popupRoot, svMoreOptions);
    }
    // Example: a layout lacking btnReport passes four lookups, breaks on the fifth, and the
    // message names the btnReport resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
