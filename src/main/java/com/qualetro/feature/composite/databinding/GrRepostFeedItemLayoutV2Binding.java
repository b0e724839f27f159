/*
 * Turns an inflated repost feed item layout into one object that holds typed references to its
 * views, so callers use fields instead of repeated findViewById calls. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up each required child by resource ID, wraps
 * the two included sub-layouts in their own binding objects and hands every reference to the
 * private constructor. If any lookup comes back null, bind stops at that point and throws, naming
 * the missing ID. The fields are final and set once in the constructor, so a binding keeps
 * pointing at the views found when it was built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Instances exist only through bind or inflate, since the constructor is private; each one wraps a
 * single view tree, whose root getRoot returns.
 */
public final class GrRepostFeedItemLayoutV2Binding implements ViewBinding {
    /**
     * ConstraintLayout barrier; ConstraintLayout computes its position from the views it
     * references in the layout resource, so code here does not position it.
     */
    @NonNull
    public final Barrier barrierBelowIncludeLayouts;

    @NonNull
    public final View bgRepostFeedEcHeading;

    /**
     * Same object as the root: bind casts rootView itself instead of searching for a child, so
     * this field and getRoot give back one view.
     */
    @NonNull
    public final ConstraintLayout clRepostFeedMain;

    /**
     * Holds the ViewStub placeholder, not the layout it stands for; that content exists only after
     * inflate() is called on the stub, and code must go through that call to reach it.
     */
    @NonNull
    public final ViewStub grFeedVerifyProfileLayout;

    @NonNull
    public final PublisherStripView grRepostFeedUserChannelLayout;

    /**
     * Binding of an included layout rather than a plain view; its own fields reach the included
     * children, and its root is the view found under gr_repost_feed_user_profile_layout.
     */
    @NonNull
    public final UserProfileLayoutBinding grRepostFeedUserProfileLayout;

    /**
     * Same pattern for the included layout under gr_repost_feed_verify_profile_layout;
     * grFeedVerifyProfileLayout above is a separate ViewStub with a different ID.
     */
    @NonNull
    public final GrNudgeVerifyGenericType1Binding grRepostFeedVerifyProfileLayout;

    /**
     * ConstraintLayout Group helper; a visibility set on the group is applied to every view the
     * layout lists as a member.
     */
    @NonNull
    public final Group groupRepostFeedEcHeading;

    /**
     * The four guidelines are layout anchors only; they give positions that other views are
     * constrained to and show no content.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView ivHeaderIcon;

    @NonNull
    public final ImageView ivRepostFeedEcHeaderIcon;

    @NonNull
    public final RecyclerView rvRepostBase;

    @NonNull
    public final RecyclerView rvRepostFeedComments;

    @NonNull
    public final SocialActionView sbvRepostFeed;

    @NonNull
    public final Separator separatorBelowLikeCount;

    @NonNull
    public final Separator separatorBelowRepostFeedHeadingText;

    @NonNull
    public final Separator separatorBelowRepostFeedTags;

    @NonNull
    public final Separator separatorBelowRvComments;

    @NonNull
    public final Separator separatorBelowUserActions;

    @NonNull
    public final Separator topSeparator;

    @NonNull
    public final TextView tvRepostFeedCommentCount;

    @NonNull
    public final TextView tvRepostFeedCommentViewMore;

    @NonNull
    public final TextView tvRepostFeedContent;

    /**
     * Typed as CircularImageView even though the name starts with tv, so code using it must treat
     * it as an image view, not a TextView.
     */
    @NonNull
    public final CircularImageView tvRepostFeedDot;

    @NonNull
    public final TextView tvRepostFeedEcHeaderText;

    @NonNull
    public final TextView tvRepostFeedHeading;

    @NonNull
    public final TextView tvRepostFeedLikesCount;

    @NonNull
    public final TextView tvRepostFeedRepostCount;

    @NonNull
    public final TextView tvRepostFeedTaggedUser;

    @NonNull
    public final TextView tvRepostFeedTaggedUserOthers;

    @NonNull
    public final TextView tvRepostFeedTags;

