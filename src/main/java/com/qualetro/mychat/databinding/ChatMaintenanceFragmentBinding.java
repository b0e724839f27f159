/*
 * Holds the five child views of the chat_maintenance_fragment layout: two images, two texts and a
 * button from the atomdesign component package, plus the ConstraintLayout root. This is plain view
 * binding with no variables, observers or rebinding, and an instance only carries references.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only if all five exist. Otherwise it stops at the first
 * child it cannot find and throws with that child's resource name.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class ChatMaintenanceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotItBtn;

  @NonNull
  public final ImageView maintenanceImg;

  @NonNull
  public final TextView title;

  private ChatMaintenanceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cross, @NonNull TextView description, @NonNull Button gotItBtn,
      @NonNull ImageView maintenanceImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.cross = cross;
    this.description = description;
    this.gotItBtn = gotItBtn;
    this.maintenanceImg = maintenanceImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, which narrows the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ChatMaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A non-null parent still supplies layout params, and
    // attaching happens below. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.chat_maintenance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups happen in bind, so a layout variant missing one of the ids fails here and
    // not at first use.
    return bind(root);
  }

  @NonNull
  public static ChatMaintenanceFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each break jumps past the return to the throw, leaving id set to the child that was not
    // found. Reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.cross;
      // findChildViewById searches below rootView, so an id on the root itself is never matched.
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.maintenanceImg;
      ImageView maintenanceImg = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ChatMaintenanceFragmentBinding((ConstraintLayout) rootView, cross, description,
          gotItBtn, maintenanceImg, title);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing title gives the name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
