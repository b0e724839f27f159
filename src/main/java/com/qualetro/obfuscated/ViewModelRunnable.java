/*
 * Defers a no-argument task on one of thirty owners, among them view models, fragments, adapters,
 * a repository and view holders. The constructor stores one untyped target and a selector, and run
 * casts the target back to the owner type for that selector before calling that owner's static
 * runPendingTask. No check ties the selector to the target at construction, so a mismatch only
 * shows up as a ClassCastException when the runnable is executed.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.channel.repo.DCChannelRepo;
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo$getFilterList$1;
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailAdapterVM;
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailVM;
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesVPFrag;
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesDetailAdpVM;
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListActivityVM;
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity;
import com.qualetro.mychat.ui.cme.DCCmeListFragment;
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeListFragmentVM;
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeMainTabItemFragmentVM;
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityReviewUserFragment;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDetailVM;
import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityExistingUserVM;
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment;
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter;
import com.qualetro.mychat.ui.edetailing.DCEPharmaDetailFragment;
import com.qualetro.mychat.ui.edetailing.DCEPharmaDetailFragment$onCreateView$1;
import com.qualetro.mychat.ui.event.adapter.DCEventScheduleAdapter;
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment;
import com.qualetro.mychat.ui.event.frag.DCEventDetailNewFragment;
import com.qualetro.mychat.ui.event.frag.DCEventDetailNewFragment$onCreateView$1;
import com.qualetro.mychat.ui.event.viewmodel.DCEventAdapterVM;
import com.qualetro.mychat.ui.event.viewmodel.DCEventDaysListVM;
import com.qualetro.mychat.ui.feed.fragment.DCFeedMoreOptionDialoglSheet;
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatDialogDetailSheet;
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatGroupEditNameDialog;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogVM;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogVM$doneClick$1$2;
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListFragment;
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.DCChatDialogSamvaadAdapter;
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM;
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM;
import com.qualetro.viewmodel.DCCommentAdapterVM;

// Shared runnable; the type picks which target's pending task is run.
public final class ViewModelRunnable implements Runnable {
    /**
     * Values 0 to 28 select their own owner; 29 and any other value, negatives included, fall
     * through to the feed more-option sheet.
     */
    public final int type;
    /**
     * Held as a strong reference, so the owner stays reachable for as long as this runnable is.
     */
    public final Object target;

    /**
     * Pass the owner first and the selector second; the selector must be the case whose cast
     * matches the owner's class, for example a DCChannelDetailVM needs 1, not 0.
     */
    public ViewModelRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Types 0 and 1 both belong to the channel screens but take different classes: the
                // adapter view model for 0 and the detail view model for 1.
                DCChannelDetailAdapterVM.runPendingTask((DCChannelDetailAdapterVM) this.target);
                return;
            case 1:
                DCChannelDetailVM.runPendingTask((DCChannelDetailVM) this.target);
                return;
            case 2:
                // Type 2 casts the target to DCChannelRepo but calls the method on
                // DCChannelRepo$getFilterList$1, so the target is the repository itself rather
                // than that inner class.
                DCChannelRepo$getFilterList$1.runPendingTask((DCChannelRepo) this.target);
                return;
            case 3:
                // Types 3 to 7 cover the chat screens; type 5 takes the edit-name dialog and type
                // 6 its view model, so these two selectors must not be swapped.
                DCChatDialogDetailSheet.runPendingTask((DCChatDialogDetailSheet) this.target);
                return;
            case 4:
                DCChatDialogSamvaadAdapter.runPendingTask((DCChatDialogSamvaadAdapter) this.target);
                return;
            case 5:
                DCChatGroupEditNameDialog.runPendingTask((DCChatGroupEditNameDialog) this.target);
                return;
            case 6:
                // As with type 2, the callee's class differs from the cast type: the view model is
                // passed to a static method on its doneClick inner class.
                DCChatGroupEditNameDialogVM$doneClick$1$2.runPendingTask((DCChatGroupEditNameDialogVM) this.target);
                return;
            case 7:
                DCChatSearchListFragment.runPendingTask((DCChatSearchListFragment) this.target);
                return;
            case 8:
                // Types 8 to 10 cover clinical resources and 11 to 14 cover CME; type 12 is the
                // list fragment and type 13 its view model.
                DCClinicalResourcesDetailAdpVM.runPendingTask((DCClinicalResourcesDetailAdpVM) this.target);
                return;
            case 9:
                DCClinicalResourcesListActivityVM.runPendingTask((DCClinicalResourcesListActivityVM) this.target);
                return;
            case 10:
                DCClinicalResourcesVPFrag.runPendingTask((DCClinicalResourcesVPFrag) this.target);
                return;
            case 11:
                DCCmeFeedDetailActivity.runPendingTask((DCCmeFeedDetailActivity) this.target);
                return;
            case 12:
                DCCmeListFragment.runPendingTask((DCCmeListFragment) this.target);
                return;
            case 13:
                DCCmeListFragmentVM.runPendingTask((DCCmeListFragmentVM) this.target);
                return;
            case 14:
                DCCmeMainTabItemFragmentVM.runPendingTask((DCCmeMainTabItemFragmentVM) this.target);
                return;
            case 15:
                // Types 15 to 20 cover comments, community members and the dialog list; type 19
                // expects the dialog adapter's view holder, not the adapter.
                DCCommentAdapterVM.runPendingTask((DCCommentAdapterVM) this.target);
                return;
            case 16:
                DCCommunityDetailVM.runPendingTask((DCCommunityDetailVM) this.target);
                return;
            case 17:
                DCCommunityExistingUserVM.runPendingTask((DCCommunityExistingUserVM) this.target);
                return;
            case 18:
                DCCommunityReviewUserFragment.runPendingTask((DCCommunityReviewUserFragment) this.target);
                return;
            case 19:
                DCDialogAdapter.MyViewHolder.runPendingTask((DCDialogAdapter.MyViewHolder) this.target);
                return;
            case 20:
                DCDialogListNewBottomSheetFragment.runPendingTask((DCDialogListNewBottomSheetFragment) this.target);
                return;
            case 21:
                // Types 21 and 26 pass a fragment to a static method on that fragment's
                // onCreateView inner class.
                DCEPharmaDetailFragment$onCreateView$1.runPendingTask((DCEPharmaDetailFragment) this.target);
                return;
            case 22:
                DCEditorChoiceAdapterVM.runPendingTask((DCEditorChoiceAdapterVM) this.target);
                return;
            case 23:
                // Types 22 to 28 cover editor choice and event screens; types 25 and 26 both take
                // event detail fragments, but of different classes.
                DCEventAdapterVM.runPendingTask((DCEventAdapterVM) this.target);
                return;
            case 24:
                DCEventDaysListVM.runPendingTask((DCEventDaysListVM) this.target);
                return;
            case 25:
                DCEventDetailFragment.runPendingTask((DCEventDetailFragment) this.target);
                return;
            case 26:
                DCEventDetailNewFragment$onCreateView$1.runPendingTask((DCEventDetailNewFragment) this.target);
                return;
            case 27:
                DCEventPunchFragmnentVM.runPendingTask((DCEventPunchFragmnentVM) this.target);
                return;
            case 28:
                // Type 28 casts to the adapter but calls the method on its DaysTimeViewHolder
                // nested class, so the target must be the DCEventScheduleAdapter.
                DCEventScheduleAdapter.DaysTimeViewHolder.runPendingTask((DCEventScheduleAdapter) this.target);
                return;
            default:
                // Reached for type 29 or any unlisted value.
                DCFeedMoreOptionDialoglSheet.runPendingTask((DCFeedMoreOptionDialoglSheet) this.target);
                return;
        }
    }
}
