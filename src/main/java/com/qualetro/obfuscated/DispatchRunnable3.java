package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCNewListDialogFragment;
import com.qualetro.mychat.ui.dialog.DCPreUploadDialogVM;
import com.qualetro.mychat.ui.dialog.DCVideoQualityDialogAdapter;
import com.qualetro.mychat.ui.event.viewmodel.DCUpcomingEventAdapterVM;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetailVP;
import com.qualetro.mychat.ui.fragment.DCFragmentDetailList;
import com.qualetro.mychat.ui.game.activity.DCGameWebViewActivity;
import com.qualetro.mychat.ui.inapp.viewmodel.DCInAppDialogVM;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM;
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter;
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;
import com.qualetro.mychat.ui.newpost.util.DQPostMediaHandler;
import com.qualetro.mychat.ui.onboarding.DCFragmentOnBoardingRegisterForm;
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment;
import com.qualetro.mychat.ui.onboarding.viewmodel.DCUploadDocAdapterVM;
import com.qualetro.mychat.ui.payment.DCPaymentWebViewActivity;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent;
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedVM;

/**
 * Runs one of several deferred actions against a single stored target, chosen by selector. One
 * class serves many call sites, so each call site supplies only a selector and an argument.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * This value is fixed at construction. Selector 15 is the posting screen's post button, made
     * clickable again (the only selector the app creates), and 10 the pick list's posted search
     * focus (DCNewListDialogFragment.runPostedTask, which the dialog also posts itself); any other
     * selector does nothing.
     */
    public final int selector;
    /**
     * The target is held as Object and cast in run(). Its runtime type must match what the
     * selector's case expects. Otherwise run() throws ClassCastException when it finally executes,
     * which can be long after construction.
     */
    public final Object target;

    /**
     * The target comes first and the selector second, while the fields are assigned the other way
     * round.
     */
    public DispatchRunnable3(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.selector == 15) {
            DCPostingFeedVM.enablePostButton((DCPostingFeedVM) this.target);
        } else if (this.selector == 10) {
            DCNewListDialogFragment.runPostedTask((DCNewListDialogFragment) this.target);
        switch (this.selector) {
            case 0:
                DCFragmentDetailList.hideSoftKeyboardOnCreate((DCFragmentDetailList) this.target);
                return;
            case 1:
                DCFragmentFeedDetailVP.setUpAdapter((DCFragmentFeedDetailVP) this.target);
                return;
            case 2:
                DCFragmentOnBoardingRegisterForm.focusFirstName((DCFragmentOnBoardingRegisterForm) this.target);
                return;
            case 3:
                DCGameWebViewActivity.resumeCurrentFragment((DCGameWebViewActivity) this.target);
                return;
            case 4:
                DCGlobalBindable.showImageMediaLayout((DcMediaImageLayoutBinding) this.target);
                return;
            case 5:
                DCGlobalBindable.showDocVideoDetailRoot((DcDocVideoDetailAdapterBinding) this.target);
                return;
            case 6:
                DCGlobalUtil.runOnWebView((WebView) this.target);
                return;
            case 7:
                DCInAppDialogVM.enableApplyButton((DCInAppDialogVM) this.target);
                return;
            case 8:
                DCLandingHomeScreenVM.enableFilterClick((DCLandingHomeScreenVM) this.target);
                return;
            case 9:
                // Here the target is a boxed Integer rather than a UI object.
                DCNFSocket.onValuePosted((Integer) this.target);
                return;
            case 10:
                DCNewListDialogFragment.runPostedTask((DCNewListDialogFragment) this.target);
                return;
            case 11:
                DCPaymentWebViewActivity.invokeCurrentFragmentResume((DCPaymentWebViewActivity) this.target);
                return;
            case 13:
                DCPostingFeedStep1Case.showKeyboardDelayed((DCPostingFeedStep1Case) this.target);
                return;
            case 14:
                DCPostingFeedStep1Parent.dismissKeyboardForTooltip((DCPostingFeedStep1Parent) this.target);
                return;
            case 15:
                DCPostingFeedVM.enablePostButton((DCPostingFeedVM) this.target);
                return;
            case 16:
                DCPreUploadDialogVM.launchGrandRoundScreen$lambda$9((DCPreUploadDialogVM) this.target);
                return;
            case 17:
                DCProductFilterDialog$onCreateView$1.hideChildLayout$lambda$9$lambda$8((DCProductFilterDialog) this.target);
                return;
            case 18:
                DCProfileInviteCodeFragmentVM$onSubmitBtn$1$onSuccess$1.closePipAndRestart((DCProfileInviteCodeFragmentVM) this.target);
                return;
            case 19:
                // Here the target is a raw ArrayList, so its element types are not checked by this
                // cast.
                DCSamvaadSDK.setHistoryList2((ArrayList) this.target);
                return;
            case 20:
                DCUpcomingEventAdapterVM.enableShareClickable((DCUpcomingEventAdapterVM) this.target);
                return;
            case 21:
                DCUploadAssociationVM.showBenefitsSheet((DCUploadAssociationVM) this.target);
                return;
            case 22:
                DCUploadDocAdapterVM.enableUploadButton((DCUploadDocAdapterVM) this.target);
                return;
            case 23:
                DCUploadDocumentFragment.refreshAdapterList$lambda$2((DCUploadDocumentFragment) this.target);
                return;
            case 24:
                DCUserAdapterVM.runPostedUpdate((DCUserAdapterVM) this.target);
                return;
            case 25:
                DCVideoQualityDialogAdapter.MyViewHolder.showLinearRight((DCVideoQualityDialogAdapter.MyViewHolder) this.target);
                return;
            case 26:
                DQPostFragment.runDeferredViewCreated((DQPostFragment) this.target);
                return;
            case 27:
                DQPostMediaHandler.clearPermissionCheck((DQPostMediaHandler) this.target);
                return;
            case 28:
                DQRepostAdapter.RepostViewHolder.bind$lambda$18((DQRepostAdapter.RepostViewHolder) this.target);
                return;
            // This branch is reached for any selector outside 0 to 28, and the target must then be
            // an EditText.
            default:
                DateSelector.a((EditText) this.target);
                return;
        }
    }
}
