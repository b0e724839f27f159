/*
 * Gives typed access to the webinar_speaker_section_header_layout layout, whose root is a
 * LinearLayout holding one required TextView. The inflate overloads feed the inflated root into
 * bind. bind looks up that single child and either returns the binding or throws with the resource
 * name of the missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

/**
 * A view binding object for the {@code webinar_speaker_section_header_layout} layout.
 */
public final class WebinarSpeakerSectionHeaderLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so this binding cannot wrap a layout with a
   * different root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android.widget.TextView, unlike several other bindings in this package that use the
   * design-system TextView.
   */
  @NonNull
  public final TextView tvSectionTitle;

  private WebinarSpeakerSectionHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarSpeakerSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarSpeakerSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.webinar_speaker_section_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarSpeakerSectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new WebinarSpeakerSectionHeaderLayoutBinding((LinearLayout) rootView, tvSectionTitle);
    }
    // tvSectionTitle is the only id assigned, so this message can only name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
