/*
 * Wraps the layout R.layout.story_stub_animation with ViewBinding, exposing its root LinearLayout
 * and a LottieAnimationView. Both inflate methods end in bind, which looks up the animation view
 * by ID and builds the binding, or throws if that view is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qualetro.mychat.R;

/**
 * The root appears twice: as rootView for getRoot and as the public animationStubRoot field, both
 * referring to the same view.
 */
public final class StoryStubAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationStubRoot;

  @NonNull
  public final LottieAnimationView animationView;

  private StoryStubAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationStubRoot, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationStubRoot = animationStubRoot;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryStubAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryStubAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so that the root view is returned rather than the parent.
    // Adding the view by hand afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.story_stub_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryStubAnimationBinding bind(@NonNull View rootView) {
    // A missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The root view is itself animationStubRoot; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout animationStubRoot = (LinearLayout) rootView;

      id = R.id.animationView;
      // Searches only below rootView; a null result breaks out of the block with id still set to
      // the ID that was searched for.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new StoryStubAnimationBinding((LinearLayout) rootView, animationStubRoot,
          animationView);
    }
    // Converts the numeric ID into its full resource name, so that the message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
