/*
 * Holds the views of a track-selection dialog whose root is a scroll view containing one
 * track-selection view. inflate builds the layout and passes its root to bind. bind looks up the
 * child by id and either wraps both views or throws when the child is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionView;

public final class DcExoTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DCTrackSelectionView exoTrackSelectionView;

  private DcExoTrackSelectionDialogBinding(@NonNull ScrollView rootView,
      @NonNull DCTrackSelectionView exoTrackSelectionView) {
    this.rootView = rootView;
    this.exoTrackSelectionView = exoTrackSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DcExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root rather than the
    // parent, then adds it to the parent by hand.
    View root = inflater.inflate(R.layout.dc_exo_track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcExoTrackSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reaches the error path with id still set.
    missingId: {
      id = R.id.exo_track_selection_view;
      DCTrackSelectionView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      return new DcExoTrackSelectionDialogBinding((ScrollView) rootView, exoTrackSelectionView);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
