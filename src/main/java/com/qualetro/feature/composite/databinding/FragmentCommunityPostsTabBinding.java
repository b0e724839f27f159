/*
 * Binds the community posts tab layout: a RecyclerView, a progress bar, a nested messageLayout, an
 * image, two text views and a join button, all under a ConstraintLayout root. Inflation in either
 * overload ends in bind. bind resolves the seven ids in declaration order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCommunityPostsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the text and button fields, this is the platform android.widget.ImageView, not an
   * atomdesign component, so the view under frag_comm_post_tab_image must be that class or a
   * subclass.
   */
  @NonNull
  public final ImageView fragCommPostTabImage;

  @NonNull
  public final TextView joinBtnTxt;

  @NonNull
  public final Button joinButton;

  /**
   * A second ConstraintLayout nested in the layout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ProgressBar pbCommunityTabGr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessageDesCommunityTab;

  private FragmentCommunityPostsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragCommPostTabImage, @NonNull TextView joinBtnTxt,
      @NonNull Button joinButton, @NonNull ConstraintLayout messageLayout,
      @NonNull ProgressBar pbCommunityTabGr, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMessageDesCommunityTab) {
    this.rootView = rootView;
    this.fragCommPostTabImage = fragCommPostTabImage;
    this.joinBtnTxt = joinBtnTxt;
    this.joinButton = joinButton;
    this.messageLayout = messageLayout;
    this.pbCommunityTabGr = pbCommunityTabGr;
    this.recyclerView = recyclerView;
    this.tvMessageDesCommunityTab = tvMessageDesCommunityTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPostsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so layout params from the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPostsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, as bind needs;
    // attaching is done manually afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_posts_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPostsTabBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it holding the id of the first
    // missing view in this order, and no later view is searched.
    missingId: {
      id = R.id.frag_comm_post_tab_image;
      ImageView fragCommPostTabImage = ViewBindings.findChildViewById(rootView, id);
      if (fragCommPostTabImage == null) {
        break missingId;
      }

      id = R.id.join_btn_txt;
      TextView joinBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinBtnTxt == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.pb_community_tab_gr;
      ProgressBar pbCommunityTabGr = ViewBindings.findChildViewById(rootView, id);
      if (pbCommunityTabGr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_message_des_community_tab;
      TextView tvMessageDesCommunityTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesCommunityTab == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentCommunityPostsTabBinding((ConstraintLayout) rootView, fragCommPostTabImage,
          joinBtnTxt, joinButton, messageLayout, pbCommunityTabGr, recyclerView,
          tvMessageDesCommunityTab);
    }
    // getResourceName gives the full resource name for the error message; it throws
    // Resources.NotFoundException for an id these Resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
