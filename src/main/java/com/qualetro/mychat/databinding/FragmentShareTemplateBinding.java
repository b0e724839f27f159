/*
 * Binds the story-sharing layout: a template image, its background, text and tag-user controls, a
 * progress bar and a share button. Callers inflate or bind, and bind resolves eleven ids under the
 * root in a fixed order, stopping at the first one that is missing. One field, createStoryTemp, is
 * not looked up at all; it is the root view itself, so it and getRoot refer to the same object.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;

public final class FragmentShareTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgShareStoryBg;

  /**
   * Button comes from the design-system package, while ImageView, TextView, LinearLayout and
   * ProgressBar are the android.widget classes. The layout must match each of these types or bind
   * throws a ClassCastException on assignment.
   */
  @NonNull
  public final Button btnShareStory;

  /**
   * The same object as rootView, stored under the root's own id name. Changing it changes what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout createStoryTemp;

  @NonNull
  public final ImageView ivAddText;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTagUser;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout tagUserParentView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTagUser;

  @NonNull
  public final TextView tvText;

  /**
   * Argument order must match the single call in bind. The root is passed twice, as rootView and
   * as createStoryTemp.
   */
  private FragmentShareTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgShareStoryBg, @NonNull Button btnShareStory,
      @NonNull ConstraintLayout createStoryTemp, @NonNull ImageView ivAddText,
      @NonNull ImageView ivCancel, @NonNull ImageView ivTagUser, @NonNull ImageView ivTemplate,
      @NonNull ProgressBar progress, @NonNull LinearLayout tagUserParentView,
      @NonNull TextView tvMessage, @NonNull TextView tvTagUser, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bgShareStoryBg = bgShareStoryBg;
    this.btnShareStory = btnShareStory;
    this.createStoryTemp = createStoryTemp;
    this.ivAddText = ivAddText;
    this.ivCancel = ivCancel;
    this.ivTagUser = ivTagUser;
    this.ivTemplate = ivTemplate;
    this.progress = progress;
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
  public static FragmentShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block only through a break after a failed lookup; every successful path
    // returns inside it.
    missingId: {
      id = R.id.bgShareStoryBg;
      ImageView bgShareStoryBg = ViewBindings.findChildViewById(rootView, id);
      if (bgShareStoryBg == null) {
        break missingId;
      }

      id = R.id.btnShareStory;
      Button btnShareStory = ViewBindings.findChildViewById(rootView, id);
      if (btnShareStory == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so this step can never trigger the
      // missing-view break. The root is cast at this point, so a non-ConstraintLayout root throws
      // a ClassCastException before ivAddText or any later view is checked, but after
      // bgShareStoryBg and btnShareStory.
      ConstraintLayout createStoryTemp = (ConstraintLayout) rootView;

      id = R.id.ivAddText;
      ImageView ivAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivAddText == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivTagUser;
      ImageView ivTagUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTagUser == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.progress;
      // R.id.progress is the same constant that FragmentSelectTemplateBinding uses. The search is
      // confined to this rootView, so the two layouts do not interfere.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tagUserParentView;
      // tagUserParentView is typed as LinearLayout, so the layout element with this id must be a
      // LinearLayout or a subclass.
      LinearLayout tagUserParentView = ViewBindings.findChildViewById(rootView, id);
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

      // The second cast of rootView cannot fail, because the same cast already succeeded at the
      // createStoryTemp step.
      return new FragmentShareTemplateBinding((ConstraintLayout) rootView, bgShareStoryBg,
          btnShareStory, createStoryTemp, ivAddText, ivCancel, ivTagUser, ivTemplate, progress,
          tagUserParentView, tvMessage, tvTagUser, tvText);
    }
    // id names the first failed lookup in order. For example, if tvMessage and tvText are both
    // missing, the message carries the resource name for tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
