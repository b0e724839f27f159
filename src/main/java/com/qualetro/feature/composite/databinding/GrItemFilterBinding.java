/*
 * Wraps the gr_item_filter layout, whose root is itself a TextView, so the root and grFilterTitle
 * end up as the same view object. Both inflate overloads inflate the layout and pass the result to
 * bind, which casts the root and builds the holder.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrItemFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView grFilterTitle;

  private GrItemFilterBinding(@NonNull TextView rootView, @NonNull TextView grFilterTitle) {
    this.rootView = rootView;
    this.grFilterTitle = grFilterTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is left to the addView below,
    // and a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.gr_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrItemFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the title; a root of another type throws
    // ClassCastException here.
    TextView grFilterTitle = (TextView) rootView;

    return new GrItemFilterBinding((TextView) rootView, grFilterTitle);
  }
}
