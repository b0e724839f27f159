/*
 * Wraps the form_view layout, whose root is itself a RecyclerView, in a binding without any child
 * lookup; inflate builds the layout and bind only checks and casts the root.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.R;

public final class FormViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, exposed publicly under the layout's id name.
   */
  @NonNull
  public final RecyclerView formRecyclerView;

  private FormViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView formRecyclerView) {
    this.rootView = rootView;
    this.formRecyclerView = formRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewBinding bind(@NonNull View rootView) {
    // Checked by hand because there is no id lookup that could fail; a null root is rejected here
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView; both fields then
    // receive this one instance.
    RecyclerView formRecyclerView = (RecyclerView) rootView;

    return new FormViewBinding((RecyclerView) rootView, formRecyclerView);
  }
}
