package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.channel.DCProductFilterDialog;
import com.qualetro.mychat.ui.cme.fragment.DcAddSkpPointFragment;
import com.qualetro.mychat.ui.cme.fragment.DcCmeCertificateDetailFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcAboutSpeakerFragment;
import com.qualetro.mychat.ui.feed.fragment.DCFeedMoreOptionDialoglSheet;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedPostMore;
import com.qualetro.mychat.ui.fragment.DCFragmentDetailList;
import com.qualetro.mychat.ui.game.fragments.DCGameLeaderboardFragment;
import com.qualetro.mychat.ui.network.chat.group_chat.DCGroupChatCropImage;
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipantNew;
import com.qualetro.mychat.ui.onboarding.DCFragmentOnBoardingRegisterForm;
import com.qualetro.mychat.ui.onboarding.DCInviteCodeFragment;
import com.qualetro.mychat.ui.payment.DCPaymentWebViewFragment;
import com.qualetro.mychat.ui.post.DCPostingFeed;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1AskQuestion;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case;
import com.qualetro.mychat.ui.profile.fragment.DCOtherDetailsFragment;
import com.qualetro.mychat.ui.profile.fragment.DCProfileInfoFrag;
import com.qualetro.mychat.ui.profile.fragment.DCProfileLocationFragment;
import com.qualetro.mychat.ui.profile.fragment.DCProfileSearchListDialogFragment;
import com.qualetro.mychat.ui.profile.fragment.DCProfileSearchListFragment;
import com.qualetro.mychat.ui.profile.fragment.DCProfileStats;
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment;
import com.qualetro.mychat.ui.sample.fragment.DCSampleRequestFragment;
import com.qualetro.mychat.ui.search.DCSearchFilterDialog;
import com.qualetro.mychat.ui.search.DCSearchFragment;
import com.qualetro.mychat.ui.search.DCSearchResultFragment;
import com.qualetro.mychat.ui.search.DCSearchResultFullFragment;
import com.qualetro.mychat.ui.share.fragment.DCShareConnectionSearchListFragment;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * One LiveData observer class serves many fragments and dialogs. The variant picks the handler,
 * and fragment must be an instance of the class that case casts to.
 */
public final class FragmentEnumObserver implements Observer {
    public final Object fragment;
    public final int variant;

    /**
     * Nothing checks that obj matches i. A mismatch only shows up as ClassCastException on the
     * first emitted value.
     */
    public FragmentEnumObserver(Object obj, int i) {
        this.variant = i;
        this.fragment = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value passes every cast below. The handler receives it as null.
        switch (this.variant) {
            case 0:
                DCFeedMoreOptionDialoglSheet.onStateChanged((DCFeedMoreOptionDialoglSheet) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCFragmentDetailList.onStateChanged((DCFragmentDetailList) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 2:
                DCFragmentFeedDetail.onStateChanged((DCFragmentFeedDetail) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 3:
                DCFragmentFeedPostMore.onStateChanged((DCFragmentFeedPostMore) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 4:
                DCFragmentOnBoardingRegisterForm.onStateChanged((DCFragmentOnBoardingRegisterForm) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 5:
                DCGameLeaderboardFragment.onStateChanged((DCGameLeaderboardFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 6:
                DCGroupChatCropImage.onStateChanged((DCGroupChatCropImage) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 7:
                DCInviteCodeFragment.onStateChanged((DCInviteCodeFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 8:
                DCNewDrugDetailFragment.onStateChanged((DCNewDrugDetailFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 9:
                DCOtherDetailsFragment.onStateChanged((DCOtherDetailsFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 10:
                DCPaymentWebViewFragment.onStateChanged((DCPaymentWebViewFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 11:
                DCPostingFeed.onStateChanged((DCPostingFeed) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 12:
                // This is a raw ArrayList cast, so element types are not checked here. They are
                // checked only when the handler reads them.
                DCPostingFeedStep1AskQuestion.onListChanged((DCPostingFeedStep1AskQuestion) this.fragment, (ArrayList) obj);
                return;
            case 13:
                DCPostingFeedStep1Case.onListChanged((DCPostingFeedStep1Case) this.fragment, (ArrayList) obj);
                return;
            case 14:
                DCProductFilterDialog.onStateChanged((DCProductFilterDialog) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 15:
                DCProfileInfoFrag.onStateChanged((DCProfileInfoFrag) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 16:
                DCProfileLocationFragment.onStateChanged((DCProfileLocationFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 17:
                DCProfileSearchListDialogFragment.onStateChanged((DCProfileSearchListDialogFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 18:
                DCProfileSearchListFragment.onStateChanged((DCProfileSearchListFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 19:
                DCProfileStats.onListChanged((DCProfileStats) this.fragment, (ArrayList) obj);
                return;
            case 20:
                DCSampleRequestFragment.onStateChanged((DCSampleRequestFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 21:
                DCSearchFilterDialog.onStateChanged((DCSearchFilterDialog) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 22:
                DCSearchFragment.onStateChanged((DCSearchFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 23:
                DCSearchResultFragment.onStateChanged((DCSearchResultFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 24:
                DCSearchResultFullFragment.onStateChanged((DCSearchResultFullFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 25:
                // A Boolean is cast, not unboxed, so a null value reaches the handler without
                // throwing here.
                DCShareConnectionSearchListFragment.onFlagChanged((DCShareConnectionSearchListFragment) this.fragment, (Boolean) obj);
                return;
            case 26:
                DcAboutSpeakerFragment.onTextChanged((DcAboutSpeakerFragment) this.fragment, (String) obj);
                return;
            case 27:
                DcAddSkpPointFragment.onStateChanged((DcAddSkpPointFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
            case 28:
                DcChatAddGroupParticipantNew.onFlagChanged((DcChatAddGroupParticipantNew) this.fragment, (Boolean) obj);
                return;
            // Any variant outside 0 to 28 lands here. It casts fragment to
            // DcCmeCertificateDetailFragment, which fails for any other fragment.
            default:
                DcCmeCertificateDetailFragment.onStateChanged((DcCmeCertificateDetailFragment) this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
