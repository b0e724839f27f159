/*
 * Holds direct references to the views of the item_repost layout so callers can reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view already inflated from that layout. bind looks up
 * each required child in a fixed order and wraps three included layouts in their own binding
 * objects. It throws a NullPointerException naming the first id it cannot find. Every field is
 * final, so the object keeps the views it was built with for its whole life.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.databinding.LayoutEngagementTagsBinding;
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView;
import com.qualetro.mychat.R;

/**
 * Instances only come from bind, because the constructor is private, so a binding with a null
 * field cannot be created.
 */
public final class ItemRepostBinding implements ViewBinding {
  /**
   * Same object as clMain, since bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three barriers are ConstraintLayout helpers that position other children around a group of
   * views; they hold no content to set.
   */
  @NonNull
  public final Barrier barrierCreditEpisode;

  @NonNull
  public final Barrier barrierSpeciality;

  @NonNull
  public final Barrier barrierSpecialityNotify;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout engagementTagsContainer;

  /**
   * Like notifyMeViewStub and rvRepostFeedPoll, this is the stub itself. Once a stub is inflated
   * it leaves the hierarchy, and this field still points at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub feedMediaViewStub;

  @NonNull
  public final CircularImageView ivSponsorLogo;

  @NonNull
  public final ViewStub notifyMeViewStub;

  /**
   * Wrapper for an included layout, so its inner views are reached through this object's own
   * fields; secondaryEngTag and sourceContainerView work the same way.
   */
  @NonNull
  public final LayoutEngagementTagsBinding primaryEngTag;

  @NonNull
  public final ViewStub rvRepostFeedPoll;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final LayoutEngagementTagsBinding secondaryEngTag;

  @NonNull
  public final ViewSourceContainerBinding sourceContainerView;

  @NonNull
  public final TextView tvDocTalkEpisode;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvRepostTitle;

  @NonNull
  public final TextView tvWebinarSponsor;

  @NonNull
  public final TextView tvWebinarSponsorV1;

  @NonNull
  public final TextView tvWebinarTitle;

  @NonNull
  public final TextView tvWebinarTitleDescription;

  @NonNull
  public final WebinarCreditsView webinarCredits;

