/*
 * Declares the binding for the dc_activity_player layout. Public final fields give direct access
 * to its views, and a concrete subclass sets them once through the constructor after it has
 * located them. The screen's state object is a DcFullScreenVideoPVM held in mViewModel: subclasses
 * assign it in setViewModel, and getViewModel reads it back. The static inflate and bind overloads
 * either create the layout or attach to one that already exists, and each delegates to the
 * deprecated variants that take an explicit component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout LivepollLayout;

    /**
     * bottomLine and topLine are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final DCSeparator bottomSeprator;

    @NonNull
    public final DCFrameLayout btnGifPipAgoraFullScreen;

    @NonNull
    public final DCImageView btnImageSend;

    @NonNull
    public final DCFrameLayout btnPipAgoraFullscreen;

    @NonNull
    public final DCCircle circleLive;

    /**
     * close uses the platform ImageView, while the other image fields use DCImageView or
     * DCUProfileImageView.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final DCRelativeLayout commentInnerLayout;

    @NonNull
    public final ConstraintLayout ctl;

    @NonNull
    public final DCImageView frameSetting;

    @NonNull
    public final DCUProfileImageView imageMyProfile;

    @NonNull
    public final DCImageView imgButtonShowComment;

    @NonNull
    public final DCRelativeLayout layoutCommentButton;

    @NonNull
    public final DCRelativeLayout layoutComments;

    @NonNull
    public final DCRelativeLayout layoutLeft;

    @NonNull
    public final DCRelativeLayout layoutLiveUsers;

    @NonNull
    public final DcStateManagerConstraintLayout layoutStateLivePoll;

    @NonNull
    public final DCRelativeLayout linearEnterComment;

    @NonNull
    public final DCImageView livePollIcon;

    @NonNull
    public final TabLayout livetabs;

    @NonNull
    public final DCRelativeLayout mainMediaFrame;

    @NonNull
    public final DCEditText messageEditText;

    /**
     * newTagGifFullScreen and pulsatingDot are GifImageView views from the android-gif-drawable
     * library, which can play animated GIFs.
     */
    @NonNull
    public final GifImageView newTagGifFullScreen;

    @NonNull
    public final DCCircleWithText notificationNewComment;

    @NonNull
    public final DCImageView pollIcon;

    @NonNull
    public final DCRelativeLayout pollInnerLayout;

    @NonNull
    public final DCRelativeLayout pollLayout;

    @NonNull
    public final DCRecyclerView pollRecyclerView;

    /**
     * TextView here resolves to the imported com.qualetro.atomdesign.component.TextView, not
     * android.widget.TextView; the same applies to textViewCount and textViewLive.
     */
    @NonNull
    public final TextView pollTitle;

    @NonNull
    public final GifImageView pulsatingDot;

    @NonNull
    public final DCRecyclerView recyclerViewComment;

    @NonNull
    public final DCFrameLayout relativeVideoLayout;

    @NonNull
    public final DCImageView sponsorImage;

    @NonNull
    public final DCRelativeLayout textLiveLayout;

    @NonNull
    public final TextView textViewCount;

    @NonNull
    public final TextView textViewLive;

    @NonNull
    public final View topLine;

    @NonNull
    public final DCSeparator topSeprator;

    @NonNull
    public final DCRelativeLayout topToolLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DCLinearLayout whiteBackrgound;

    @NonNull
    public final DCLinearLayout whiteBackrgound2;

    @Bindable
    protected DcFullScreenVideoPVM mViewModel;

    /**
     * The parameters follow the field order, with LivepollLayout first. A subclass must pass the
     * views in exactly this order, because several parameters share a type and a swap (for example
     * bottomLine and topLine, both View) would still compile.
     */
    public DcActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout LivepollLayout, View bottomLine, DCSeparator bottomSeprator,
        DCFrameLayout btnGifPipAgoraFullScreen, DCImageView btnImageSend,
        DCFrameLayout btnPipAgoraFullscreen, DCCircle circleLive, ImageView close,
        DCRelativeLayout commentInnerLayout, ConstraintLayout ctl, DCImageView frameSetting,
        DCUProfileImageView imageMyProfile, DCImageView imgButtonShowComment,
        DCRelativeLayout layoutCommentButton, DCRelativeLayout layoutComments,
        DCRelativeLayout layoutLeft, DCRelativeLayout layoutLiveUsers,
        DcStateManagerConstraintLayout layoutStateLivePoll, DCRelativeLayout linearEnterComment,
        DCImageView livePollIcon, TabLayout livetabs, DCRelativeLayout mainMediaFrame,
        DCEditText messageEditText, GifImageView newTagGifFullScreen,
        DCCircleWithText notificationNewComment, DCImageView pollIcon,
        DCRelativeLayout pollInnerLayout, DCRelativeLayout pollLayout,
        DCRecyclerView pollRecyclerView, TextView pollTitle, GifImageView pulsatingDot,
        DCRecyclerView recyclerViewComment, DCFrameLayout relativeVideoLayout,
        DCImageView sponsorImage, DCRelativeLayout textLiveLayout, TextView textViewCount,
        TextView textViewLive, View topLine, DCSeparator topSeprator,
        DCRelativeLayout topToolLayout, ViewPager viewPager, DCLinearLayout whiteBackrgound,
        DCLinearLayout whiteBackrgound2) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.LivepollLayout = LivepollLayout;
        this.bottomLine = bottomLine;
        this.bottomSeprator = bottomSeprator;
        this.btnGifPipAgoraFullScreen = btnGifPipAgoraFullScreen;
        this.btnImageSend = btnImageSend;
        this.btnPipAgoraFullscreen = btnPipAgoraFullscreen;
        this.circleLive = circleLive;
        this.close = close;
        this.commentInnerLayout = commentInnerLayout;
        this.ctl = ctl;
        this.frameSetting = frameSetting;
        this.imageMyProfile = imageMyProfile;
        this.imgButtonShowComment = imgButtonShowComment;
        this.layoutCommentButton = layoutCommentButton;
        this.layoutComments = layoutComments;
        this.layoutLeft = layoutLeft;
        this.layoutLiveUsers = layoutLiveUsers;
        this.layoutStateLivePoll = layoutStateLivePoll;
        this.linearEnterComment = linearEnterComment;
        this.livePollIcon = livePollIcon;
        this.livetabs = livetabs;
        this.mainMediaFrame = mainMediaFrame;
        this.messageEditText = messageEditText;
        this.newTagGifFullScreen = newTagGifFullScreen;
        this.notificationNewComment = notificationNewComment;
        this.pollIcon = pollIcon;
        this.pollInnerLayout = pollInnerLayout;
        this.pollLayout = pollLayout;
        this.pollRecyclerView = pollRecyclerView;
        this.pollTitle = pollTitle;
        this.pulsatingDot = pulsatingDot;
        this.recyclerViewComment = recyclerViewComment;
        this.relativeVideoLayout = relativeVideoLayout;
        this.sponsorImage = sponsorImage;
        this.textLiveLayout = textLiveLayout;
        this.textViewCount = textViewCount;
        this.textViewLive = textViewLive;
        this.topLine = topLine;
        this.topSeprator = topSeprator;
        this.topToolLayout = topToolLayout;
        this.viewPager = viewPager;
        this.whiteBackrgound = whiteBackrgound;
        this.whiteBackrgound2 = whiteBackrgound2;
    }

    public abstract void setViewModel(@Nullable DcFullScreenVideoPVM viewModel);

    @Nullable
    public DcFullScreenVideoPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is
        // added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DcActivityPlayerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dc_activity_player layout for this lookup to
        // return this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates R.layout.dc_activity_player
        // and returns the binding that belongs to that layout id.
        return ViewDataBinding.<DcActivityPlayerBinding>inflateInternal(inflater, R.layout.dc_activity_player, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DcActivityPlayerBinding>inflateInternal(inflater, R.layout.dc_activity_player, null, false, component);
    }

    @Deprecated
    public static DcActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns the general ViewDataBinding
        // type.
        return (DcActivityPlayerBinding)bind(component, view, R.layout.dc_activity_player);
    }
}
