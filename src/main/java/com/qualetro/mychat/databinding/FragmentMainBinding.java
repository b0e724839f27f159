/*
 * Gives typed access to the PollView inside the fragment_main layout, whose root is a
 * NestedScrollView. inflate builds the layout and passes it to bind, which looks the poll view up
 * by id and throws at once if it is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.customviews.PollView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PollView pollWithText;

  private FragmentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull PollView pollWithText) {
    this.rootView = rootView;
    this.pollWithText = pollWithText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing view breaks out to the error path with id still holding the id
    // that was not found. The root cast throws ClassCastException if the root is not a
    // NestedScrollView.
    missingId: {
      id = R.id.poll_with_text;
      PollView pollWithText = ViewBindings.findChildViewById(rootView, id);
      if (pollWithText == null) {
        break missingId;
      }

      return new FragmentMainBinding((NestedScrollView) rootView, pollWithText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
