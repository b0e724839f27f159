/*
 * Gives typed access to the views of the fragment_story_tag_user layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order. It then either hands them all to the private constructor or throws a
 * NullPointerException naming the first absent id. The root ConstraintLayout doubles as
 * tagUserRoot, so getRoot and that field return the same object, and a binding holds nothing
 * beyond references into one inflated tree.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.story.utils.CustomTagEditText;

import src.dcapputils.uicomponent.DCImageView;

public final class FragmentStoryTagUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same cast root both here and as
   * tagUserRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final CustomTagEditText et;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final DCImageView ivCross;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView noConnectionIcon;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final RecyclerView rvTaggedUser;

  /**
   * Unlike the other fields this is not looked up by id: bind assigns the root view itself.
   */
  @NonNull
  public final ConstraintLayout tagUserRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoConnection;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field ends up
   * null.
   */
  private FragmentStoryTagUserBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button doneBtn,
      @NonNull CustomTagEditText et, @NonNull TextView heading, @NonNull ImageView ivCancel,
      @NonNull DCImageView ivCross, @NonNull ImageView ivDelete,
      @NonNull ImageView noConnectionIcon, @NonNull LinearLayout noConnectionLayout,
      @NonNull RecyclerView rvTaggedUser, @NonNull ConstraintLayout tagUserRoot,
      @NonNull TextView tvDelete, @NonNull TextView tvNoConnection) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.doneBtn = doneBtn;
    this.et = et;
    this.heading = heading;
    this.ivCancel = ivCancel;
    this.ivCross = ivCross;
    this.ivDelete = ivDelete;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionLayout = noConnectionLayout;
    this.rvTaggedUser = rvTaggedUser;
    this.tagUserRoot = tagUserRoot;
    this.tvDelete = tvDelete;
    this.tvNoConnection = tvNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryTagUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and gets no layout params
    // from a parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryTagUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent rather than the layout root, and bind would then search the wrong view; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_story_tag_user, parent, false);
    // A true attachToParent needs a non-null parent, as the addView call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout and a ConstraintLayout; a missing child ends in the
   * NullPointerException below, while a child or root of another class fails with
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentStoryTagUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The success path returns from inside this labeled block, so any break lands on the error
    // code after it with id holding the failed lookup; if doneBtn is absent, id is R.id.doneBtn at
    // that point and later ids are never tried.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.et;
      CustomTagEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCross;
      DCImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.noConnectionIcon;
      ImageView noConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionIcon == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.rvTaggedUser;
      RecyclerView rvTaggedUser = ViewBindings.findChildViewById(rootView, id);
      if (rvTaggedUser == null) {
        break missingId;
      }

      ConstraintLayout tagUserRoot = (ConstraintLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      TextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      return new FragmentStoryTagUserBinding((ConstraintLayout) rootView, barrier, bottomLayout,
          doneBtn, et, heading, ivCancel, ivCross, ivDelete, noConnectionIcon, noConnectionLayout,
          rvTaggedUser, tagUserRoot, tvDelete, tvNoConnection);
    }
    // getResourceName turns the int id into a package:type/entry string, such as one ending in
    // id/doneBtn, which is readable in the message where the raw number is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
