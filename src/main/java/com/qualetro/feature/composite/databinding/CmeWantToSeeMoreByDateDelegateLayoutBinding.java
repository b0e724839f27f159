/*
 * Wraps the views of the want-to-see-more-by-date delegate layout in one object. inflate creates
 * the layout from its resource and hands the root to bind. bind looks up the three labels and
 * stores them, with the ConstraintLayout root, in final fields. Callers may also call bind
 * directly on a view they inflated themselves. The constructor is private and only bind calls it,
 * after every lookup has succeeded, so a returned binding never holds a null view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeWantToSeeMoreByDateDelegateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterByDateLabel;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  private CmeWantToSeeMoreByDateDelegateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterByDateLabel, @NonNull TextView subTitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.filterByDateLabel = filterByDateLabel;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeWantToSeeMoreByDateDelegateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeWantToSeeMoreByDateDelegateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach. The parent then only supplies
    // layout params, and the return value is the layout root rather than the parent, which is what
    // bind needs. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cme_want_to_see_more_by_date_delegate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeWantToSeeMoreByDateDelegateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last looked up, so when a lookup returns null the break leaves the labeled
    // block and the throw below names exactly that view. Example: with sub_title_label absent, id
    // is R.id.sub_title_label at the break, and title_label is never searched.
    missingId: {
      id = R.id.filter_by_date_label;
      TextView filterByDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateLabel == null) {
        break missingId;
      }

      id = R.id.sub_title_label;
      TextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new CmeWantToSeeMoreByDateDelegateLayoutBinding((ConstraintLayout) rootView,
          filterByDateLabel, subTitleLabel, titleLabel);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
