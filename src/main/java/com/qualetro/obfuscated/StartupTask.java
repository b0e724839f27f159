/*
 * Runs one of thirty static, argument-free tasks chosen by kind, so a single Runnable class can
 * stand in for many unrelated posted or scheduled actions across libraries and app screens. No
 * state besides kind is held. Every task is a static call with no arguments, so instances with the
 * same kind are interchangeable and can be created freely.
 */
package com.qualetro.obfuscated;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.compose.ui.platform.AndroidComposeView;

import com.quarero.samvaad.DCSamvaadSDK;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.qualetro.cview.DCBaseActivity;
import com.qualetro.deeplink.DCNavigateTo;
import com.qualetro.mychat.ui.DCLandingHomeScreenVM;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsVM;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsVM$communityDoneOnClick$1;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsViewAllVM;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsViewAllVM$communityDoneOnClick$1;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityExistingMemberVM;
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityExistingMemberVM$communityDoneOnClick$1;
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment$onCreateView$7;
import com.qualetro.mychat.ui.dialog.DCNewListDialogFragment$onViewCreated$2;
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail$listener$1;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment;
import com.qualetro.mychat.ui.onboarding.DCInviteCodeFragment$onCreateView$1;
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment;
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel;
import com.qualetro.mychat.ui.verify.viewModel.DCSelectAssociationVM$fetchAssociationList$1;
import com.qualetro.util.DCGlobalUtil;

import src.dcapputils.network.DCChatBotSocket;

public final class StartupTask implements Runnable {
    // Selects which static task runs.
    public final int kind;

    /**
     * No range check is made: any kind outside 0 to 28 selects the final branch.
     */
    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The numbers form the contract with callers. Reusing or reordering a case number silently
        // changes which task existing callers run.
        switch (this.kind) {
            // Kinds 0 to 4 reach library helpers; kinds 5 onward reach app classes and
            // DCSamvaadSDK.
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1:
                AndroidComposeView.Companion.a();
                return;
            case 2:
                // Kinds 2 and 3 call two different static methods of the same camera control
                // class.
                Camera2CameraControlImpl.b();
                return;
            case 3:
                Camera2CameraControlImpl.a();
                return;
            case 4:
                CrashlyticsWorker.c();
                return;
            case 5:
                DCBaseActivity.resetBackPressClickable();
                return;
            case 6:
                DCChatBotSocket.runScheduledTask();
                return;
            case 7:
                DCChatMessageFragment.sendMessageFailureAnalytics();
                return;
            // Kinds 8 to 13 cover three community view models. For each one, a static method on
            // the view model and one on its communityDoneOnClick continuation class get adjacent
            // numbers.
            case 8:
                DCCommunityDoctorsVM.goBack();
                return;
            case 9:
                DCCommunityDoctorsVM$communityDoneOnClick$1.goBackOnSuccess();
                return;
            case 10:
                DCCommunityDoctorsViewAllVM.navigateBack();
                return;
            case 11:
                DCCommunityDoctorsViewAllVM$communityDoneOnClick$1.navigateBackAfterSuccess();
                return;
            case 12:
                DCCommunityExistingMemberVM.navigateBack();
                return;
            case 13:
                DCCommunityExistingMemberVM$communityDoneOnClick$1.runDoneAction();
                return;
            case 14:
                // Kind 14 calls a method named doNothing, yet it still occupies its own number.
                DCDialogAdapter.MyNewSpecilityViewHolder.doNothing();
                return;
            case 15:
                DCDialogListNewBottomSheetFragment$onCreateView$7.hideKeyboard();
                return;
            case 16:
                DCFragmentFeedDetail$listener$1.showFeedTooltips();
                return;
            case 17:
                DCGlobalUtil.runDeferredTask();
                return;
            case 18:
                DCInviteCodeFragment$onCreateView$1.navigateBack();
                return;
            case 19:
                DCLandingHomeScreenVM.registerChatSubscription();
                return;
            case 20:
                DCNavigateTo.runNavigationTask();
                return;
            case 21:
                DCNewListDialogFragment$onViewCreated$2.runPostedAction();
                return;
            case 22:
                DCOnBoardingGetStartedFragment.hideKeyboard();
                return;
            // Kinds 23 and 24 call the two registerFcmIfNeeded variants of DCRegistrationBModel,
            // the first being the splash one.
            case 23:
                DCRegistrationBModel.registerFcmIfNeededSplash();
                return;
            case 24:
                DCRegistrationBModel.registerFcmIfNeeded();
                return;
            // Kinds 25 to 28 call four static DCSamvaadSDK methods. The order they run in depends
            // on whoever posts these tasks, not on this class.
            case 25:
                DCSamvaadSDK.setOnlinePresence();
                return;
            case 26:
                DCSamvaadSDK.setOnlinePres2();
                return;
            case 27:
                DCSamvaadSDK.attachTopic2();
                return;
            case 28:
                DCSamvaadSDK.disconnectTopicPresence();
                return;
            // Kind 29 and every out-of-range value end here.
            default:
                DCSelectAssociationVM$fetchAssociationList$1.hideKeyboard();
                return;
        }
    }
}
