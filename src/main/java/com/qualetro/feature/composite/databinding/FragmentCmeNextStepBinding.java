/*
 * Binds the eleven child views of the fragment_cme_next_step layout to typed fields, among them
 * top and bottom layouts, a primary button, a go-back text view, a close icon, a constraint Group
 * and a progress bar. inflate builds the tree and hands the root to bind. bind resolves every ID
 * in a fixed order and returns a binding only when all of them resolve; otherwise it throws,
 * naming the first missing ID.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeNextStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as android.widget.TextView although named as a button; the lookup casts to TextView, so
   * the view with ID btn_go_back must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final Button btnPrimaryCta;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so changing its visibility shows or hides all of them together.
   */
  @NonNull
  public final Group groupLayout;

  @NonNull
  public final ImageView ivCross;

  /**
   * Fully qualified because the imported ImageView is the component class used for ivCross; this
   * field uses the platform android.widget.ImageView instead.
   */
  @NonNull
  public final android.widget.ImageView ivTopIcon;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMainLabel;

  @NonNull
  public final TextView tvSubheading;

  private FragmentCmeNextStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnGoBack,
      @NonNull Button btnPrimaryCta, @NonNull Group groupLayout, @NonNull ImageView ivCross,
      @NonNull android.widget.ImageView ivTopIcon, @NonNull ProgressBar pbMain, @NonNull LinearLayout topLayout,
      @NonNull TextView tvLabel, @NonNull TextView tvMainLabel, @NonNull TextView tvSubheading) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnGoBack = btnGoBack;
    this.btnPrimaryCta = btnPrimaryCta;
    this.groupLayout = groupLayout;
    this.ivCross = ivCross;
    this.ivTopIcon = ivTopIcon;
    this.pbMain = pbMain;
    this.topLayout = topLayout;
    this.tvLabel = tvLabel;
    this.tvMainLabel = tvMainLabel;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_cme_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeNextStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first overwrites id, so when a check breaks out, the throw below reports exactly
    // that view, for example group_layout when the Group is absent.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      TextView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_primary_cta;
      Button btnPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryCta == null) {
        break missingId;
      }

      id = R.id.group_layout;
      Group groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      android.widget.ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_main_label;
      TextView tvMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLabel == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      // Runs only once all eleven views are found; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentCmeNextStepBinding((ConstraintLayout) rootView, bottomLayout, btnGoBack,
          btnPrimaryCta, groupLayout, ivCross, ivTopIcon, pbMain, topLayout, tvLabel, tvMainLabel,
          tvSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
