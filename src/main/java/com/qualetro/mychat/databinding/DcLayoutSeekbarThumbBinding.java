/*
 * Wraps the seekbar thumb layout with view binding. inflate builds the view tree and bind finds
 * the progress text view in it, producing a binding whose root is a DCLinearLayout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public final class DcLayoutSeekbarThumbBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final TextView textViewProgress;

  private DcLayoutSeekbarThumbBinding(@NonNull DCLinearLayout rootView,
      @NonNull TextView textViewProgress) {
    this.rootView = rootView;
    this.textViewProgress = textViewProgress;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcLayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcLayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. With attachToParent
    // true, parent must therefore be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dc_layout_seekbar_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcLayoutSeekbarThumbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to one shared error path, while a found view
    // returns from inside the block.
    missingId: {
      id = R.id.textViewProgress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      // The root is cast to DCLinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new DcLayoutSeekbarThumbBinding((DCLinearLayout) rootView, textViewProgress);
    }
    // The message carries the resource name of the missing id, which points to the layout that
    // lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
