/*
 * Binds the views of the fragment_webinar_more_option_bottom_sheet layout to typed fields, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id and stops at the first one
 * that is absent; otherwise it passes them all to the private constructor. The resulting object
 * keeps final references to the root and children and never looks them up again, so a view swapped
 * into the tree later is not reflected here.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarMoreOptionBottomSheetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the root to ConstraintLayout before
   * construction, so this field always holds that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Seven option layouts, seven icons (iv) and seven labels (tv) share the suffixes
   * ChannelDetails, Delete, Edit, NotInterested, Report, Saved and Withdraw. Apart from these
   * shared names, the code does not tie a row to its icon or label, because each lookup searches
   * the whole tree independently.
   */
  @NonNull
  public final ImageView ivChannelDetails;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNotInterested;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout optionChannelDetails;

  @NonNull
  public final LinearLayout optionDelete;

  @NonNull
  public final LinearLayout optionEdit;

  @NonNull
  public final LinearLayout optionNotInterested;

  @NonNull
  public final LinearLayout optionReport;

  @NonNull
  public final LinearLayout optionSaved;

  @NonNull
  public final LinearLayout optionWithdraw;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvChannelDetails;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNotInterested;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSaved;

  /**
   * Typed as the design-system TextView, unlike the other labels, which use
   * android.widget.TextView. The view with id tvTitle must therefore be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  private FragmentWebinarMoreOptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ImageView ivChannelDetails,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivNotInterested,
      @NonNull ImageView ivReport, @NonNull ImageView ivSaved, @NonNull ImageView ivWithdraw,
      @NonNull LinearLayout optionChannelDetails, @NonNull LinearLayout optionDelete,
      @NonNull LinearLayout optionEdit, @NonNull LinearLayout optionNotInterested,
      @NonNull LinearLayout optionReport, @NonNull LinearLayout optionSaved,
      @NonNull LinearLayout optionWithdraw, @NonNull ProgressBar pbLoading,
      @NonNull Separator topSeparator, @NonNull TextView tvChannelDetails,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvNotInterested,
      @NonNull TextView tvReport, @NonNull TextView tvSaved,
      @NonNull com.qualetro.atomdesign.component.TextView tvTitle,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivChannelDetails = ivChannelDetails;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivNotInterested = ivNotInterested;
    this.ivReport = ivReport;
    this.ivSaved = ivSaved;
    this.ivWithdraw = ivWithdraw;
    this.optionChannelDetails = optionChannelDetails;
    this.optionDelete = optionDelete;
    this.optionEdit = optionEdit;
    this.optionNotInterested = optionNotInterested;
    this.optionReport = optionReport;
    this.optionSaved = optionSaved;
    this.optionWithdraw = optionWithdraw;
    this.pbLoading = pbLoading;
    this.topSeparator = topSeparator;
    this.tvChannelDetails = tvChannelDetails;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNotInterested = tvNotInterested;
    this.tvReport = tvReport;
    this.tvSaved = tvSaved;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the same view object that bind received, so changes made through it affect the live
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout parameters are not resolved against any
   * container, and the root comes back detached.
   */
  @NonNull
  public static FragmentWebinarMoreOptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets parent generate the root's layout
   * params, while inflate still returns the root rather than parent. Attaching is then done by
   * addView, which is called on parent directly, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentWebinarMoreOptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webinar_more_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null leaves the labeled block, so only one id is
   * reported even when several are absent. For example, if btnClose is found but ivChannelDetails
   * is not, id still holds R.id.ivChannelDetails after the break, and the exception names that
   * entry.
   */
  @NonNull
  public static FragmentWebinarMoreOptionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only way past the return inside this block is a break, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup. Its result is cast to the
      // declared local type, so a view of another class with this id throws ClassCastException
      // rather than taking the null branch.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivChannelDetails;
      ImageView ivChannelDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelDetails == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivNotInterested;
      ImageView ivNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (ivNotInterested == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivSaved;
      ImageView ivSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivSaved == null) {
        break missingId;
      }

      id = R.id.ivWithdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.optionChannelDetails;
      LinearLayout optionChannelDetails = ViewBindings.findChildViewById(rootView, id);
      if (optionChannelDetails == null) {
        break missingId;
      }

      id = R.id.optionDelete;
      LinearLayout optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.optionEdit;
      LinearLayout optionEdit = ViewBindings.findChildViewById(rootView, id);
      if (optionEdit == null) {
        break missingId;
      }

      id = R.id.optionNotInterested;
      LinearLayout optionNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (optionNotInterested == null) {
        break missingId;
      }

      id = R.id.optionReport;
      LinearLayout optionReport = ViewBindings.findChildViewById(rootView, id);
      if (optionReport == null) {
        break missingId;
      }

      id = R.id.optionSaved;
      LinearLayout optionSaved = ViewBindings.findChildViewById(rootView, id);
      if (optionSaved == null) {
        break missingId;
      }

      id = R.id.optionWithdraw;
      LinearLayout optionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (optionWithdraw == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The layout id is spelled top_separator, while the field is camelCase; this R.id reference
      // depends on the XML keeping the underscore form.
      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvChannelDetails;
      TextView tvChannelDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDetails == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNotInterested;
      TextView tvNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInterested == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      com.qualetro.atomdesign.component.TextView tvTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new FragmentWebinarMoreOptionBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          ivChannelDetails, ivDelete, ivEdit, ivNotInterested, ivReport, ivSaved, ivWithdraw,
          optionChannelDetails, optionDelete, optionEdit, optionNotInterested, optionReport,
          optionSaved, optionWithdraw, pbLoading, topSeparator, tvChannelDetails, tvDelete, tvEdit,
          tvNotInterested, tvReport, tvSaved, tvTitle, tvWithdraw);
    }
    // id holds the lookup that triggered the break, and getResourceName expands it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
