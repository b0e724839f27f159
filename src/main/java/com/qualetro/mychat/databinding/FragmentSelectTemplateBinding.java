/*
 * Binds the template-selection layout: a progress bar, a RecyclerView and an included toolbar. The
 * toolbar is wrapped in its own ToolBarFragmentBinding rather than exposed as a raw view. inflate
 * and bind follow the same lookup-then-construct pattern as the other bindings here, and a missing
 * id ends in a NullPointerException naming it.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class FragmentSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTemplate;

  /**
   * Holds the nested binding of the included toolbar, not a view. Its child views are reached
   * through this object, and its root is the view found under R.id.toolBar.
   */
  @NonNull
  public final ToolBarFragmentBinding toolBar;

  private FragmentSelectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvTemplate,
      @NonNull ToolBarFragmentBinding toolBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvTemplate = rvTemplate;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up only as a plain View, because it is passed straight on to the nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolBarFragmentBinding.bind is not caught here. It propagates
      // out of this method before this binding is built.
      ToolBarFragmentBinding binding_toolBar = ToolBarFragmentBinding.bind(toolBar);

      return new FragmentSelectTemplateBinding((ConstraintLayout) rootView, progress, rvTemplate,
          binding_toolBar);
    }
    // id still holds the last value assigned before the break. For example, a missing toolbar
    // reports the name of R.id.toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
