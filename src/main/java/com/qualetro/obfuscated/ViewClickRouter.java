/*
 * Holds only a kind and no target, so every handler it reaches gets nothing but the clicked view
 * and must work out its context from that view. Kinds 0 to 21 each name one handler; for example,
 * new ViewClickRouter(14) sends the click to StoryTemplateListingFragment.onBackClick(view).
 * Several classes own more than one entry, such as the card layout at 6 and 7 and the webinar
 * detail screen at 17 to 20.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeSix;
import com.qualetro.dcCustomViews.view.DcCustomGenricMask;
import com.qualetro.feature.composite.webinar.adapters.WebinarTopicCoveredTabViewDelegateAdapter;
import com.qualetro.feature.composite.webinar.extensions.SmartCommentViewExtensionKt;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment;
import com.qualetro.feature.core.overlay.ViewOverlay;
import com.qualetro.mychat.ui.cme.fragment.DcCmeImageOptionPopupFragment;
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew;
import com.qualetro.mychat.ui.newpost.adapters.DQDraftAdapter;
import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment;
import com.qualetro.mychat.ui.story.ui.ShareTemplateFragment;
import com.qualetro.mychat.ui.story.ui.StoryTemplateListingFragment;
import com.qualetro.mychat.ui.story.ui.StoryTutorialFragment;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity;
import com.qualetro.uicomponent.DCSearchView;
import com.qualetro.util.DCGlobalBindable;

/**
 * Click listener that forwards the clicked view to one of several static handlers,
 * selected by {@code kind}.
 */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction. The numbers are the only link between a click site and its handler,
     * so changing a case number reroutes every listener built with it.
     */
    public final int kind;

    /**
     * No range check is made here; an unlisted value is resolved only when a click arrives.
     */
    public ViewClickRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case returns right after its call, so one click runs exactly one handler.
        switch (kind) {
            case 0:
                DCCommunityCreateAndListFragment.onMoreButtonClick(view);
                return;
            case 1:
                DCGlobalBindable.onUserModelViewClick(view);
                return;
            case 2:
                DCSearchView.openConnectionSearch(view);
                return;
            case 3:
                DQDraftAdapter.MyViewHolder.makeClickable(view);
                return;
            case 4:
                DQImageEditBottomSheetFragment.onEmptyClick(view);
                return;
            case 5:
                DcCmeImageOptionPopupFragment.onBackClicked(view);
                return;
            case 6:
                // Kinds 6 and 7 reach two different handlers on the same card layout class, one
                // for the card and one for its update button.
                DcCustomCardSingleLayoutTypeSix.onCardClicked(view);
                return;
            case 7:
                DcCustomCardSingleLayoutTypeSix.onUpdateButtonClicked(view);
                return;
            case 8:
                DcCustomGenricMask.onLayoutMaskClick(view);
                return;
            case 9:
                DcDoctalkDetailFragmentNew.onViewClick(view);
                return;
            case 10:
                DcPlayerActivity.onPipBackClick(view);
                return;
            case 11:
                ShareTemplateFragment.onBackClick(view);
                return;
            case 12:
                SmartCommentViewExtensionKt.setupCommentViewLambda(view);
                return;
            case 13:
                SocialBarViewV2.onSocialBarClick(view);
                return;
            case 14:
                StoryTemplateListingFragment.onBackClick(view);
                return;
            case 15:
                StoryTutorialFragment.handleCloseClick(view);
                return;
            case 16:
                ViewOverlay.onOverlayClick(view);
                return;
            case 17:
                // Four consecutive kinds target the webinar detail screen. Their handlers differ,
                // so 17, 18, 19 and 20 are not interchangeable.
                WebinarDetailFragment.onNotifyMeBound(view);
                return;
            case 18:
                WebinarDetailFragment.bindReplayOverlayPortraitClick(view);
                return;
            case 19:
                WebinarDetailFragment.onReplayOverlayClicked(view);
                return;
            case 20:
                WebinarDetailFragment.onNotifyMeLayoutClick(view);
                return;
            case 21:
                WebinarListFragment.onSearchButtonClicked(view);
                return;
            // Reached by kind 22 and by any value outside 0 to 21, negatives included; all of them
            // go to the topic tab's view-all handler.
            default:
                WebinarTopicCoveredTabViewDelegateAdapter.ViewHolder.handleViewAllClick(view);
                return;
        }
    }
}
