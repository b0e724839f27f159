/*
 * Takes the place of many separate click listeners. Each instance holds one target object and a
 * kind: values 0 to 28 each name a handler, and any other value names the last one. A click
 * forwards the target and the clicked view to the chosen static handler. Targets range from
 * fragments and activities to adapters, view holders, a view binding, a callback and parent view
 * models, so they are stored as Object and cast only at click time.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.dcCustomViews.DcAutoCommentSuggestion;
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.dcCustomViews.view.DcCustomGenricMask;
import com.qualetro.listener.OnGenericViewMoreClick;
import com.qualetro.mychat.databinding.FragmentStoryTagUserBinding;
import com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM;
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM;
import com.qualetro.mychat.ui.DCLandingHomeScreen;
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew;
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity;
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFragNew;
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter;
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp;
import com.qualetro.mychat.ui.newpost.adapters.DQFeedPollOptionAdapter;
import com.qualetro.mychat.ui.newpost.adapters.DQPostingOptionAdapter;
import com.qualetro.mychat.ui.newpost.viewmodel.DQPollOptionAdapterPVM;
import com.qualetro.mychat.ui.notification.c.DCNotificationAdapter;
import com.qualetro.mychat.ui.post.DCMediaFullScreen;
import com.qualetro.mychat.ui.post.DCPostSpecialityTagFragment;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1AskQuestion;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case;
import com.qualetro.mychat.ui.post.fragment.DCRepostFeedStepOne;
import com.qualetro.mychat.ui.profile.DCProfileFragment;
import com.qualetro.mychat.ui.search.DCSearchResultFragment;
import com.qualetro.mychat.ui.settings.DCSettingsFragment;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFrag;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFragment;
import com.qualetro.mychat.ui.verify.fragment.DCVerifyBenefitsPagerFragment;
import com.qualetro.uicomponent.DCSearchView;
import com.qualetro.util.DCGlobalBindable;
import com.qualetro.util.DCGlobalUtil$viewMoreInEndOfTextViewGlobal$1;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Its type must match the kind; for example, kind 4 needs a DCLandingHomeScreen and kind 26 a
     * FragmentStoryTagUserBinding. A mismatch does not fail at construction and only shows up as a
     * ClassCastException on the first click.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts, calls and returns at once, so exactly one handler runs per click.
        // Nothing is stored between clicks, which means the same instance can be clicked any
        // number of times.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 take parent view models rather than screens, and both go through
                // the shared DCGlobalBindable class instead of the target's own class.
                DCGlobalBindable.onStoryClinicalResourceClick((DCClinicalResourcesListAdpPVM) this.target, view);
                return;
            case 1:
                DCGlobalBindable.onMediaListItemClick((DCMediaListAdpPVM) this.target, view);
                return;
            case 2:
                // Kind 2 expects an OnGenericViewMoreClick callback as the target, not a screen or
                // view model.
                DCGlobalUtil$viewMoreInEndOfTextViewGlobal$1.invokeItemClick((OnGenericViewMoreClick) this.target, view);
                return;
            case 3:
                // Kinds 3, 6 and 17 also take parent view models, but their handlers live on a
                // view-holder class nested in an adapter.
                DCGrandRoundAdapter.ChannelFaqCardGenericViewHolder.openWebView((DCChannelAboutPVM) this.target, view);
                return;
            case 4:
                DCLandingHomeScreen.onMoreOptionsClick((DCLandingHomeScreen) this.target, view);
                return;
            case 5:
                DCMediaFullScreen.onEditButtonClick((DCMediaFullScreen) this.target, view);
                return;
            case 6:
                DCNotificationAdapter.NotificationAdapterConnectSuggestionViewHolder.handleBtnClick((DcNotificationAdapterPVM) this.target, view);
                return;
            case 7:
                DCPostSpecialityTagFragment.onCaseToggleClick((DCPostSpecialityTagFragment) this.target, view);
                return;
            case 8:
                // Kinds 8 and 11 have matching handlers on two different posting fragments, and
                // each casts to its own fragment type.
                DCPostingFeedStep1AskQuestion.showKeyboardOnEdit((DCPostingFeedStep1AskQuestion) this.target, view);
                return;
            case 9:
                DCPostingFeedStep1Case.onRootClick((DCPostingFeedStep1Case) this.target, view);
                return;
            case 10:
                DCProfileFragment.onClinicBannerClick((DCProfileFragment) this.target, view);
                return;
            case 11:
                DCRepostFeedStepOne.showKeyboardOnClick((DCRepostFeedStepOne) this.target, view);
                return;
            case 12:
                DCSearchResultFragment.onEditSearchClick((DCSearchResultFragment) this.target, view);
                return;
            case 13:
                // Kinds 13, 18 and 20 take view holders as targets, so each click acts on the row
                // that holder was bound to when the listener was created.
                DCSearchUserAdapter.ViewUser.onRootClick((DCSearchUserAdapter.ViewUser) this.target, view);
                return;
            case 14:
                DCSearchView.onStartSearchButtonClick((DCSearchView) this.target, view);
                return;
            case 15:
                DCSettingsFragment.onProfileClick((DCSettingsFragment) this.target, view);
                return;
            case 16:
                DCVerifyBenefitsPagerFragment.dismissParentSheet((DCVerifyBenefitsPagerFragment) this.target, view);
                return;
            case 17:
                DQFeedPollOptionAdapter.MyViewHolder.handleDeleteClick((DQPollOptionAdapterPVM) this.target, view);
                return;
            case 18:
                DQPostingOptionAdapter.PostingOptionViewHolder.onRadioClick((DQPostingOptionAdapter.PostingOptionViewHolder) this.target, view);
                return;
            case 19:
                DcAutoCommentSuggestion.onSuggestionClick((DcAutoCommentSuggestion) this.target, view);
                return;
            case 20:
                DcChatAddGroupMemberAdp.MyViewHolder.onMoreButtonClick((DcChatAddGroupMemberAdp.MyViewHolder) this.target, view);
                return;
            case 21:
                DcChatCreateGroupFragNew.onCameraIconClick((DcChatCreateGroupFragNew) this.target, view);
                return;
            case 22:
                DcCommentBox.onSendButtonClick((DcCommentBox) this.target, view);
                return;
            case 23:
                DcCustomGenricMask.onMaskActionClick((DcCustomGenricMask) this.target, view);
                return;
            case 24:
                DcDoctalkDetailFragmentNew.handleViewCreatedClick((DcDoctalkDetailFragmentNew) this.target, view);
                return;
            case 25:
                DcFeedDetailFullScreenActivity.onTutorialGotItClicked((DcFeedDetailFullScreenActivity) this.target, view);
                return;
            case 26:
                // Kinds 26 and 27 both call DcStoryTagUserFrag handlers, but kind 26 passes the
                // fragment's view binding rather than the fragment. Kind 28 targets the separate
                // DcStoryTagUserFragment class.
                DcStoryTagUserFrag.moveCursorToEnd((FragmentStoryTagUserBinding) this.target, view);
                return;
            case 27:
                DcStoryTagUserFrag.onCloseSuggestionsClick((DcStoryTagUserFrag) this.target, view);
                return;
            case 28:
                DcStoryTagUserFragment.onSuggestionCloseClick((DcStoryTagUserFragment) this.target, view);
                return;
            default:
                // Kind 29 and every value not listed above end here, so an out-of-range kind is
                // handled as a tab-item click instead of being ignored.
                DcTabItemAdapter.OtherViewHolder.onItemClick((DcTabItemAdapter.OtherViewHolder) this.target, view);
                return;
        }
    }
}
