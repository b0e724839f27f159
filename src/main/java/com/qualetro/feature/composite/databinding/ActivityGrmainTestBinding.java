/*
 * Binds the activity_grmain_test layout to typed fields: inflate() builds the view tree, and
 * bind() finds each required child by id. The root must be a ConstraintLayout. One child is itself
 * wrapped in a GrNudgeVerifyGenericType1Binding, so this binding holds a nested binding and not a
 * raw view for that part of the layout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ActivityGrmainTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GrNudgeVerifyGenericType1Binding grMainVerifyProfileLayout;

  public final ProgressBar pbGrMain;

  public final ProgressBar pbGrPagination;

  public final RecyclerView rvGrMain;

  public final TextView tvGrMainPost;

  private ActivityGrmainTestBinding(ConstraintLayout rootView,
      GrNudgeVerifyGenericType1Binding grMainVerifyProfileLayout,
      ProgressBar pbGrMain, ProgressBar pbGrPagination,
      RecyclerView rvGrMain, TextView tvGrMainPost) {
    this.rootView = rootView;
    this.grMainVerifyProfileLayout = grMainVerifyProfileLayout;
    this.pbGrMain = pbGrMain;
    this.pbGrPagination = pbGrPagination;
    this.rvGrMain = rvGrMain;
    this.tvGrMainPost = tvGrMainPost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  public static ActivityGrmainTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGrmainTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so when attachToParent is true
    // the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_grmain_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGrmainTestBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // looking for, so the code after the block can name it.
    missingId: {
      View grMainVerifyProfileLayout;
      id = R.id.gr_main_verify_profile_layout;
      grMainVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grMainVerifyProfileLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so a missing view inside it
      // fails from its own bind() before the later ids here are checked.
      GrNudgeVerifyGenericType1Binding binding_grMainVerifyProfileLayout = GrNudgeVerifyGenericType1Binding.bind(grMainVerifyProfileLayout);

      id = R.id.pb_gr_main;
      ProgressBar pbGrMain = ViewBindings.findChildViewById(rootView, id);
      if (pbGrMain == null) {
        break missingId;
      }

      id = R.id.pb_gr_pagination;
      ProgressBar pbGrPagination = ViewBindings.findChildViewById(rootView, id);
      if (pbGrPagination == null) {
        break missingId;
      }

      id = R.id.rv_gr_main;
      RecyclerView rvGrMain = ViewBindings.findChildViewById(rootView, id);
      if (rvGrMain == null) {
        break missingId;
      }

      id = R.id.tv_gr_main_post;
      TextView tvGrMainPost = ViewBindings.findChildViewById(rootView, id);
      if (tvGrMainPost == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityGrmainTestBinding((ConstraintLayout) rootView,
          binding_grMainVerifyProfileLayout, pbGrMain, pbGrPagination, rvGrMain, tvGrMainPost);
    }
    // The id is turned into its resource name, so the message names the layout entry and not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
