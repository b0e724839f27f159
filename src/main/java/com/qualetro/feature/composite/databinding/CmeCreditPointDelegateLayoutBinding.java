/*
 * Binds the credit-point row layout. Either inflate overload hands the inflated root to bind,
 * which finds fourteen child views by ID under a LinearLayout root and keeps them in final fields,
 * so callers can set text and images without searching again. bind is the only place a binding is
 * built; the private constructor just stores what bind found. If any expected child is absent,
 * bind stops at the first missing ID in lookup order and throws a NullPointerException naming that
 * resource. A layout edit that drops or renames an ID therefore fails on the first bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Immutable holder. Every field is final and set once in the constructor. Every view field is
 * non-null because bind will not construct an instance while any lookup is missing.
 */
public final class CmeCreditPointDelegateLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ConstraintLayout fields hold the CME and webinar point containers. The other fields
   * are views found anywhere below the root's children, not only direct children.
   */
  @NonNull
  public final ConstraintLayout cmePointContainer;

  @NonNull
  public final ImageView ivCmePoint;

  @NonNull
  public final ImageView ivCreditLabel;

  @NonNull
  public final ImageView ivWebinarStartIcon;

  @NonNull
  public final ImageView ivWebinarViewMore;

  @NonNull
  public final TextView tvCmeCredit;

  @NonNull
  public final TextView tvCmePoints;

  @NonNull
  public final TextView tvCmePointsLabel;

  @NonNull
  public final TextView tvCreditDate;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvWebinarPoints;

  @NonNull
  public final TextView tvWebinarPointsLabel;

  @NonNull
  public final TextView tvWebinarViewMore;

  @NonNull
  public final ConstraintLayout webinarPointContainer;

  /**
   * Private, so instances only come from bind. It assigns without checking and relies on bind
   * having already rejected nulls.
   */
  private CmeCreditPointDelegateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cmePointContainer, @NonNull ImageView ivCmePoint,
      @NonNull ImageView ivCreditLabel, @NonNull ImageView ivWebinarStartIcon,
      @NonNull ImageView ivWebinarViewMore, @NonNull TextView tvCmeCredit,
      @NonNull TextView tvCmePoints, @NonNull TextView tvCmePointsLabel,
      @NonNull TextView tvCreditDate, @NonNull TextView tvCreditLabel,
      @NonNull TextView tvWebinarPoints, @NonNull TextView tvWebinarPointsLabel,
      @NonNull TextView tvWebinarViewMore, @NonNull ConstraintLayout webinarPointContainer) {
    this.rootView = rootView;
    this.cmePointContainer = cmePointContainer;
    this.ivCmePoint = ivCmePoint;
    this.ivCreditLabel = ivCreditLabel;
    this.ivWebinarStartIcon = ivWebinarStartIcon;
    this.ivWebinarViewMore = ivWebinarViewMore;
    this.tvCmeCredit = tvCmeCredit;
    this.tvCmePoints = tvCmePoints;
    this.tvCmePointsLabel = tvCmePointsLabel;
    this.tvCreditDate = tvCreditDate;
    this.tvCreditLabel = tvCreditLabel;
    this.tvWebinarPoints = tvWebinarPoints;
    this.tvWebinarPointsLabel = tvWebinarPointsLabel;
    this.tvWebinarViewMore = tvWebinarViewMore;
    this.webinarPointContainer = webinarPointContainer;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * parameters. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CmeCreditPointDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so a given parent only supplies layout parameters,
   * and attaching is done by an explicit addView. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static CmeCreditPointDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_credit_point_delegate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attaching was requested the returned binding wraps a
    // root that is already in the parent.
    return bind(root);
  }

  /**
   * Finds every child view in a fixed order and builds the binding only if all are present.
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static CmeCreditPointDelegateLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that an early exit from the block reports exactly
    // the view that was missing.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the error path
    // below and skips construction.
    missingId: {
      // Each step assigns id before searching. For example, if tv_cme_points is absent, id equals
      // R.id.tv_cme_points at the break, and the six views already found are discarded.
      id = R.id.cme_point_container;
      ConstraintLayout cmePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmePointContainer == null) {
        break missingId;
      }

      id = R.id.iv_cme_point;
      ImageView ivCmePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCmePoint == null) {
        break missingId;
      }

      id = R.id.iv_credit_label;
      ImageView ivCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLabel == null) {
        break missingId;
      }

      id = R.id.iv_webinar_start_icon;
      ImageView ivWebinarStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebinarStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_webinar_view_more;
      ImageView ivWebinarViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWebinarViewMore == null) {
        break missingId;
      }

      id = R.id.tv_cme_credit;
      TextView tvCmeCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCredit == null) {
        break missingId;
      }

      id = R.id.tv_cme_points;
      TextView tvCmePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCmePoints == null) {
        break missingId;
      }

      id = R.id.tv_cme_points_label;
      TextView tvCmePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCmePointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_date;
      TextView tvCreditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDate == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_webinar_points;
      TextView tvWebinarPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarPoints == null) {
        break missingId;
      }

      id = R.id.tv_webinar_points_label;
      TextView tvWebinarPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarPointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_webinar_view_more;
      TextView tvWebinarViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarViewMore == null) {
        break missingId;
      }

      id = R.id.webinar_point_container;
      ConstraintLayout webinarPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (webinarPointContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new CmeCreditPointDelegateLayoutBinding((LinearLayout) rootView, cmePointContainer,
          ivCmePoint, ivCreditLabel, ivWebinarStartIcon, ivWebinarViewMore, tvCmeCredit,
          tvCmePoints, tvCmePointsLabel, tvCreditDate, tvCreditLabel, tvWebinarPoints,
          tvWebinarPointsLabel, tvWebinarViewMore, webinarPointContainer);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
