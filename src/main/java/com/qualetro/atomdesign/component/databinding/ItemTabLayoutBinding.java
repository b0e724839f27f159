/*
 * Binds the item_tab_layout layout, a ConstraintLayout holding a GifImageView with id pulse_dot
 * and a TextView with id tabTitle. Inflating goes through bind, which looks up both children in
 * that order and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id not found, so a binding never holds a missing view.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView pulseDot;

  @NonNull
  public final TextView tabTitle;

  private ItemTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView pulseDot,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.pulseDot = pulseDot;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a parent only supplies layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If pulse_dot is missing, the block ends at once and tabTitle is never searched for, so the
    // message names pulse_dot even when both are absent.
    missingId: {
      id = R.id.pulse_dot;
      GifImageView pulseDot = ViewBindings.findChildViewById(rootView, id);
      if (pulseDot == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemTabLayoutBinding((ConstraintLayout) rootView, pulseDot, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
