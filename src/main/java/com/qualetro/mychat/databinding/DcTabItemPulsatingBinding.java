/*
 * Binds the pulsating tab item layout, a constraint layout that holds a GIF dot and a title text,
 * by looking up both children by id. inflate creates the view tree and always passes it through
 * bind. bind either returns the binding or throws an exception that names the first id it could
 * not find.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import pl.droidsonroids.gif.GifImageView;

public final class DcTabItemPulsatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView pulsatingDot;

  @NonNull
  public final TextView tabTitle;

  private DcTabItemPulsatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView pulsatingDot, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.pulsatingDot = pulsatingDot;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcTabItemPulsatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcTabItemPulsatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // parameters while letting bind run on the view itself.
    View root = inflater.inflate(R.layout.dc_tab_item_pulsating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcTabItemPulsatingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the lookup that failed; for example, a
    // layout lacking tabTitle reports that id in the exception.
    missingId: {
      id = R.id.pulsating_dot;
      GifImageView pulsatingDot = ViewBindings.findChildViewById(rootView, id);
      if (pulsatingDot == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new DcTabItemPulsatingBinding((ConstraintLayout) rootView, pulsatingDot, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
