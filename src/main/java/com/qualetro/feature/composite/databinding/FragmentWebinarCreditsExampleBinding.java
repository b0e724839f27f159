/*
 * Connects the views of the fragment_webinar_credits_example layout to typed fields. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up four countdown
 * views, seven credit views and a toolbar by id, then passes them to the private constructor. All
 * twelve lookups must succeed, or bind throws and no binding object is made, so every public field
 * is non-null once an instance exists. The root ScrollView stays private and is reached through
 * getRoot.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView;

public final class FragmentWebinarCreditsExampleBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to ScrollView, so the layout's root
   * must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field holds the view found under the id of the same name; for example, creditView5 comes
   * from R.id.creditView5.
   */
  @NonNull
  public final WebinarCreditsView countdownView1;

  @NonNull
  public final WebinarCreditsView countdownView2;

  @NonNull
  public final WebinarCreditsView countdownView3;

  @NonNull
  public final WebinarCreditsView countdownView4;

  @NonNull
  public final WebinarCreditsView creditView1;

  @NonNull
  public final WebinarCreditsView creditView2;

  @NonNull
  public final WebinarCreditsView creditView3;

  @NonNull
  public final WebinarCreditsView creditView4;

  @NonNull
  public final WebinarCreditsView creditView5;

  @NonNull
  public final WebinarCreditsView creditView6;

  @NonNull
  public final WebinarCreditsView creditView7;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentWebinarCreditsExampleBinding(@NonNull ScrollView rootView,
      @NonNull WebinarCreditsView countdownView1, @NonNull WebinarCreditsView countdownView2,
      @NonNull WebinarCreditsView countdownView3, @NonNull WebinarCreditsView countdownView4,
      @NonNull WebinarCreditsView creditView1, @NonNull WebinarCreditsView creditView2,
      @NonNull WebinarCreditsView creditView3, @NonNull WebinarCreditsView creditView4,
      @NonNull WebinarCreditsView creditView5, @NonNull WebinarCreditsView creditView6,
      @NonNull WebinarCreditsView creditView7, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countdownView1 = countdownView1;
    this.countdownView2 = countdownView2;
    this.countdownView3 = countdownView3;
    this.countdownView4 = countdownView4;
    this.creditView1 = creditView1;
    this.creditView2 = creditView2;
    this.creditView3 = creditView3;
    this.creditView4 = creditView4;
    this.creditView5 = creditView5;
    this.creditView6 = creditView6;
    this.creditView7 = creditView7;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must place getRoot() in the view tree itself.
   */
  @NonNull
  public static FragmentWebinarCreditsExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarCreditsExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. parent is still passed so the root gets layout params suited to it. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webinar_credits_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as its root is a ScrollView holding
   * views with all twelve ids.
   */
  @NonNull
  public static FragmentWebinarCreditsExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, and only the first missing one is reported. If
    // countdownView2 and toolbar are both absent, the message names countdownView2.
    missingId: {
      id = R.id.countdownView1;
      // findChildViewById searches only among the root's descendants, so an id on rootView itself
      // does not count as found.
      WebinarCreditsView countdownView1 = ViewBindings.findChildViewById(rootView, id);
      if (countdownView1 == null) {
        break missingId;
      }

      id = R.id.countdownView2;
      WebinarCreditsView countdownView2 = ViewBindings.findChildViewById(rootView, id);
      if (countdownView2 == null) {
        break missingId;
      }

      id = R.id.countdownView3;
      WebinarCreditsView countdownView3 = ViewBindings.findChildViewById(rootView, id);
      if (countdownView3 == null) {
        break missingId;
      }

      id = R.id.countdownView4;
      WebinarCreditsView countdownView4 = ViewBindings.findChildViewById(rootView, id);
      if (countdownView4 == null) {
        break missingId;
      }

      id = R.id.creditView1;
      WebinarCreditsView creditView1 = ViewBindings.findChildViewById(rootView, id);
      if (creditView1 == null) {
        break missingId;
      }

      id = R.id.creditView2;
      WebinarCreditsView creditView2 = ViewBindings.findChildViewById(rootView, id);
      if (creditView2 == null) {
        break missingId;
      }

      id = R.id.creditView3;
      WebinarCreditsView creditView3 = ViewBindings.findChildViewById(rootView, id);
      if (creditView3 == null) {
        break missingId;
      }

      id = R.id.creditView4;
      WebinarCreditsView creditView4 = ViewBindings.findChildViewById(rootView, id);
      if (creditView4 == null) {
        break missingId;
      }

      id = R.id.creditView5;
      WebinarCreditsView creditView5 = ViewBindings.findChildViewById(rootView, id);
      if (creditView5 == null) {
        break missingId;
      }

      id = R.id.creditView6;
      WebinarCreditsView creditView6 = ViewBindings.findChildViewById(rootView, id);
      if (creditView6 == null) {
        break missingId;
      }

      id = R.id.creditView7;
      WebinarCreditsView creditView7 = ViewBindings.findChildViewById(rootView, id);
      if (creditView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is not checked at compile time; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentWebinarCreditsExampleBinding((ScrollView) rootView, countdownView1,
          countdownView2, countdownView3, countdownView4, creditView1, creditView2, creditView3,
          creditView4, creditView5, creditView6, creditView7, toolbar);
    }
    // Reached only through a break, with id still holding the failing lookup. getResourceName
    // turns that id into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
