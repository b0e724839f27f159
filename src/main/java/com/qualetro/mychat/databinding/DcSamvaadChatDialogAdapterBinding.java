/*
 * Holds typed references to the views of the chat dialog row layout, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and then
 * delegates to bind, or they call bind directly on a view that already holds this layout. bind
 * looks up every required child by id and throws a NullPointerException naming the first id it
 * cannot find. The private constructor is reached only after all lookups succeed, so every public
 * field is non-null. The passed root view serves both as the root field and as the result of
 * getRoot.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * A view binding class for the layout file R.layout.dc_samvaad_chat_dialog_adapter.
 */
public final class DcSamvaadChatDialogAdapterBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DCLinearLayout cv;

  @NonNull
  public final DCImageView deliverStatus;

  @NonNull
  public final TextView lastMessageTime;

  @NonNull
  public final DCLinearLayout linearTemp;

  @NonNull
  public final ImageView mutedIcon;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final RelativeLayout relativeClickable;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textDialogLastMessage;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final DCCircleWithText textDialogUnreadCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DcSamvaadChatDialogAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull DCLinearLayout cv, @NonNull DCImageView deliverStatus,
      @NonNull TextView lastMessageTime, @NonNull DCLinearLayout linearTemp,
      @NonNull ImageView mutedIcon, @NonNull DCUProfileImageView profileImage,
      @NonNull RelativeLayout relativeClickable, @NonNull LinearLayout root,
      @NonNull TextView textDialogLastMessage, @NonNull TextView textDialogName,
      @NonNull DCCircleWithText textDialogUnreadCount) {
    this.rootView = rootView;
    this.cv = cv;
    this.deliverStatus = deliverStatus;
    this.lastMessageTime = lastMessageTime;
    this.linearTemp = linearTemp;
    this.mutedIcon = mutedIcon;
    this.profileImage = profileImage;
    this.relativeClickable = relativeClickable;
    this.root = root;
    this.textDialogLastMessage = textDialogLastMessage;
    this.textDialogName = textDialogName;
    this.textDialogUnreadCount = textDialogUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DcSamvaadChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcSamvaadChatDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; when
    // requested, the root is added by hand on the next lines.
    View root = inflater.inflate(R.layout.dc_samvaad_chat_dialog_adapter, parent, false);
    // parent must be non-null when attachToParent is true, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout: once the first seven lookups succeed, it is cast, and a
   * different type throws ClassCastException.
   */
  @NonNull
  public static DcSamvaadChatDialogAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that failed.
    missingId: {
      id = R.id.cv;
      DCLinearLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.deliverStatus;
      DCImageView deliverStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliverStatus == null) {
        break missingId;
      }

      id = R.id.lastMessageTime;
      TextView lastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTime == null) {
        break missingId;
      }

      id = R.id.linear_temp;
      DCLinearLayout linearTemp = ViewBindings.findChildViewById(rootView, id);
      if (linearTemp == null) {
        break missingId;
      }

      id = R.id.muted_icon;
      ImageView mutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutedIcon == null) {
        break missingId;
      }

      id = R.id.profileImage;
      DCUProfileImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.relativeClickable;
      RelativeLayout relativeClickable = ViewBindings.findChildViewById(rootView, id);
      if (relativeClickable == null) {
        break missingId;
      }

      // The root field is the passed view itself rather than a child, so no lookup or null check
      // is needed here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_dialog_last_message;
      TextView textDialogLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDialogLastMessage == null) {
        break missingId;
      }

      id = R.id.text_dialog_name;
      TextView textDialogName = ViewBindings.findChildViewById(rootView, id);
      if (textDialogName == null) {
        break missingId;
      }

      id = R.id.text_dialog_unread_count;
      DCCircleWithText textDialogUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textDialogUnreadCount == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have found a view.
      return new DcSamvaadChatDialogAdapterBinding((LinearLayout) rootView, cv, deliverStatus,
          lastMessageTime, linearTemp, mutedIcon, profileImage, relativeClickable, root,
          textDialogLastMessage, textDialogName, textDialogUnreadCount);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // identifies the view; an id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
