/*
 * Binds a list-item layout made of a ConstraintLayout root, two separators and a ViewStub
 * placeholder. bind resolves the three children by id before building the holder. The first one it
 * cannot find ends the bind with a NullPointerException that names its resource.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class NotifyMeDelegateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final Separator topSeparator;

  /**
   * Refers to the placeholder, not to the content it inflates. ViewStub.inflate removes the stub
   * from its parent and returns the new view, and calling it a second time throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub viewStubNotifyMe;

  private NotifyMeDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull Separator topSeparator,
      @NonNull ViewStub viewStubNotifyMe) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.topSeparator = topSeparator;
    this.viewStubNotifyMe = viewStubNotifyMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMeDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMeDelegateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attachment happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_me_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMeDelegateAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the failure message names the first missing child. Children
    // are checked in the order bottomSeparator, topSeparator, viewStubNotifyMe.
    missingId: {
      id = R.id.bottomSeparator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.viewStubNotifyMe;
      ViewStub viewStubNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNotifyMe == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new NotifyMeDelegateAdapterBinding((ConstraintLayout) rootView, bottomSeparator,
          topSeparator, viewStubNotifyMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
