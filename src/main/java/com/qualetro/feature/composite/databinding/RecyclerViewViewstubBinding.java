/*
 * Wraps the recycler_view_viewstub layout, whose root view is itself the RecyclerView, so bind
 * does no child lookups. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;

public final class RecyclerViewViewstubBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewViewstubBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the inflated RecyclerView, not the
    // parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_view_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewViewstubBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming the argument before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the recyclerView field are the same object; a root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewViewstubBinding((RecyclerView) rootView, recyclerView);
  }
}
