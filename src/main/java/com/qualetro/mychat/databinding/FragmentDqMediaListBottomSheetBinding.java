/*
 * Binds the five child views of the media list bottom sheet to typed fields, among them a
 * RecyclerView for the list and two atomdesign buttons. Both inflate methods end in bind, which
 * looks each view up by id in field order. It throws on the first one that is absent, naming its
 * resource id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;

public final class FragmentDqMediaListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final AppCompatImageButton ivCross;

  @NonNull
  public final RecyclerView rvMediaList;

  /**
   * Private so that only bind, after confirming all five views exist, can create an instance.
   */
  private FragmentDqMediaListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddMore, @NonNull Button btnDone, @NonNull View dragHandle,
      @NonNull AppCompatImageButton ivCross, @NonNull RecyclerView rvMediaList) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnDone = btnDone;
    this.dragHandle = dragHandle;
    this.ivCross = ivCross;
    this.rvMediaList = rvMediaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDqMediaListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqMediaListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation so the inflater returns the layout root itself; a
    // requested attach is done afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dq_media_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDqMediaListBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both btn_done and rv_mediaList were absent,
      // the break happens at btn_done and only that id is named.
      id = R.id.btn_add_more;
      Button btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageButton ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // This id is written as rv_mediaList, in mixed case, so the layout's id must match that
      // exact spelling.
      id = R.id.rv_mediaList;
      RecyclerView rvMediaList = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaList == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even when all five views were found.
      return new FragmentDqMediaListBottomSheetBinding((ConstraintLayout) rootView, btnAddMore,
          btnDone, dragHandle, ivCross, rvMediaList);
    }
    // Converts the id held at the break into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
