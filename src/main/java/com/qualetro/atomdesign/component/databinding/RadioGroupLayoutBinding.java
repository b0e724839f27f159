/*
 * Binds the radio group layout, whose root is itself a RecyclerView, so the binding only wraps
 * that root. inflate creates the view and bind casts it; no child ids are checked.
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

public final class RadioGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RadioGroupLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", so a binding can never hold a null root.
    // A non-null root that is not a RecyclerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadioGroupLayoutBinding((RecyclerView) rootView);
  }
}
