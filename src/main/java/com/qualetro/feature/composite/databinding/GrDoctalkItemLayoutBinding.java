/*
 * Binds the views of the gr_doctalk_item_layout resource to typed fields so the code that fills an
 * item can reach them directly. The binding is created by bind, which either inflate overload
 * calls after inflating. bind can also be called on an existing root. It looks up twenty-one child
 * views in a fixed order and stops at the first one that is missing, then throws with that view's
 * resource name. The root itself fills two fields: rootView and clDoctalkMain. Three of the fields
 * are ViewStubs, which hold places for content that is inflated later rather than for finished
 * views.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind reaches.
 */
public final class GrDoctalkItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is a helper that positions other views from the edges of the
     * views it references. It is not drawn content.
     */
    @NonNull
    public final Barrier barrierDoctalkBelowRecyclerview;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout clDoctalkMain;

    @NonNull
    public final Separator contentSeparatorBottom;

    @NonNull
    public final Separator contentSeparatorTop;

    @NonNull
    public final PublisherStripView cpDocTalkChannelProfile;

    @NonNull
    public final Separator docTalkChannelSeparatorBottom;

    @NonNull
    public final Separator docTalkTopSeparator;

    /**
     * A ConstraintLayout Group sets visibility on all the views it references at once. Changing
     * this group's visibility therefore affects every view it lists, not just itself.
     */
    @NonNull
    public final Group grpDocTalkChannelProfile;

    /**
     * ViewStub fields refer to the stub, not to what it becomes. After a stub is inflated, it is
     * removed from the hierarchy, so the inflated view has to be kept from the inflate call rather
     * than read back through this field.
     */
    @NonNull
    public final ViewStub mediaPreviewViewStub;

    @NonNull
    public final ViewStub mpFeedMedia;

    @NonNull
    public final ViewStub rvDocTalkComments;

    @NonNull
    public final SocialBarViewV2 sbDocTalkSocialButtons;

    @NonNull
    public final Separator separatorAboveRvDocTalkComments;

    @NonNull
    public final Separator separatorBelowRvDocTalkComments;

    @NonNull
    public final TextView tvDocTalkCommentViewMore;

    @NonNull
    public final TextView tvDocTalkEpisode;

    @NonNull
    public final TextView tvDocTalkHashtags;

    @NonNull
    public final TextView tvDocTalkHeading;

    @NonNull
    public final TextView tvDocTalkSubtitle;

    @NonNull
    public final TextView tvDocTalkTitle;

    @NonNull
    public final TextView tvDocTalkWatchCount;

    @NonNull
    public final CircularImageView tvSubHeadingDot;

    /**
     * Takes the root twice, as rootView and as clDoctalkMain, and stores the remaining views in
     * the same order in which bind looks them up.
     */
    private GrDoctalkItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Barrier barrierDoctalkBelowRecyclerview, @NonNull ConstraintLayout clDoctalkMain,
                                       @NonNull Separator contentSeparatorBottom, @NonNull Separator contentSeparatorTop,
                                       @NonNull PublisherStripView cpDocTalkChannelProfile,
                                       @NonNull Separator docTalkChannelSeparatorBottom, @NonNull Separator docTalkTopSeparator,
                                       @NonNull Group grpDocTalkChannelProfile, @NonNull ViewStub mediaPreviewViewStub,
                                       @NonNull ViewStub mpFeedMedia, @NonNull ViewStub rvDocTalkComments,
                                       @NonNull SocialBarViewV2 sbDocTalkSocialButtons,
                                       @NonNull Separator separatorAboveRvDocTalkComments,
                                       @NonNull Separator separatorBelowRvDocTalkComments,
                                       @NonNull TextView tvDocTalkCommentViewMore, @NonNull TextView tvDocTalkEpisode,
                                       @NonNull TextView tvDocTalkHashtags, @NonNull TextView tvDocTalkHeading,
                                       @NonNull TextView tvDocTalkSubtitle, @NonNull TextView tvDocTalkTitle,
                                       @NonNull TextView tvDocTalkWatchCount, @NonNull CircularImageView tvSubHeadingDot) {
        this.rootView = rootView;
        this.barrierDoctalkBelowRecyclerview = barrierDoctalkBelowRecyclerview;
        this.clDoctalkMain = clDoctalkMain;
        this.contentSeparatorBottom = contentSeparatorBottom;
        this.contentSeparatorTop = contentSeparatorTop;
        this.cpDocTalkChannelProfile = cpDocTalkChannelProfile;
        this.docTalkChannelSeparatorBottom = docTalkChannelSeparatorBottom;
        this.docTalkTopSeparator = docTalkTopSeparator;
        this.grpDocTalkChannelProfile = grpDocTalkChannelProfile;
        this.mediaPreviewViewStub = mediaPreviewViewStub;
        this.mpFeedMedia = mpFeedMedia;
        this.rvDocTalkComments = rvDocTalkComments;
        this.sbDocTalkSocialButtons = sbDocTalkSocialButtons;
        this.separatorAboveRvDocTalkComments = separatorAboveRvDocTalkComments;
        this.separatorBelowRvDocTalkComments = separatorBelowRvDocTalkComments;
        this.tvDocTalkCommentViewMore = tvDocTalkCommentViewMore;
        this.tvDocTalkEpisode = tvDocTalkEpisode;
        this.tvDocTalkHashtags = tvDocTalkHashtags;
        this.tvDocTalkHeading = tvDocTalkHeading;
        this.tvDocTalkSubtitle = tvDocTalkSubtitle;
        this.tvDocTalkTitle = tvDocTalkTitle;
        this.tvDocTalkWatchCount = tvDocTalkWatchCount;
        this.tvSubHeadingDot = tvSubHeadingDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrDoctalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrDoctalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching is left to the check below, so bind always receives the item's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.gr_doctalk_item_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrDoctalkItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // The labelled block returns when every lookup succeeds. Any break falls through to the
        // throw below, with id still holding the ID of the view that was not found.
        missingId: {
            id = R.id.barrier_doctalk_below_recyclerview;
            // Lookups go in this fixed order, and only the first missing view is reported. For
            // example, if both the hashtags and title views were absent, the message would name
            // tv_doc_talk_hashtags, because it is checked earlier.
            Barrier barrierDoctalkBelowRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (barrierDoctalkBelowRecyclerview == null) {
                break missingId;
            }

            // The root is used here directly, cast rather than looked up, so this step cannot
            // fail. It does throw ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clDoctalkMain = (ConstraintLayout) rootView;

            id = R.id.content_separator_bottom;
            Separator contentSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (contentSeparatorBottom == null) {
                break missingId;
            }

            id = R.id.content_separator_top;
            Separator contentSeparatorTop = ViewBindings.findChildViewById(rootView, id);
            if (contentSeparatorTop == null) {
                break missingId;
            }

            id = R.id.cp_doc_talk_channel_profile;
            PublisherStripView cpDocTalkChannelProfile = ViewBindings.findChildViewById(rootView, id);
            if (cpDocTalkChannelProfile == null) {
                break missingId;
            }

            id = R.id.doc_talk_channel_separator_bottom;
            Separator docTalkChannelSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (docTalkChannelSeparatorBottom == null) {
                break missingId;
            }

            id = R.id.doc_talk_top_separator;
            Separator docTalkTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (docTalkTopSeparator == null) {
                break missingId;
            }

            id = R.id.grp_doc_talk_channel_profile;
            // A Group is found like any other view, so its ID must be on an element in the
            // inflated layout, or bind fails here.
            Group grpDocTalkChannelProfile = ViewBindings.findChildViewById(rootView, id);
            if (grpDocTalkChannelProfile == null) {
                break missingId;
            }

            id = R.id.media_preview_view_stub;
            // The three stubs must still be in the hierarchy when bind runs. Binding a root whose
            // stubs were already inflated would find no view under these IDs and throw.
            ViewStub mediaPreviewViewStub = ViewBindings.findChildViewById(rootView, id);
            if (mediaPreviewViewStub == null) {
                break missingId;
            }

            id = R.id.mp_feed_media;
            ViewStub mpFeedMedia = ViewBindings.findChildViewById(rootView, id);
            if (mpFeedMedia == null) {
                break missingId;
            }

            id = R.id.rv_doc_talk_comments;
            ViewStub rvDocTalkComments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocTalkComments == null) {
                break missingId;
            }

            id = R.id.sb_doc_talk_social_buttons;
            // SocialBarViewV2 and PublisherStripView come from the atomdesign component package.
            // The layout must declare these exact types, because the result is assigned without a
            // check of its own.
            SocialBarViewV2 sbDocTalkSocialButtons = ViewBindings.findChildViewById(rootView, id);
            if (sbDocTalkSocialButtons == null) {
                break missingId;
            }

            id = R.id.separator_above_rv_doc_talk_comments;
            Separator separatorAboveRvDocTalkComments = ViewBindings.findChildViewById(rootView, id);
            if (separatorAboveRvDocTalkComments == null) {
                break missingId;
            }

            id = R.id.separator_below_rv_doc_talk_comments;
            Separator separatorBelowRvDocTalkComments = ViewBindings.findChildViewById(rootView, id);
            if (separatorBelowRvDocTalkComments == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_comment_view_more;
            TextView tvDocTalkCommentViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkCommentViewMore == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_episode;
            TextView tvDocTalkEpisode = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkEpisode == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_hashtags;
            TextView tvDocTalkHashtags = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkHashtags == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_heading;
            TextView tvDocTalkHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkHeading == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_subtitle;
            TextView tvDocTalkSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_title;
            TextView tvDocTalkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkTitle == null) {
                break missingId;
            }

            id = R.id.tv_doc_talk_watch_count;
            TextView tvDocTalkWatchCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTalkWatchCount == null) {
                break missingId;
            }

            id = R.id.tv_sub_heading_dot;
            // Despite its tv prefix, this field is typed as CircularImageView, so the layout
            // element with this ID must be that class.
            CircularImageView tvSubHeadingDot = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeadingDot == null) {
                break missingId;
            }

            // The cast of rootView here repeats the one made for clDoctalkMain, so both
            // constructor arguments are the same instance.
            return new GrDoctalkItemLayoutBinding((ConstraintLayout) rootView,
                    barrierDoctalkBelowRecyclerview, clDoctalkMain, contentSeparatorBottom,
                    contentSeparatorTop, cpDocTalkChannelProfile, docTalkChannelSeparatorBottom,
                    docTalkTopSeparator, grpDocTalkChannelProfile, mediaPreviewViewStub, mpFeedMedia,
                    rvDocTalkComments, sbDocTalkSocialButtons, separatorAboveRvDocTalkComments,
                    separatorBelowRvDocTalkComments, tvDocTalkCommentViewMore, tvDocTalkEpisode,
                    tvDocTalkHashtags, tvDocTalkHeading, tvDocTalkSubtitle, tvDocTalkTitle,
                    tvDocTalkWatchCount, tvSubHeadingDot);
        }
        // getResourceName converts the numeric ID into a readable package, type and entry name, so
        // the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return, so any caller of bind or
        // inflate either gets a complete binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
