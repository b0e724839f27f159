/*
 * Binds the CME video layout: eighteen child references under a ConstraintLayout root, including a
 * nested unlock layout wrapped in its own binding object, two ViewStubs for the player, a WebView,
 * a scroll container and a progress bar. Either inflate overload leads to bind. bind resolves each
 * id in turn and wraps the included layout through CmeVideoUnlockLayoutBinding.bind. It calls the
 * private constructor only after every lookup succeeds, and it reports the first id not found in a
 * NullPointerException. Nothing here inflates the stubs; they are stored as stubs.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.WebView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the binding object of the included unlock layout rather than its root view, so the
   * included views are reached through that object.
   */
  @NonNull
  public final CmeVideoUnlockLayoutBinding includeLockLayout;

  @NonNull
  public final CircularImageView ivChannelDummy;

  @NonNull
  public final CircularImageView ivChannelIcon;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView and from what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbMain;

  /**
   * Only a placeholder: after ViewStub.inflate the stub removes itself from the hierarchy, so this
   * field keeps the detached stub and the inflated player must be taken from inflate's return
   * value.
   */
  @NonNull
  public final ViewStub playerView;

  /**
   * Same rule as playerView: the fullscreen player comes from this stub's inflate call, not from
   * the field itself.
   */
  @NonNull
  public final ViewStub playerViewFullscreen;

  @NonNull
  public final Separator separator;

  @NonNull
  public final Separator separator1;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewsLabel;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final WebView webview;

  private FragmentCmeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CmeVideoUnlockLayoutBinding includeLockLayout,
      @NonNull CircularImageView ivChannelDummy, @NonNull CircularImageView ivChannelIcon,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbMain, @NonNull ViewStub playerView,
      @NonNull ViewStub playerViewFullscreen, @NonNull Separator separator,
      @NonNull Separator separator1, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvViewsLabel, @NonNull TextView tvWebviewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeLockLayout = includeLockLayout;
    this.ivChannelDummy = ivChannelDummy;
    this.ivChannelIcon = ivChannelIcon;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.pbMain = pbMain;
    this.playerView = playerView;
    this.playerViewFullscreen = playerViewFullscreen;
    this.separator = separator;
    this.separator1 = separator1;
    this.tvChannelLabel = tvChannelLabel;
    this.tvChannelTitle = tvChannelTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvViewsLabel = tvViewsLabel;
    this.tvWebviewTitle = tvWebviewTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of parent, which is what
    // bind needs; parent only supplies layout params here, and the manual addView below requires
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cme_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id at the first missing view
    // in listed order, and views after it are never searched.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_lock_layout;
      // Looked up as a plain View because only its presence is checked here; the typed handling
      // happens in the nested bind call.
      View includeLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLockLayout == null) {
        break missingId;
      }
      // Runs right after the include is found and before the remaining lookups, so any exception
      // from the nested binding surfaces before later ids are checked.
      CmeVideoUnlockLayoutBinding binding_includeLockLayout = CmeVideoUnlockLayoutBinding.bind(includeLockLayout);

      id = R.id.iv_channel_dummy;
      CircularImageView ivChannelDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelDummy == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      CircularImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.player_view;
      // Found only while the stub still sits in the hierarchy, so binding has to happen before
      // either stub is inflated.
      ViewStub playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view_fullscreen;
      ViewStub playerViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFullscreen == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      Separator separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views_label;
      TextView tvViewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsLabel == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // Each found view is cast to the local's declared type without a check, so a view of another
      // class under this id fails with ClassCastException at the assignment instead of the
      // missing-view error.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a root of any other class throws
      // ClassCastException after all lookups succeed.
      return new FragmentCmeVideoBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeLockLayout, ivChannelDummy, ivChannelIcon, mainConstraintLayout,
          nestedScrollView, pbMain, playerView, playerViewFullscreen, separator, separator1,
          tvChannelLabel, tvChannelTitle, tvDescription, tvTitle, tvViewsLabel, tvWebviewTitle,
          webview);
    }
    // Converts the stored id to its package:type/entry resource name for the message; an id
    // unknown to these Resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
