/*
 * Binds the dc_sponsor_list_item layout without data binding. It holds the root relative layout,
 * exposed both as the root and as parentLayoout, plus the Topsponsorimage child. inflate always
 * inflates unattached and adds the root to the parent itself when asked. bind then looks up the
 * image and throws NullPointerException naming the id if it is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class DcSponsorListItemBinding implements ViewBinding {
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final DCImageView Topsponsorimage;

  /**
   * This is the same object as rootView, because bind casts the root view itself.
   */
  @NonNull
  public final DCRelativeLayout parentLayoout;

  private DcSponsorListItemBinding(@NonNull DCRelativeLayout rootView,
      @NonNull DCImageView Topsponsorimage, @NonNull DCRelativeLayout parentLayoout) {
    this.rootView = rootView;
    this.Topsponsorimage = Topsponsorimage;
    this.parentLayoout = parentLayoout;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcSponsorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcSponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done below. parent must therefore
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dc_sponsor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcSponsorListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of this labelled block with id still set, and control falls
    // through to the error below.
    missingId: {
      id = R.id.Topsponsorimage;
      DCImageView Topsponsorimage = ViewBindings.findChildViewById(rootView, id);
      if (Topsponsorimage == null) {
        break missingId;
      }

      // The root view must itself be a DCRelativeLayout, or this cast throws ClassCastException.
      DCRelativeLayout parentLayoout = (DCRelativeLayout) rootView;

      return new DcSponsorListItemBinding((DCRelativeLayout) rootView, Topsponsorimage,
          parentLayoout);
    }
    // getResourceName gives the full resource name of the id that was missing, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
