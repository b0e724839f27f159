/*
 * One click listener class serves many unrelated screens. It holds a single untyped target and a
 * selector, and on click passes the target and the clicked view to one of thirty static handlers.
 * The selector picks both the handler and the type the target is cast to, so the two must be
 * chosen together at construction. A mismatched pair is not caught when the object is built; it
 * throws ClassCastException only when the view is clicked.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.cview.DCBaseActivity$onToolBarVisiblityListner$1;
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment;
import com.qualetro.feature.composite.cme.view.adapters.CmeViewCourseDetailsDelegateAdapter;
import com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeModuleLockedBottomSheetFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewImageDialogFragment;
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment;
import com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment;
import com.qualetro.feature.composite.grandround.view.AudioPlayerView;
import com.qualetro.listener.OnGlobalDataListener;
import com.qualetro.listener.OnMediaAdpListner;
import com.qualetro.mychat.databinding.DcFragmentChatListBinding;
import com.qualetro.mychat.databinding.DcSubsribeDrugDialogBinding;
import com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM;
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp;
import com.qualetro.mychat.ui.channel.model.DCChannelBModel;
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailActivity;
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListActivity;
import com.qualetro.mychat.ui.cme.model.ModuleValidation;
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter;
import com.qualetro.mychat.ui.community.fragments.DCCreateNewCommunityFragment;
import com.qualetro.mychat.ui.dialog.DCBottomSheetVideoLIstFragment;
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment;
import com.qualetro.mychat.ui.edetailing.DCEPharmaChannelDetailFragment;
import com.qualetro.mychat.ui.event.adapter.DCEventScheduleAdapter;
import com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM;
import com.qualetro.mychat.ui.game.adapters.DCGameLeaderboardAdapter;
import com.qualetro.mychat.ui.network.chatq.DCChatDialogListFragment;
import com.qualetro.mychat.ui.onboarding.adapter.DCDynamicViewAdapter;
import com.qualetro.mychat.ui.settings.deleteprofile.DCDeleteProfileFragment;
import com.qualetro.mychat.viewmodel.DcEditorialChoiceCasesAdapterVM;
import com.qualetro.util.AlertDialogUtil;
import com.qualetro.util.DCGlobalBindable;

public final class SharedClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    /**
     * The target comes first and the selector second. Because target is Object, any value is
     * accepted here and is checked only by the cast in onClick.
     */
    public SharedClickRouter(Object object, int n) {
        this.selector = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 28 have their own branches, and 29 or any other value, negative ones
        // included, takes the default. For example, selector 5 with a CmeAllTabListFragment target
        // runs handleAllTabClick. The same selector with a non-null target that is not a
        // CmeAllTabListFragment throws at the cast.
        switch (this.selector) {
            // The default branch expects a DcEditorialChoiceCasesAdapterVM, so an unlisted
            // selector works only with a target of that type.
            default: {
                DCGlobalBindable.onEditorialChoiceCasesClick((DcEditorialChoiceCasesAdapterVM)this.target, view);
                return;
            }
            // Here and in case 13, the target is cast to a listener type, OnMediaAdpListner or
            // OnGlobalDataListener, rather than to the class that declares the handler.
            case 28: {
                DCGlobalBindable.onImageMediaClick((OnMediaAdpListner)this.target, view);
                return;
            }
            // The target is the leaderboard view model, not the view holder whose static method
            // runs.
            case 27: {
                DCGameLeaderboardAdapter.GameLeaderBoardViewHolder.handleItemClick((DCGameLeaderboardAdapterPVM)this.target, view);
                return;
            }
            // Cases 26, 19 and 15 expect the view holder itself as target, not an adapter or view
            // model.
            case 26: {
                DCEventScheduleAdapter.EventSessionViewHolder.collapseSession((DCEventScheduleAdapter.EventSessionViewHolder)this.target, view);
                return;
            }
            case 25: {
                DCEPharmaChannelDetailFragment.onLogoClick((DCEPharmaChannelDetailFragment)this.target, view);
                return;
            }
            // Cases 24 and 23 both call DCDynamicViewAdapter.MyViewHolder methods but need
            // different targets: 24 needs an upload-doc view model and 23 needs the adapter
            // itself.
            case 24: {
                DCDynamicViewAdapter.MyViewHolder.onUploadDocClick((DCUploadDocAdapterPVM)this.target, view);
                return;
            }
            case 23: {
                DCDynamicViewAdapter.MyViewHolder.onDynamicViewClick((DCDynamicViewAdapter)this.target, view);
                return;
            }
            case 22: {
                DCDialogListNewBottomSheetFragment.onCloseClicked((DCDialogListNewBottomSheetFragment)this.target, view);
                return;
            }
            case 21: {
                DCDeleteProfileFragment.onContinueDeleteClick((DCDeleteProfileFragment)this.target, view);
                return;
            }
            case 20: {
                DCCreateNewCommunityFragment.onCreateCommunityClicked((DCCreateNewCommunityFragment)this.target, view);
                return;
            }
            case 19: {
                DCCommunityAdapter.PublicCommunityViewAllViewHolder.showPromoBalloon((DCCommunityAdapter.PublicCommunityViewAllViewHolder)this.target, view);
                return;
            }
            case 18: {
                DCClinicalResourcesListActivity.onTutorialCloseClick((DCClinicalResourcesListActivity)this.target, view);
                return;
            }
            case 17: {
                DCClinicalResourcesDetailActivity.onTutorialButtonClick((DCClinicalResourcesDetailActivity)this.target, view);
                return;
            }
            // The target here is the chat list view binding, not the fragment whose static method
            // is called.
            case 16: {
                DCChatDialogListFragment.onStartChatClick((DcFragmentChatListBinding)this.target, view);
                return;
            }
            case 15: {
                DCChannelChildAdp.MyViewHolder.handleItemClick((DCChannelChildAdp.MyViewHolder)this.target, view);
                return;
            }
            case 14: {
                DCBottomSheetVideoLIstFragment.onCloseButtonClick((DCBottomSheetVideoLIstFragment)this.target, view);
                return;
            }
            case 13: {
                DCBaseActivity$onToolBarVisiblityListner$1.onMoreButtonClick((OnGlobalDataListener)this.target, view);
                return;
            }
            case 12: {
                CommunityPostsTabFragment.onJoinButtonClick((CommunityPostsTabFragment)this.target, view);
                return;
            }
            // The target is the adapter, even though the handler is declared on its ViewHolder.
            case 11: {
                CmeViewCourseDetailsDelegateAdapter.ViewHolder.onViewCourseDetailsClick((CmeViewCourseDetailsDelegateAdapter)this.target, view);
                return;
            }
            case 10: {
                CmeUpcomingTabListFragment.onErrorRetryClick((CmeUpcomingTabListFragment)this.target, view);
                return;
            }
            // Cases 9 and 4 both call a method named onBackButtonClick, but on different fragment
            // classes, and each expects its own fragment as target.
            case 9: {
                CmeResultsFragment.onBackButtonClick((CmeResultsFragment)this.target, view);
                return;
            }
            case 8: {
                CmePreviewImageDialogFragment.dismissFromCross((CmePreviewImageDialogFragment)this.target, view);
                return;
            }
            case 7: {
                CmePreviewAnswersBottomSheetFragment.onBackClick((CmePreviewAnswersBottomSheetFragment)this.target, view);
                return;
            }
            case 6: {
                CmeModuleLockedBottomSheetFragment.dismissOnClick((CmeModuleLockedBottomSheetFragment)this.target, view);
                return;
            }
            case 5: {
                CmeAllTabListFragment.handleAllTabClick((CmeAllTabListFragment)this.target, view);
                return;
            }
            case 4: {
                BookmarksFragment.onBackButtonClick((BookmarksFragment)this.target, view);
                return;
            }
            case 3: {
                AudioPlayerView.handleAudioClick((AudioPlayerView)this.target, view);
                return;
            }
            // Cases 2, 1 and 0 all call AlertDialogUtil, each with a different target type: a
            // channel model, a subscribe dialog binding and a module validation.
            case 2: {
                AlertDialogUtil.openChannelTncUrl((DCChannelBModel)this.target, view);
                return;
            }
            case 1: {
                AlertDialogUtil.handleDurgSubscribeOpen((DcSubsribeDrugDialogBinding)this.target, view);
                return;
            }
            // Case 0 has no body, so control leaves the switch and reaches the module-lock call
            // below.
            case 0: 
        }
        AlertDialogUtil.handleCmeModuleLockClick((ModuleValidation)this.target, view);
    }
}
