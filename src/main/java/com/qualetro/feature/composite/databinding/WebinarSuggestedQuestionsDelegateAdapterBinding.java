/*
 * Gives typed access to the webinar_suggested_questions_delegate_adapter layout, a LinearLayout
 * wrapping one RecyclerView. The inflate overloads inflate the layout, attach it to a parent only
 * on request and pass it to bind. bind finds the RecyclerView by id and either returns the binding
 * or throws, naming the missing id. Nothing here sets an adapter or layout manager on the list.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

/**
 * A view binding object for the {@code webinar_suggested_questions_delegate_adapter} layout.
 */
public final class WebinarSuggestedQuestionsDelegateAdapterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /** RecyclerView for suggested questions */
  @NonNull
  public final RecyclerView rvSuggestedQuestions;

  /**
   * Private so that instances come only from bind, always with a non-null list view.
   */
  private WebinarSuggestedQuestionsDelegateAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSuggestedQuestions) {
    this.rootView = rootView;
    this.rvSuggestedQuestions = rvSuggestedQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarSuggestedQuestionsDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself, and the root's XML layout params
    // are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarSuggestedQuestionsDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.webinar_suggested_questions_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarSuggestedQuestionsDelegateAdapterBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.rvSuggestedQuestions;
      RecyclerView rvSuggestedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedQuestions == null) {
        break missingId;
      }

      return new WebinarSuggestedQuestionsDelegateAdapterBinding((LinearLayout) rootView,
          rvSuggestedQuestions);
    }
    // rvSuggestedQuestions is the only id looked up, so this message can only name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
