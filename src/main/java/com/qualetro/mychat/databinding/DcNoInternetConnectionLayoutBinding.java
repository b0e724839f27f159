/*
 * View binding for the dc_no_internet_connection_layout layout, whose root is a ConstraintLayout
 * holding an icon, a title, a description and a reload button. inflate inflates the layout and
 * passes the root to bind. bind looks up each required child by id and builds the binding,
 * throwing when any child is absent. getRoot returns the root.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public final class DcNoInternetConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DCImageView imageIcon;

  /**
   * Holds the same object as the root view, not a child of it.
   */
  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private DcNoInternetConnectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCImageView imageIcon, @NonNull ConstraintLayout layoutError,
      @NonNull Button reloadBtn, @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutError = layoutError;
    this.reloadBtn = reloadBtn;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcNoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcNoInternetConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout parameters, and the root is
    // added by hand below. Because of that, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dc_no_internet_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcNoInternetConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view in the
    // exception.
    missingId: {
      id = R.id.imageIcon;
      DCImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs a ConstraintLayout root or it throws
      // ClassCastException.
      ConstraintLayout layoutError = (ConstraintLayout) rootView;

      id = R.id.reloadBtn;
      Button reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DcNoInternetConnectionLayoutBinding((ConstraintLayout) rootView, imageIcon,
          layoutError, reloadBtn, textDescription, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