    /**
     * The inflated layout root; bind casts the passed view to ConstraintLayout before the
     * constructor stores it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores each reference as given, without checking it; only bind guarantees that every
     * argument is non-null, which is why this constructor stays private.
     */
    private GrRepostFeedItemLayoutV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBelowIncludeLayouts, @NonNull View bgRepostFeedEcHeading,
            @NonNull ConstraintLayout clRepostFeedMain, @NonNull ViewStub grFeedVerifyProfileLayout,
            @NonNull PublisherStripView grRepostFeedUserChannelLayout,
            @NonNull UserProfileLayoutBinding grRepostFeedUserProfileLayout,
            @NonNull GrNudgeVerifyGenericType1Binding grRepostFeedVerifyProfileLayout,
            @NonNull Group groupRepostFeedEcHeading, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineTop, @NonNull ImageView ivHeaderIcon,
            @NonNull ImageView ivRepostFeedEcHeaderIcon, @NonNull RecyclerView rvRepostBase,
            @NonNull RecyclerView rvRepostFeedComments, @NonNull SocialActionView sbvRepostFeed,
            @NonNull Separator separatorBelowLikeCount,
            @NonNull Separator separatorBelowRepostFeedHeadingText,
            @NonNull Separator separatorBelowRepostFeedTags,
            @NonNull Separator separatorBelowRvComments,
            @NonNull Separator separatorBelowUserActions, @NonNull Separator topSeparator,
            @NonNull TextView tvRepostFeedCommentCount,
            @NonNull TextView tvRepostFeedCommentViewMore, @NonNull TextView tvRepostFeedContent,
            @NonNull CircularImageView tvRepostFeedDot,
            @NonNull TextView tvRepostFeedEcHeaderText, @NonNull TextView tvRepostFeedHeading,
            @NonNull TextView tvRepostFeedLikesCount, @NonNull TextView tvRepostFeedRepostCount,
            @NonNull TextView tvRepostFeedTaggedUser,
            @NonNull TextView tvRepostFeedTaggedUserOthers, @NonNull TextView tvRepostFeedTags) {
        this.rootView = rootView;
        this.barrierBelowIncludeLayouts = barrierBelowIncludeLayouts;
        this.bgRepostFeedEcHeading = bgRepostFeedEcHeading;
        this.clRepostFeedMain = clRepostFeedMain;
        this.grFeedVerifyProfileLayout = grFeedVerifyProfileLayout;
        this.grRepostFeedUserChannelLayout = grRepostFeedUserChannelLayout;
        this.grRepostFeedUserProfileLayout = grRepostFeedUserProfileLayout;
        this.grRepostFeedVerifyProfileLayout = grRepostFeedVerifyProfileLayout;
        this.groupRepostFeedEcHeading = groupRepostFeedEcHeading;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.ivHeaderIcon = ivHeaderIcon;
        this.ivRepostFeedEcHeaderIcon = ivRepostFeedEcHeaderIcon;
        this.rvRepostBase = rvRepostBase;
        this.rvRepostFeedComments = rvRepostFeedComments;
        this.sbvRepostFeed = sbvRepostFeed;
        this.separatorBelowLikeCount = separatorBelowLikeCount;
        this.separatorBelowRepostFeedHeadingText = separatorBelowRepostFeedHeadingText;
        this.separatorBelowRepostFeedTags = separatorBelowRepostFeedTags;
        this.separatorBelowRvComments = separatorBelowRvComments;
        this.separatorBelowUserActions = separatorBelowUserActions;
        this.topSeparator = topSeparator;
        this.tvRepostFeedCommentCount = tvRepostFeedCommentCount;
        this.tvRepostFeedCommentViewMore = tvRepostFeedCommentViewMore;
        this.tvRepostFeedContent = tvRepostFeedContent;
        this.tvRepostFeedDot = tvRepostFeedDot;
        this.tvRepostFeedEcHeaderText = tvRepostFeedEcHeaderText;
        this.tvRepostFeedHeading = tvRepostFeedHeading;
        this.tvRepostFeedLikesCount = tvRepostFeedLikesCount;
        this.tvRepostFeedRepostCount = tvRepostFeedRepostCount;
        this.tvRepostFeedTaggedUser = tvRepostFeedTaggedUser;
        this.tvRepostFeedTaggedUserOthers = tvRepostFeedTaggedUserOthers;
        this.tvRepostFeedTags = tvRepostFeedTags;
    }

    /**
     * Looks up the children in a fixed sequence, each time setting id first and leaving the
     * labelled block if the result is null. findChildViewById searches below rootView, not
     * rootView itself, so the root is taken directly by a cast. On success every field is
     * non-null; on the first failure no binding is built and a NullPointerException is thrown
     * instead.
     */
    @NonNull
    public static GrRepostFeedItemLayoutV2Binding bind(@NonNull View rootView) {
        int id;
        // Labelled block used as one shared exit for every failed lookup; a break jumps past the
        // return to the code after the block that reports id.
        missing_id: {
            // id must be assigned before each lookup, because after a break it is the only record
            // of which view was missing; skipping one assignment would make the error name the
            // previous ID.
            id = R.id.barrier_below_include_layouts;
            Barrier barrierBelowIncludeLayouts = ViewBindings.findChildViewById(rootView, id);
            if (barrierBelowIncludeLayouts == null) {
                break missing_id;
            }
            id = R.id.bg_repost_feed_ec_heading;
            View bgRepostFeedEcHeading = ViewBindings.findChildViewById(rootView, id);
            if (bgRepostFeedEcHeading == null) {
                break missing_id;
            }
            // No lookup and no id update here. If rootView is not a ConstraintLayout this cast
            // throws ClassCastException, unless one of the two lookups above already broke out, in
            // which case the missing-ID error is thrown first.
            ConstraintLayout clRepostFeedMain = (ConstraintLayout) rootView;
            id = R.id.gr_feed_verify_profile_layout;
            ViewStub grFeedVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (grFeedVerifyProfileLayout == null) {
                break missing_id;
            }
            id = R.id.gr_repost_feed_user_channel_layout;
            PublisherStripView grRepostFeedUserChannelLayout = ViewBindings.findChildViewById(rootView, id);
            if (grRepostFeedUserChannelLayout == null) {
                break missing_id;
            }
            id = R.id.gr_repost_feed_user_profile_layout;
            // Found as a plain View because it is the root of an included layout; the null check
            // guards that included root, and the next line wraps it in the layout's own binding.
            View grRepostFeedUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (grRepostFeedUserProfileLayout == null) {
                break missing_id;
            }
            UserProfileLayoutBinding binding_grRepostFeedUserProfileLayout = UserProfileLayoutBinding.bind(grRepostFeedUserProfileLayout);
            id = R.id.gr_repost_feed_verify_profile_layout;
            View grRepostFeedVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (grRepostFeedVerifyProfileLayout == null) {
                break missing_id;
            }
            // Wrapped before the remaining lookups run; the resulting binding, not the raw view,
            // is what the field keeps.
            GrNudgeVerifyGenericType1Binding binding_grRepostFeedVerifyProfileLayout = GrNudgeVerifyGenericType1Binding.bind(grRepostFeedVerifyProfileLayout);
            id = R.id.group_repost_feed_ec_heading;
            Group groupRepostFeedEcHeading = ViewBindings.findChildViewById(rootView, id);
            if (groupRepostFeedEcHeading == null) {
                break missing_id;
            }
            id = R.id.guideline_bottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missing_id;
            }
            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missing_id;
            }
            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missing_id;
            }
            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missing_id;
            }
            id = R.id.iv_header_icon;
            ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderIcon == null) {
                break missing_id;
            }
            id = R.id.iv_repost_feed_ec_header_icon;
            ImageView ivRepostFeedEcHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRepostFeedEcHeaderIcon == null) {
                break missing_id;
            }
            id = R.id.rv_repost_base;
            RecyclerView rvRepostBase = ViewBindings.findChildViewById(rootView, id);
            if (rvRepostBase == null) {
                break missing_id;
            }
            id = R.id.rv_repost_feed_comments;
            RecyclerView rvRepostFeedComments = ViewBindings.findChildViewById(rootView, id);
            if (rvRepostFeedComments == null) {
                break missing_id;
            }
            id = R.id.sbv_repost_feed;
            SocialActionView sbvRepostFeed = ViewBindings.findChildViewById(rootView, id);
            if (sbvRepostFeed == null) {
                break missing_id;
            }
            id = R.id.separator_below_like_count;
            Separator separatorBelowLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (separatorBelowLikeCount == null) {
                break missing_id;
            }
            id = R.id.separator_below_repost_feed_heading_text;
            Separator separatorBelowRepostFeedHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (separatorBelowRepostFeedHeadingText == null) {
                break missing_id;
            }
            id = R.id.separator_below_repost_feed_tags;
            Separator separatorBelowRepostFeedTags = ViewBindings.findChildViewById(rootView, id);
            if (separatorBelowRepostFeedTags == null) {
                break missing_id;
            }
            id = R.id.separator_below_rv_comments;
            Separator separatorBelowRvComments = ViewBindings.findChildViewById(rootView, id);
            if (separatorBelowRvComments == null) {
                break missing_id;
            }
            id = R.id.separator_below_user_actions;
            Separator separatorBelowUserActions = ViewBindings.findChildViewById(rootView, id);
            if (separatorBelowUserActions == null) {
                break missing_id;
            }
            id = R.id.top_separator;
            Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_comment_count;
            TextView tvRepostFeedCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedCommentCount == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_comment_view_more;
            TextView tvRepostFeedCommentViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedCommentViewMore == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_content;
            TextView tvRepostFeedContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedContent == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_dot;
            CircularImageView tvRepostFeedDot = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedDot == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_ec_header_text;
            TextView tvRepostFeedEcHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedEcHeaderText == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_heading;
            TextView tvRepostFeedHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedHeading == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_likes_count;
            TextView tvRepostFeedLikesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedLikesCount == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_repost_count;
            TextView tvRepostFeedRepostCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedRepostCount == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_tagged_user;
            TextView tvRepostFeedTaggedUser = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedTaggedUser == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_tagged_user_others;
            TextView tvRepostFeedTaggedUserOthers = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedTaggedUserOthers == null) {
                break missing_id;
            }
            id = R.id.tv_repost_feed_tags;
            TextView tvRepostFeedTags = ViewBindings.findChildViewById(rootView, id);
            if (tvRepostFeedTags == null) {
                break missing_id;
            }

            // Reached only when all 33 lookups succeeded. rootView is passed as the private root
            // and, already cast, as clRepostFeedMain, so both fields refer to the same layout.
            return new GrRepostFeedItemLayoutV2Binding((ConstraintLayout) rootView, barrierBelowIncludeLayouts, bgRepostFeedEcHeading, clRepostFeedMain, grFeedVerifyProfileLayout, grRepostFeedUserChannelLayout, binding_grRepostFeedUserProfileLayout, binding_grRepostFeedVerifyProfileLayout, groupRepostFeedEcHeading, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivHeaderIcon, ivRepostFeedEcHeaderIcon, rvRepostBase, rvRepostFeedComments, sbvRepostFeed, separatorBelowLikeCount, separatorBelowRepostFeedHeadingText, separatorBelowRepostFeedTags, separatorBelowRvComments, separatorBelowUserActions, topSeparator, tvRepostFeedCommentCount, tvRepostFeedCommentViewMore, tvRepostFeedContent, tvRepostFeedDot, tvRepostFeedEcHeaderText, tvRepostFeedHeading, tvRepostFeedLikesCount, tvRepostFeedRepostCount, tvRepostFeedTaggedUser, tvRepostFeedTaggedUserOthers, tvRepostFeedTags);
        }
        // getResourceName gives the full package:type/entry form. For example, if only
        // tv_repost_feed_tags is absent, every earlier check passes, id holds
        // R.id.tv_repost_feed_tags at the break, and the message ends with id/tv_repost_feed_tags
        // after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces at bind time as a NullPointerException carrying the resource
        // name, rather than as a later null dereference somewhere in the caller.
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; whatever container it is later added to decides them.
     */
    @NonNull
    public static GrRepostFeedItemLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build layout params
     * suited to that parent; attachToParent true requires a non-null parent, since addView is
     * called on it.
     */
    @NonNull
    public static GrRepostFeedItemLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches separately below, so root is the item layout
        // itself rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.gr_repost_feed_item_layout_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach and searches the freshly inflated tree either way; a missing
        // required ID makes this call throw.
        return bind(root);
    }

    /**
     * Returns the root stored by the constructor, the same instance as clRepostFeedMain.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
