/*
 * Binds the toolbar, list, progress bar and error stub of the fragment_webinar_speaker layout to
 * typed fields. inflate builds the tree and passes its root to bind, which looks up the four
 * children in order and throws naming the first absent one; otherwise the private constructor
 * stores them along with the root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself. Once a caller inflates the stub, it leaves the hierarchy, and this
   * field still points at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbWebinarList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarV2 toolbar;

  private FragmentWebinarSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbWebinarList,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarV2 toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbWebinarList = pbWebinarList;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent with attach set to false gives the root layout params derived from parent,
   * while returning the root rather than parent. addView then attaches it, which requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentWebinarSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webinar_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarSpeakerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run as error_layout, pbWebinarList, recycler_view, then toolbar. If both
    // pbWebinarList and toolbar are missing, only pbWebinarList is named in the exception.
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pbWebinarList;
      ProgressBar pbWebinarList = ViewBindings.findChildViewById(rootView, id);
      if (pbWebinarList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarV2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentWebinarSpeakerBinding((ConstraintLayout) rootView, errorLayout,
          pbWebinarList, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
