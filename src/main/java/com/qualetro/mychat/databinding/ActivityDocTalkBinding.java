/*
 * Binds the activity_doc_talk layout: a ConstraintLayout root, also exposed as main, and a
 * required FrameLayout flDoctalk. inflate builds the tree detached and attaches it to parent only
 * when asked, and bind looks up flDoctalk, throwing a NullPointerException that names its id when
 * it is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class ActivityDocTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDoctalk;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityDocTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDoctalk, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.flDoctalk = flDoctalk;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it; with
    // false it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_doc_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocTalkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, so this id is only found on a descendant, never
      // on the root itself.
      id = R.id.flDoctalk;
      FrameLayout flDoctalk = ViewBindings.findChildViewById(rootView, id);
      if (flDoctalk == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityDocTalkBinding((ConstraintLayout) rootView, flDoctalk, main);
    }
    // Reached only through break missingId, with id still holding R.id.flDoctalk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
