/*
 * Wraps the dc_cme_download_list_fragment layout in a plain ViewBinding, with a DCLinearLayout
 * root, a state-manager container and a RecyclerView. The inflate methods always inflate without
 * attaching and then call bind. If either child id is not found, bind throws an exception that
 * names the missing resource.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;

public final class DcCmeDownloadListFragmentBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final DcStateManagerConstraintLayout linearState;

  @NonNull
  public final RecyclerView recyclerView;

  private DcCmeDownloadListFragmentBinding(@NonNull DCLinearLayout rootView,
      @NonNull DcStateManagerConstraintLayout linearState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearState = linearState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcCmeDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcCmeDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that bind receives the layout's own root.
    // Attaching is done separately with addView, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dc_cme_download_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcCmeDownloadListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a lookup returns null, the break leaves the block
    // with id still naming the view that was not found, for example R.id.recyclerView when only
    // the list is absent.
    missingId: {
      id = R.id.linearState;
      DcStateManagerConstraintLayout linearState = ViewBindings.findChildViewById(rootView, id);
      if (linearState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a DCLinearLayout. Any other root type makes the
      // cast fail here.
      return new DcCmeDownloadListFragmentBinding((DCLinearLayout) rootView, linearState,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
