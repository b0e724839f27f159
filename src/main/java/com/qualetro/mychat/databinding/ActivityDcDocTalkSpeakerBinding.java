/*
 * Binds the activity_dc_doc_talk_speaker layout: a ConstraintLayout root holding one required
 * FrameLayout, flSpeakerActivity. inflate builds the tree detached and adds it to parent only when
 * asked, and bind looks up the frame by id before building the binding.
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

public final class ActivityDcDocTalkSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSpeakerActivity;

  private ActivityDcDocTalkSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSpeakerActivity) {
    this.rootView = rootView;
    this.flSpeakerActivity = flSpeakerActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcDocTalkSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcDocTalkSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params; it must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_dc_doc_talk_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcDocTalkSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failures: id is written before each lookup, so breaking
    // out leaves the id of the view that was not found. findChildViewById searches the views below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.flSpeakerActivity;
      FrameLayout flSpeakerActivity = ViewBindings.findChildViewById(rootView, id);
      if (flSpeakerActivity == null) {
        break missingId;
      }

      // Reached only when the frame was found; rootView is cast because the layout's root is a
      // ConstraintLayout.
      return new ActivityDcDocTalkSpeakerBinding((ConstraintLayout) rootView, flSpeakerActivity);
    }
    // Turns the numeric id into its resource name, such as package:id/flSpeakerActivity, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
