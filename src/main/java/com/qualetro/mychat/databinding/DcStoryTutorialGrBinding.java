/*
 * Gives typed access to the ten id-bearing views of the dc_story_tutorial_gr layout; the layout
 * has no bindable variables. The inflate overloads inflate that layout and bind it, the bind
 * overloads attach to an existing view tree from it, and each path ends in ViewDataBinding with
 * the same layout id. DcStoryTutorialGrBindingImpl supplies the concrete behaviour.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class DcStoryTutorialGrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final ImageView rectangle;

  @NonNull
  public final RelativeLayout rlInfoLayout;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvLearnText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Arguments follow field order. view1, view2 and view3 share the View type and several TextView
   * arguments sit next to each other, so a reordered call would still compile but would swap
   * references.
   */
  public DcStoryTutorialGrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView newTag, ImageView rectangle, RelativeLayout rlInfoLayout,
      TextView tvDescriptionText, TextView tvLearnText, TextView tvTitle, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.newTag = newTag;
    this.rectangle = rectangle;
    this.rlInfoLayout = rlInfoLayout;
    this.tvDescriptionText = tvDescriptionText;
    this.tvLearnText = tvLearnText;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Delegates with DataBindingUtil's default component, which can be null.
   */
  @NonNull
  public static DcStoryTutorialGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which passes a null parent and attachToRoot false, so
   * the returned root is detached and must be added by the caller.
   */
  @NonNull
  public static DcStoryTutorialGrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcStoryTutorialGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_story_tutorial_gr and returns the binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<DcStoryTutorialGrBinding>inflateInternal(inflater, R.layout.dc_story_tutorial_gr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcStoryTutorialGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcStoryTutorialGrBinding>inflateInternal(inflater, R.layout.dc_story_tutorial_gr, null, false, component);
  }

  public static DcStoryTutorialGrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcStoryTutorialGrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dc_story_tutorial_gr inflation.
    return (DcStoryTutorialGrBinding)bind(component, view, R.layout.dc_story_tutorial_gr);
  }
}