  private ItemRepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCreditEpisode, @NonNull Barrier barrierSpeciality,
      @NonNull Barrier barrierSpecialityNotify, @NonNull ConstraintLayout clMain,
      @NonNull LinearLayout engagementTagsContainer, @NonNull ViewStub feedMediaViewStub,
      @NonNull CircularImageView ivSponsorLogo, @NonNull ViewStub notifyMeViewStub,
      @NonNull LayoutEngagementTagsBinding primaryEngTag, @NonNull ViewStub rvRepostFeedPoll,
      @NonNull RecyclerView rvSpeciality, @NonNull LayoutEngagementTagsBinding secondaryEngTag,
      @NonNull ViewSourceContainerBinding sourceContainerView,
      @NonNull TextView tvDocTalkEpisode, @NonNull TextView tvFeedTitle,
      @NonNull TextView tvPostTime, @NonNull TextView tvRepostTitle,
      @NonNull TextView tvWebinarSponsor, @NonNull TextView tvWebinarSponsorV1,
      @NonNull TextView tvWebinarTitle, @NonNull TextView tvWebinarTitleDescription,
      @NonNull WebinarCreditsView webinarCredits) {
    this.rootView = rootView;
    this.barrierCreditEpisode = barrierCreditEpisode;
    this.barrierSpeciality = barrierSpeciality;
    this.barrierSpecialityNotify = barrierSpecialityNotify;
    this.clMain = clMain;
    this.engagementTagsContainer = engagementTagsContainer;
    this.feedMediaViewStub = feedMediaViewStub;
    this.ivSponsorLogo = ivSponsorLogo;
    this.notifyMeViewStub = notifyMeViewStub;
    this.primaryEngTag = primaryEngTag;
    this.rvRepostFeedPoll = rvRepostFeedPoll;
    this.rvSpeciality = rvSpeciality;
    this.secondaryEngTag = secondaryEngTag;
    this.sourceContainerView = sourceContainerView;
    this.tvDocTalkEpisode = tvDocTalkEpisode;
    this.tvFeedTitle = tvFeedTitle;
    this.tvPostTime = tvPostTime;
    this.tvRepostTitle = tvRepostTitle;
    this.tvWebinarSponsor = tvWebinarSponsor;
    this.tvWebinarSponsorV1 = tvWebinarSponsorV1;
    this.tvWebinarTitle = tvWebinarTitle;
    this.tvWebinarTitleDescription = tvWebinarTitleDescription;
    this.webinarCredits = webinarCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters, so the layout_ attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout parameters. Attaching
    // is left to the next step so that the call returns the inflated root, not the parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.item_repost, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break at any point carries that lookup's id
    // to the code after the block; only the path where every view is found returns from inside.
    missingId: {
      id = R.id.barrier_credit_episode;
      // findChildViewById searches the root's descendants, not the root itself. Lookups follow the
      // field order, so when several views are missing only the first in this order is reported.
      Barrier barrierCreditEpisode = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditEpisode == null) {
        break missingId;
      }

      id = R.id.barrier_speciality;
      Barrier barrierSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpeciality == null) {
        break missingId;
      }

      id = R.id.barrier_speciality_notify;
      Barrier barrierSpecialityNotify = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpecialityNotify == null) {
        break missingId;
      }

      // The root is the main ConstraintLayout, so it is cast rather than looked up. A root of
      // another type fails here with a ClassCastException before any later lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.engagementTagsContainer;
      LinearLayout engagementTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagementTagsContainer == null) {
        break missingId;
      }

      id = R.id.feed_media_view_stub;
      ViewStub feedMediaViewStub = ViewBindings.findChildViewById(rootView, id);
      if (feedMediaViewStub == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogo;
      CircularImageView ivSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogo == null) {
        break missingId;
      }

      id = R.id.notifyMeViewStub;
      ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeViewStub == null) {
        break missingId;
      }

      id = R.id.primaryEngTag;
      // Fetched as a plain View because the included layout is represented by its own binding
      // class, which is built on the next line from this view.
      View primaryEngTag = ViewBindings.findChildViewById(rootView, id);
      if (primaryEngTag == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. If a later lookup fails, it is
      // discarded along with everything else found so far.
      LayoutEngagementTagsBinding binding_primaryEngTag = LayoutEngagementTagsBinding.bind(primaryEngTag);

      id = R.id.rv_repost_feed_poll;
      ViewStub rvRepostFeedPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvRepostFeedPoll == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.secondaryEngTag;
      View secondaryEngTag = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEngTag == null) {
        break missingId;
      }
      LayoutEngagementTagsBinding binding_secondaryEngTag = LayoutEngagementTagsBinding.bind(secondaryEngTag);

      id = R.id.sourceContainerView;
      View sourceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainerView == null) {
        break missingId;
      }
      ViewSourceContainerBinding binding_sourceContainerView = ViewSourceContainerBinding.bind(sourceContainerView);

      id = R.id.tv_doc_talk_episode;
      TextView tvDocTalkEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkEpisode == null) {
        break missingId;
      }

      id = R.id.tvFeedTitle;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tvRepostTitle;
      TextView tvRepostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarSponsor;
      TextView tvWebinarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarSponsor == null) {
        break missingId;
      }

      id = R.id.tvWebinarSponsorV1;
      TextView tvWebinarSponsorV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarSponsorV1 == null) {
        break missingId;
      }

      id = R.id.tvWebinarTitle;
      TextView tvWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarTitleDescription;
      TextView tvWebinarTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarTitleDescription == null) {
        break missingId;
      }

      id = R.id.webinarCredits;
      WebinarCreditsView webinarCredits = ViewBindings.findChildViewById(rootView, id);
      if (webinarCredits == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as clMain.
      return new ItemRepostBinding((ConstraintLayout) rootView, barrierCreditEpisode,
          barrierSpeciality, barrierSpecialityNotify, clMain, engagementTagsContainer,
          feedMediaViewStub, ivSponsorLogo, notifyMeViewStub, binding_primaryEngTag,
          rvRepostFeedPoll, rvSpeciality, binding_secondaryEngTag, binding_sourceContainerView,
          tvDocTalkEpisode, tvFeedTitle, tvPostTime, tvRepostTitle, tvWebinarSponsor,
          tvWebinarSponsorV1, tvWebinarTitle, tvWebinarTitleDescription, webinarCredits);
    }
    // id still holds the last value assigned, which is the lookup that failed. The message reads
    // in the package:type/entry form, for example "Missing required view with ID:
    // com.qualetro.mychat:id/tv_post_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
