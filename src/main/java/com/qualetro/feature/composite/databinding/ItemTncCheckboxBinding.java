/*
 * Binds the item_tnc_checkbox layout, which has two parallel sets of views, each made of a
 * CheckBox, a TextView and a ConstraintLayout Group; the second set's names carry a Japanese
 * suffix. bind looks up six children in a fixed order and returns only after every one is found.
 * The first missing id ends the search and is reported by resource name. The root ConstraintLayout
 * is exposed twice, as getRoot() and as ctTncCheckboxLayout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ItemTncCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxTnc;

  @NonNull
  public final CheckBox checkBoxTncJapanese;

  @NonNull
  public final ConstraintLayout ctTncCheckboxLayout;

  @NonNull
  public final TextView iHaveRead;

  @NonNull
  public final TextView iHaveReadJapanese;

  @NonNull
  public final Group tncGrouup;

  @NonNull
  public final Group tncGrouupJapanese;

  private ItemTncCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBoxTnc,
      @NonNull CheckBox checkBoxTncJapanese, @NonNull ConstraintLayout ctTncCheckboxLayout,
      @NonNull TextView iHaveRead, @NonNull TextView iHaveReadJapanese, @NonNull Group tncGrouup,
      @NonNull Group tncGrouupJapanese) {
    this.rootView = rootView;
    this.checkBoxTnc = checkBoxTnc;
    this.checkBoxTncJapanese = checkBoxTncJapanese;
    this.ctTncCheckboxLayout = ctTncCheckboxLayout;
    this.iHaveRead = iHaveRead;
    this.iHaveReadJapanese = iHaveReadJapanese;
    this.tncGrouup = tncGrouup;
    this.tncGrouupJapanese = tncGrouupJapanese;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTncCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTncCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout root, which bind casts. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tnc_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTncCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is check_box_tnc, check_box_tnc_japanese, i_have_read, i_have_read_japanese,
      // tnc_grouup, tnc_grouup_japanese. If both i_have_read views are missing, the exception
      // names only i_have_read.
      id = R.id.check_box_tnc;
      CheckBox checkBoxTnc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTnc == null) {
        break missingId;
      }

      id = R.id.check_box_tnc_japanese;
      CheckBox checkBoxTncJapanese = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTncJapanese == null) {
        break missingId;
      }

      // No lookup is needed for ctTncCheckboxLayout because it is the root itself. This cast sits
      // between lookups: a root that is not a ConstraintLayout, with both check boxes present,
      // fails here with ClassCastException, while a missing check box fails earlier with the id
      // message.
      ConstraintLayout ctTncCheckboxLayout = (ConstraintLayout) rootView;

      id = R.id.i_have_read;
      TextView iHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (iHaveRead == null) {
        break missingId;
      }

      id = R.id.i_have_read_japanese;
      TextView iHaveReadJapanese = ViewBindings.findChildViewById(rootView, id);
      if (iHaveReadJapanese == null) {
        break missingId;
      }

      id = R.id.tnc_grouup;
      // Group views go through the same descendant search as the others, so each must sit beneath
      // rootView under its id.
      Group tncGrouup = ViewBindings.findChildViewById(rootView, id);
      if (tncGrouup == null) {
        break missingId;
      }

      id = R.id.tnc_grouup_japanese;
      Group tncGrouupJapanese = ViewBindings.findChildViewById(rootView, id);
      if (tncGrouupJapanese == null) {
        break missingId;
      }

      return new ItemTncCheckboxBinding((ConstraintLayout) rootView, checkBoxTnc,
          checkBoxTncJapanese, ctTncCheckboxLayout, iHaveRead, iHaveReadJapanese, tncGrouup,
          tncGrouupJapanese);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
