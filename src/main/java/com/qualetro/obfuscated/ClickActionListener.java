package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.DxUserView;
import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment;
import com.qualetro.feature.composite.dxfeed.listing.DxListingFragment;
import com.qualetro.feature.composite.feed.FeedDetailFragment;
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaSingleItemDelegateAdapter;
import com.qualetro.feature.composite.media.MediaPagerAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView;
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeView;

import kotlin.jvm.functions.Function0;

/**
 * One click listener class for thirty click sites. Each case hands the clicked view and the stored
 * action to a static helper on the owning class; the action is never invoked here directly.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;

    /**
     * Types 0 to 28 each pick a specific helper. Every other value, including negatives, goes to
     * the reply specialty click.
     */
    public ClickActionListener(int i, Function0 function0) {
        this.type = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Cases are grouped by owning class: 0 to 4 are retry and menu actions on dx and feed
            // screens, and 5 to 8 are pharma items and PDF pages. Then come the poll nudge (9 to
            // 11), the sponsor channel list (12 to 22), the survey nudge (23 to 25), the timer
            // nudges (26 to 27) and webinar replies (28 onward).
            case 0:
                DxCardDetailFragment.invokeRetryOnClick(view, this.action);
                break;
            case 1:
                DxListingFragment.runRetry(view, this.action);
                break;
            case 2:
                DxUserView.onMoreOptionsButtonClicked(view, this.action);
                break;
            case 3:
                DxUserView.onUserMoreOptionsClicked(view, this.action);
                break;
            case 4:
                FeedDetailFragment.invokeRetry(view, this.action);
                break;
            case 5:
                GrEPharmaSingleItemDelegateAdapter.ViewHolder.invokeItemClick(view, this.action);
                break;
            case 6:
                GrEPharmaSingleItemDelegateAdapter.ViewHolder.invokeViewDetailClick(view, this.action);
                break;
            case 7:
                MediaPagerAdapter.PdfViewHolder.invokeCallback(view, this.action);
                break;
            case 8:
                MediaPagerAdapter.PdfViewHolder.invokeCallbackOnView(view, this.action);
                break;
            case 9:
                PollNudgePortraitView.onNudgeClick(view, this.action);
                break;
            case 10:
                PollNudgePortraitView.onCloseClick(view, this.action);
                break;
            case 11:
                PollNudgePortraitView.onParticipateClick(view, this.action);
                break;
            case 12:
                SponsorChannelListView.runMoreOptionsClick(view, this.action);
                break;
            case 13:
                SponsorChannelListView.runFollowClick(view, this.action);
                break;
            case 14:
                SponsorChannelListView.runSponsorDataClick(view, this.action);
                break;
            case 15:
                SponsorChannelListView.runFollowButtonClick(view, this.action);
                break;
            case 16:
                SponsorChannelListView.runItemClick(view, this.action);
                break;
            case 17:
                SponsorChannelListView.runLogoClick(view, this.action);
                break;
            case 18:
                SponsorChannelListView.runTitleClick(view, this.action);
                break;
            case 19:
                SponsorChannelListView.runSubtitleClick(view, this.action);
                break;
            case 20:
                SponsorChannelListView.runViewAllClick(view, this.action);
                break;
            case 21:
                SponsorChannelListView.runCardClick(view, this.action);
                break;
            case 22:
                SponsorChannelListView.runBannerClick(view, this.action);
                break;
            case 23:
                SurveyNudgePortraitView.invokeCloseListener(view, this.action);
                break;
            case 24:
                SurveyNudgePortraitView.invokeSurveyListener(view, this.action);
                break;
            case 25:
                SurveyNudgePortraitView.invokeNudgeListener(view, this.action);
                break;
            case 26:
                TimerNudgeLandscapeView.invokeButtonClick(view, this.action);
                break;
            case 27:
                TimerNudgeView.runOnButtonClick(view, this.action);
                break;
            case 28:
                WebinarCommentItemDelegateAdapter.ReplyAdapter.ReplyViewHolder.invokeReplyAvatarClick(view, this.action);
                break;
            // Reached by type 29 and by any value not matched above. A mistyped constant therefore
            // runs the reply specialty action instead of doing nothing.
            default:
                WebinarCommentItemDelegateAdapter.ReplyAdapter.ReplyViewHolder.invokeReplySpecialtyClick(view, this.action);
                break;
        }
    }
}
