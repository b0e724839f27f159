/*
 * Binds the fragment_grand_round layout. Its ConstraintLayout root holds a ProgressBar, a
 * RefreshNudgeTooltipView, a RecyclerView, a SwipeRefreshLayout, a platform TextView, and one
 * sub-layout that gets its own binding. The inflate overloads feed the root to bind, which
 * resolves the children by id in order. For the sub-layout, bind calls
 * GrNudgeVerifyGenericType1Binding.bind before continuing. The first absent id stops binding with
 * a NullPointerException naming it; otherwise all six fields are set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RefreshNudgeTooltipView;
import com.qualetro.feature.composite.R;

/**
 * A view binding for the layout file {@code fragment_grand_round.xml}.
 */
public final class FragmentGrandRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View. It is built from the view found under
   * gr_main_verify_profile_layout, and that sub-layout's views are reached through it.
   */
  @NonNull
  public final GrNudgeVerifyGenericType1Binding grMainVerifyProfileLayout;

  @NonNull
  public final ProgressBar pbGrMain;

  @NonNull
  public final RefreshNudgeTooltipView refreshNudgeTooltipView;

  @NonNull
  public final RecyclerView rvGrMain;

  @NonNull
  public final SwipeRefreshLayout spGrMain;

  /**
   * Typed as android.widget.TextView, unlike the TextView from the design component package that
   * the other bindings here use.
   */
  @NonNull
  public final TextView tvGrMainPost;

  private FragmentGrandRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrNudgeVerifyGenericType1Binding grMainVerifyProfileLayout,
      @NonNull ProgressBar pbGrMain, @NonNull RefreshNudgeTooltipView refreshNudgeTooltipView,
      @NonNull RecyclerView rvGrMain, @NonNull SwipeRefreshLayout spGrMain,
      @NonNull TextView tvGrMainPost) {
    this.rootView = rootView;
    this.grMainVerifyProfileLayout = grMainVerifyProfileLayout;
    this.pbGrMain = pbGrMain;
    this.refreshNudgeTooltipView = refreshNudgeTooltipView;
    this.rvGrMain = rvGrMain;
    this.spGrMain = spGrMain;
    this.tvGrMainPost = tvGrMainPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrandRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrandRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root and not the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_grand_round, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrandRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Returning from inside this block is the only success path. Any break lands after it, with id
    // holding the lookup that returned null.
    missingId: {
      id = R.id.gr_main_verify_profile_layout;
      View grMainVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grMainVerifyProfileLayout == null) {
        break missingId;
      }
      // Runs right after the null check and before pb_gr_main is looked up. Any exception from the
      // nested bind propagates out of this method before the later ids are checked.
      GrNudgeVerifyGenericType1Binding binding_grMainVerifyProfileLayout = GrNudgeVerifyGenericType1Binding.bind(grMainVerifyProfileLayout);

      id = R.id.pb_gr_main;
      ProgressBar pbGrMain = ViewBindings.findChildViewById(rootView, id);
      if (pbGrMain == null) {
        break missingId;
      }

      id = R.id.refreshNudgeTooltipView;
      RefreshNudgeTooltipView refreshNudgeTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (refreshNudgeTooltipView == null) {
        break missingId;
      }

      id = R.id.rv_gr_main;
      RecyclerView rvGrMain = ViewBindings.findChildViewById(rootView, id);
      if (rvGrMain == null) {
        break missingId;
      }

      id = R.id.sp_gr_main;
      SwipeRefreshLayout spGrMain = ViewBindings.findChildViewById(rootView, id);
      if (spGrMain == null) {
        break missingId;
      }

      id = R.id.tv_gr_main_post;
      TextView tvGrMainPost = ViewBindings.findChildViewById(rootView, id);
      if (tvGrMainPost == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentGrandRoundBinding((ConstraintLayout) rootView,
          binding_grMainVerifyProfileLayout, pbGrMain, refreshNudgeTooltipView, rvGrMain, spGrMain,
          tvGrMainPost);
    }
    // Example: if rv_gr_main is absent, the sub-layout, pb_gr_main and refreshNudgeTooltipView
    // resolve first, id holds R.id.rv_gr_main, and the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
