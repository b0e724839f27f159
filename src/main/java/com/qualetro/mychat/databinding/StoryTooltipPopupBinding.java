/*
 * Wraps the story_tooltip_popup layout, exposing its icon, profile image, rectangle image, title
 * container and two text views as typed fields under a ConstraintLayout root. inflate builds the
 * tree from the layout resource and always ends in bind. bind checks seven child IDs in a fixed
 * order and returns a holder only when all of them resolve. Otherwise it throws a
 * NullPointerException whose message names the first unresolved ID.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StoryTooltipPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Holds the child whose ID is mainLayout. The field called mainLayout refers to the root view
   * instead, so the two names do not match their IDs one to one.
   */
  @NonNull
  public final RelativeLayout mainLayout1;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView rectangle;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvTitle;

  private StoryTooltipPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout mainLayout1, @NonNull CircleImageView profileImage,
      @NonNull ImageView rectangle, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvSpeciality, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.profileImage = profileImage;
    this.rectangle = rectangle;
    this.titleLayout = titleLayout;
    this.tvSpeciality = tvSpeciality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryTooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. It is added manually below, so
    // attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.story_tooltip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTooltipPopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: ivRightIcon, mainLayout, profileImage, rectangle,
    // titleLayout, tvSpeciality, tvTitle. id is overwritten before each lookup, so a break reports
    // exactly the view that was missing, and later views are never searched.
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The root cast happens before any child lookup for mainLayout. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, even if children are also
      // missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mainLayout;
      RelativeLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rectangle;
      ImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot() and mainLayout return the same
      // object.
      return new StoryTooltipPopupBinding((ConstraintLayout) rootView, ivRightIcon, mainLayout,
          mainLayout1, profileImage, rectangle, titleLayout, tvSpeciality, tvTitle);
    }
    // getResourceName turns the remembered integer ID into its full resource name, so the message
    // shows a readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
