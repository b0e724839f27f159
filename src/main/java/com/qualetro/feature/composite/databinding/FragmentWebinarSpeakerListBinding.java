/*
 * Binds the views of the fragment_webinar_speaker_list layout to typed fields, so callers reach
 * the error stub, progress bar, list, search row, title and toolbar without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, which finds each child by ID and
 * calls the private constructor. bind also accepts a tree inflated elsewhere. The fields are
 * final, so the object only holds references that are set once.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarSpeakerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * this field does not point at the view that replaces it.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbSpeakerList;

  @NonNull
  public final RecyclerView rvSpeakerList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchViewInputEditText;

  /**
   * This is the design library's TextView, not the Android widget, so the view with this ID must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarV2 toolbarSpeakerListing;

  private FragmentWebinarSpeakerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbSpeakerList,
      @NonNull RecyclerView rvSpeakerList, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull EditText searchViewInputEditText,
      @NonNull TextView title, @NonNull ToolbarV2 toolbarSpeakerListing) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbSpeakerList = pbSpeakerList;
    this.rvSpeakerList = rvSpeakerList;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchViewInputEditText = searchViewInputEditText;
    this.title = title;
    this.toolbarSpeakerListing = toolbarSpeakerListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarSpeakerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarSpeakerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to
    // parent, and attaching is done below instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webinar_speaker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarSpeakerListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still naming the view that failed. A full success returns
    // inside the block and skips the throw below.
    missingId: {
      id = R.id.errorLayout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pbSpeakerList;
      ProgressBar pbSpeakerList = ViewBindings.findChildViewById(rootView, id);
      if (pbSpeakerList == null) {
        break missingId;
      }

      id = R.id.rvSpeakerList;
      RecyclerView rvSpeakerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakerList == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view_input_editText;
      EditText searchViewInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewInputEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarSpeakerListing;
      ToolbarV2 toolbarSpeakerListing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpeakerListing == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebinarSpeakerListBinding((ConstraintLayout) rootView, errorLayout,
          pbSpeakerList, rvSpeakerList, searchIcon, searchLayout, searchViewInputEditText, title,
          toolbarSpeakerListing);
    }
    // For example, if rvSpeakerList is absent, id still holds R.id.rvSpeakerList and the message
    // ends with its full resource name in package:id/rvSpeakerList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
