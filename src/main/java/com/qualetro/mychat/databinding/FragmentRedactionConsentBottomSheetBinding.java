/*
 * Holds typed references to the six views of the fragment_redaction_consent_bottom_sheet layout:
 * two image views, a check box, two text views and a button, under a ConstraintLayout root. The
 * inflate overloads build the layout and pass it to bind. bind resolves each view by id in a fixed
 * order and either returns a complete binding or throws, so no field is ever left null.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class FragmentRedactionConsentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redactionConsentBack;

  @NonNull
  public final CheckBox redactionConsentCheckbox;

  @NonNull
  public final ImageView redactionConsentClose;

  @NonNull
  public final TextView redactionConsentMessage;

  @NonNull
  public final Button redactionConsentProceed;

  @NonNull
  public final TextView redactionConsentTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentRedactionConsentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redactionConsentBack, @NonNull CheckBox redactionConsentCheckbox,
      @NonNull ImageView redactionConsentClose, @NonNull TextView redactionConsentMessage,
      @NonNull Button redactionConsentProceed, @NonNull TextView redactionConsentTitle) {
    this.rootView = rootView;
    this.redactionConsentBack = redactionConsentBack;
    this.redactionConsentCheckbox = redactionConsentCheckbox;
    this.redactionConsentClose = redactionConsentClose;
    this.redactionConsentMessage = redactionConsentMessage;
    this.redactionConsentProceed = redactionConsentProceed;
    this.redactionConsentTitle = redactionConsentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedactionConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedactionConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; it is added afterwards only when
    // asked, and a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_redaction_consent_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedactionConsentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in declaration order, and id is updated before each lookup. If both the
    // back and close images were absent, the error would name redactionConsentBack, the first
    // failure.
    missingId: {
      id = R.id.redactionConsentBack;
      ImageView redactionConsentBack = ViewBindings.findChildViewById(rootView, id);
      if (redactionConsentBack == null) {
        break missingId;
      }

      id = R.id.redactionConsentCheckbox;
      CheckBox redactionConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (redactionConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.redactionConsentClose;
      ImageView redactionConsentClose = ViewBindings.findChildViewById(rootView, id);
      if (redactionConsentClose == null) {
        break missingId;
      }

      id = R.id.redactionConsentMessage;
      TextView redactionConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (redactionConsentMessage == null) {
        break missingId;
      }

      id = R.id.redactionConsentProceed;
      Button redactionConsentProceed = ViewBindings.findChildViewById(rootView, id);
      if (redactionConsentProceed == null) {
        break missingId;
      }

      id = R.id.redactionConsentTitle;
      TextView redactionConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (redactionConsentTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast expects a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new FragmentRedactionConsentBottomSheetBinding((ConstraintLayout) rootView,
          redactionConsentBack, redactionConsentCheckbox, redactionConsentClose,
          redactionConsentMessage, redactionConsentProceed, redactionConsentTitle);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
