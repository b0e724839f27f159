/*
 * Gives typed access to the views of the create-story layout so callers can reach each child
 * without looking it up themselves. The inflate overloads build the tree from
 * R.layout.fragment_create_story and pass its root to bind. bind looks up fourteen children by id
 * in a fixed order and either returns one binding that holds all of them or throws at the first id
 * it cannot find. The root must be a ConstraintLayout, since bind casts it, and getRoot and
 * mainLayout both return that same root object. Every field is final and set once in the private
 * constructor, so a binding can only come from bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class FragmentCreateStoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object in mainLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgShareStory;

  @NonNull
  public final Button btnStoryShare;

  @NonNull
  public final Button btnStoryTemplateShare;

  /**
   * A platform android.widget.Button, whereas btnStoryShare and btnStoryTemplateShare are the
   * design-system Button. The view under circular_button must be a platform Button or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final android.widget.Button circularButton;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivScreenshotPharma;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressCme;

  @NonNull
  public final FlexboxLayout tagUserParentView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTagUser;

  @NonNull
  public final TextView tvText;

  private FragmentCreateStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgShareStory, @NonNull Button btnStoryShare,
      @NonNull Button btnStoryTemplateShare, @NonNull android.widget.Button circularButton,
      @NonNull PlayerView exoplayerView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivScreenshot, @NonNull ImageView ivScreenshotPharma,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressCme, @NonNull FlexboxLayout tagUserParentView,
      @NonNull TextView tvMessage, @NonNull TextView tvTagUser, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bgShareStory = bgShareStory;
    this.btnStoryShare = btnStoryShare;
    this.btnStoryTemplateShare = btnStoryTemplateShare;
    this.circularButton = circularButton;
    this.exoplayerView = exoplayerView;
    this.ivCancel = ivCancel;
    this.ivScreenshot = ivScreenshot;
    this.ivScreenshotPharma = ivScreenshotPharma;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.progressCme = progressCme;
    this.tagUserParentView = tagUserParentView;
    this.tvMessage = tvMessage;
    this.tvTagUser = tvTagUser;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the returned View is the layout
    // root and not the parent. Passing parent still lets the root's layout params be generated for
    // that parent.
    View root = inflater.inflate(R.layout.fragment_create_story, parent, false);
    // Attaching is done here by hand, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.bgShareStory;
      // Each lookup searches the views below rootView; a null result means no view with that id
      // exists there.
      ImageView bgShareStory = ViewBindings.findChildViewById(rootView, id);
      if (bgShareStory == null) {
        break missingId;
      }

      id = R.id.btnStoryShare;
      Button btnStoryShare = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryShare == null) {
        break missingId;
      }

      id = R.id.btnStoryTemplateShare;
      Button btnStoryTemplateShare = ViewBindings.findChildViewById(rootView, id);
      if (btnStoryTemplateShare == null) {
        break missingId;
      }

      id = R.id.circular_button;
      android.widget.Button circularButton = ViewBindings.findChildViewById(rootView, id);
      if (circularButton == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ivScreenshotPharma;
      ImageView ivScreenshotPharma = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotPharma == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and the
      // remaining lookups never run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressCme;
      ProgressBar progressCme = ViewBindings.findChildViewById(rootView, id);
      if (progressCme == null) {
        break missingId;
      }

      id = R.id.tagUserParentView;
      FlexboxLayout tagUserParentView = ViewBindings.findChildViewById(rootView, id);
      if (tagUserParentView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTagUser;
      TextView tvTagUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUser == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again to fill the root
      // field.
      return new FragmentCreateStoryBinding((ConstraintLayout) rootView, bgShareStory,
          btnStoryShare, btnStoryTemplateShare, circularButton, exoplayerView, ivCancel,
          ivScreenshot, ivScreenshotPharma, mainLayout, progress, progressCme, tagUserParentView,
          tvMessage, tvTagUser, tvText);
    }
    // The name is the full package:type/entry form, e.g. com.qualetro.mychat:id/tvText, so the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A layout without ivCancel fails here even if every later
    // view exists, because the lookups stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
