package com.qualetro.mychat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.databinding.ActivityCommunityBindingImpl;
import com.qualetro.mychat.databinding.ActivityDccommunityBindingImpl;
import com.qualetro.mychat.databinding.ActivityFullScannerBindingImpl;
import com.qualetro.mychat.databinding.ActivityScannerBindingImpl;
import com.qualetro.mychat.databinding.AlertAppRefreshBindingImpl;
import com.qualetro.mychat.databinding.AlertCmeNotAccessibleModuleBindingImpl;
import com.qualetro.mychat.databinding.BottomSheetConfirmationInactivateCommunityBindingImpl;
import com.qualetro.mychat.databinding.BottomSheetRejectJoinRequestBindingImpl;
import com.qualetro.mychat.databinding.BottomSheetWithdrawJoinRequestBindingImpl;
import com.qualetro.mychat.databinding.CreateMsgStoryBindingImpl;
import com.qualetro.mychat.databinding.CreateStoryTagUserFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcAboutChannelBindingImpl;
import com.qualetro.mychat.databinding.DcAboutSpeakerFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcActivityFrameBindingImpl;
import com.qualetro.mychat.databinding.DcActivityPlayerBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterAssociationFeedBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterAutoCommentItemBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterAutoFieldViewBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterCommunityCardBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterCommunityFeedBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterCommunityListBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterCommunityMemberBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterConnectionReceivedBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterCreateGroupBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterEventMediaFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterFeedBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterFeedPollBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterFestiveHealthcardBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterFooterViewBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterFormFieldTypeBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterGrStoryCardBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterHeaderViewBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterHealthcardBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterHealthcardDefaultBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterHealthcardEditableBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterLiveFullscreenCommentBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterNoGrStoryBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterPublicCommunityCardBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterPublicCommunityListBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterSavedTabBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterSearchOtherBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterSelectMediaDaysBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterShareConnectionBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterSpeakerTimingBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterSpecialityBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterUploadDocImageBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentHeaderBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterUserBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterUserCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterUserCommunityPendingBindingImpl;
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBindingImpl;
import com.qualetro.mychat.databinding.DcAddFeedAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcAddSkpPointsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcAlertLoadingDialogBindingImpl;
import com.qualetro.mychat.databinding.DcAssociationPagerDialogBindingImpl;
import com.qualetro.mychat.databinding.DcAutoCommentSuggestionBindingImpl;
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcBannerPagerFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcBlankLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcBookmarkActivityBindingImpl;
import com.qualetro.mychat.databinding.DcBottomSheetCountryListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcBottomSheetLanguageListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcBottomSheetListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcBottomSheetVideoListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCalenderEventAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCalenderFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCalenderSublistFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCaptionThanksDialogBindingImpl;
import com.qualetro.mychat.databinding.DcChannelAboutUsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcChannelAdpBindingImpl;
import com.qualetro.mychat.databinding.DcChannelAdpFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcChannelChildAdpBindingImpl;
import com.qualetro.mychat.databinding.DcChannelChildFilterAdpBindingImpl;
import com.qualetro.mychat.databinding.DcChannelDetailAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcChannelDetailBindingImpl;
import com.qualetro.mychat.databinding.DcChannelExploreAdpBindingImpl;
import com.qualetro.mychat.databinding.DcChannelFullScreenFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcChannelMainActivityBindingImpl;
import com.qualetro.mychat.databinding.DcChannelMainFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcChannelParentFilterAdpBindingImpl;
import com.qualetro.mychat.databinding.DcChannelPharmaDetailBindingImpl;
import com.qualetro.mychat.databinding.DcChatAddGroupMemberAdp2BindingImpl;
import com.qualetro.mychat.databinding.DcChatAddGroupParticipantBindingImpl;
import com.qualetro.mychat.databinding.DcChatAddGroupParticipantNewBindingImpl;
import com.qualetro.mychat.databinding.DcChatBotFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcChatBotReceiverTextBindingImpl;
import com.qualetro.mychat.databinding.DcChatBotSenderTextBindingImpl;
import com.qualetro.mychat.databinding.DcChatCreateGroupFragBindingImpl;
import com.qualetro.mychat.databinding.DcChatEditImageActivityBindingImpl;
import com.qualetro.mychat.databinding.DcChatEditImageFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcChatGroupDetailSheetBindingImpl;
import com.qualetro.mychat.databinding.DcChatMessageFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcChatReceiverImageMessageBindingImpl;
import com.qualetro.mychat.databinding.DcChatReceiverTextMessageBindingImpl;
import com.qualetro.mychat.databinding.DcChatSearchListActivityBindingImpl;
import com.qualetro.mychat.databinding.DcChatSenderImageMessageBindingImpl;
import com.qualetro.mychat.databinding.DcChatSenderTextMessageBindingImpl;
import com.qualetro.mychat.databinding.DcChatSystemAlertBindingImpl;
import com.qualetro.mychat.databinding.DcChatTimeBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcePlayerViewBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesDetailAdpBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesDetailFragBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesListActivityBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesListFragBindingImpl;
import com.qualetro.mychat.databinding.DcClinicalResourcesPlayerWalkthroughFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCmeAdapterV15BindingImpl;
import com.qualetro.mychat.databinding.DcCmeAdapterV20BindingImpl;
import com.qualetro.mychat.databinding.DcCmeAddOfflineHeaderAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCmeCertificateAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCmeCertificateDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCmeDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCmeFullDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCmeImageOptionPopupBindingImpl;
import com.qualetro.mychat.databinding.DcCmeListFragmentV15BindingImpl;
import com.qualetro.mychat.databinding.DcCmeQuestionFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCmeQuestionPreviewAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCmeQuizImageOptionAdapterNewBindingImpl;
import com.qualetro.mychat.databinding.DcCmeQuizTextOptionAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCmeResultFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCmeWatchVideoDialogBindingImpl;
import com.qualetro.mychat.databinding.DcCommentBoxBindingImpl;
import com.qualetro.mychat.databinding.DcCommentCardBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityAboutBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityAddRemoveMembersFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityAdvanceSettingsBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityCreateAndListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityCreateNewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityExistingUsersFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityHeaderBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityInviteDoctorsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCommunityReviewMembersFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCommunitySearchAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcCompleteProfileCardBindingImpl;
import com.qualetro.mychat.databinding.DcCongratulationScreenFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionActivityBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionCountHeaderBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionNudgeBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionPendingWithSuggestionBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionRequestSentFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcConnectionSublistFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcCountryDialogAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDeleteProfileFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDeleteReasonsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterLanguageFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterPostingByBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterSelectCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterSimpleBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterSpecialityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterTherapeuticBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterTncBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterUniversityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterWebinarRegistrationFormBindingImpl;
import com.qualetro.mychat.databinding.DcDialogClinicConsentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogClinicProgressBindingImpl;
import com.qualetro.mychat.databinding.DcDialogCountryListBindingImpl;
import com.qualetro.mychat.databinding.DcDialogExitCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogListNewBottomsheetFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogListNewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogPrivacyCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogSpecialityNewAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDialogTherapeuticFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogTncFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogWebinarConsentBindingImpl;
import com.qualetro.mychat.databinding.DcDocDownloadListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkDetailFragmentNewBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkRelatedVideoAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkSpeakerDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDrugDetailWebAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDrugListAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEDetailingMissingFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEdetailingActivityBindingImpl;
import com.qualetro.mychat.databinding.DcEditCommentFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceArticleAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceClinicalCasesAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceDetailActivityBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChannelBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChannelDetailBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChannelExpandableParentBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChildChannelBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChildDrugsBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaDrugsBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaDrugsGridItemBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaSubChildChannelBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaSubChildDrugsBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmadetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmalistingFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventActivityAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventActivityBindingImpl;
import com.qualetro.mychat.databinding.DcEventAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventAllSessionCardBindingImpl;
import com.qualetro.mychat.databinding.DcEventAttendanceParentAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEventDaysListBindingImpl;
import com.qualetro.mychat.databinding.DcEventDaysMediaAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEventDaysSessionAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEventDetailAboutFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventDetailAdapterMainBindingImpl;
import com.qualetro.mychat.databinding.DcEventDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventDetailNewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventEnterCommentBindingImpl;
import com.qualetro.mychat.databinding.DcEventFolderAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEventHistroyBindingImpl;
import com.qualetro.mychat.databinding.DcEventHomeFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventMediaFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcEventMediaListBindingImpl;
import com.qualetro.mychat.databinding.DcEventMediaListingFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventMediaListingItemBindingImpl;
import com.qualetro.mychat.databinding.DcEventMiscAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventMyStatsPopupBindingImpl;
import com.qualetro.mychat.databinding.DcEventOtherAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventScheduleFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventSearchAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventSelectDaysBindingImpl;
import com.qualetro.mychat.databinding.DcEventSpeakerListingFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventSpeakerListingItemBindingImpl;
import com.qualetro.mychat.databinding.DcEventSponsorAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventTabItemFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEventVirtualBoothAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEventattendanceChildAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEventattendanceSubchildAdpBindingImpl;
import com.qualetro.mychat.databinding.DcExploreChildAdpBindingImpl;
import com.qualetro.mychat.databinding.DcExploreFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcExploreParentAdpBindingImpl;
import com.qualetro.mychat.databinding.DcFeedMetaPreviewBindingImpl;
import com.qualetro.mychat.databinding.DcFeedMoreOptionSheetBindingImpl;
import com.qualetro.mychat.databinding.DcFeedVpBindingImpl;
import com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcFestiveMessageCardSmallSizeFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcFilterCmeAdapterV15BindingImpl;
import com.qualetro.mychat.databinding.DcFilterSpecialityAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcFiveCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcForwardFlowListItemBindingImpl;
import com.qualetro.mychat.databinding.DcFourCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentAssociationPagerBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentBenefitsPagerBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentChatBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentChatListBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentDetailListBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentFeedDetailBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentFeedPostedInBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentHoldActivityBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentInviteCodeBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentOnboardingGetStartedBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentOnboardingRegisterFormV15BindingImpl;
import com.qualetro.mychat.databinding.DcFragmentSelectAssociationBindingImpl;
import com.qualetro.mychat.databinding.DcFragmentSelectProfession1BindingImpl;
import com.qualetro.mychat.databinding.DcFragmentUploadDocumentV15BindingImpl;
import com.qualetro.mychat.databinding.DcGameAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcGameAdapterItemBindingImpl;
import com.qualetro.mychat.databinding.DcGameBannerAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcGameDetailActivityBindingImpl;
import com.qualetro.mychat.databinding.DcGameDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcGameFinalLeaderboardBindingImpl;
import com.qualetro.mychat.databinding.DcGameLeaderboardActivityBindingImpl;
import com.qualetro.mychat.databinding.DcGameLeaderboardAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcGameNcpListingActivityBindingImpl;
import com.qualetro.mychat.databinding.DcGenericMaskingBindingImpl;
import com.qualetro.mychat.databinding.DcGetStartedPagerFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcGlobalLoadingBindingImpl;
import com.qualetro.mychat.databinding.DcGrPharmaChannelDrugAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcGrTutorialFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcGrandRoundAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcGrandRoundListBindingImpl;
import com.qualetro.mychat.databinding.DcGrandRoundQuickActionBarBindingImpl;
import com.qualetro.mychat.databinding.DcGroupChatCropImageBindingImpl;
import com.qualetro.mychat.databinding.DcGroupSelectedMemberAdpBindingImpl;
import com.qualetro.mychat.databinding.DcHighPriorityInAppBindingImpl;
import com.qualetro.mychat.databinding.DcInAppDialogBindingImpl;
import com.qualetro.mychat.databinding.DcInfoDescriptionDialogBindingImpl;
import com.qualetro.mychat.databinding.DcInterestAdpBindingImpl;
import com.qualetro.mychat.databinding.DcInviteCodeInputDialogBindingImpl;
import com.qualetro.mychat.databinding.DcInviteProfileLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcLanguageFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcLayoutDialogBindingImpl;
import com.qualetro.mychat.databinding.DcLikeDialogListBindingImpl;
import com.qualetro.mychat.databinding.DcListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcMasterScreenBindingImpl;
import com.qualetro.mychat.databinding.DcMediaAudioLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcMediaDocumentLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcMediaFullScreenActivityBindingImpl;
import com.qualetro.mychat.databinding.DcMediaFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcMediaImageHorizontalLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcMediaImageLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcMediaOverlayBindingImpl;
import com.qualetro.mychat.databinding.DcMediaPagerItemBindingImpl;
import com.qualetro.mychat.databinding.DcMediaVideoLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcMyVaultMoreOptionAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcMyVaultTotalPointAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNavigationHelpAdpBindingImpl;
import com.qualetro.mychat.databinding.DcNavigationItemAdpNewBindingImpl;
import com.qualetro.mychat.databinding.DcNcpListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderDateAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderEventAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderTimeAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNewConnectionListBindingImpl;
import com.qualetro.mychat.databinding.DcNewDrugDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewDrugListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewEventHomeFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewListDialogFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNoCommunityLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationAdapterConnectSuggestionBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationHeaderBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationImageBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationNonImageBindingImpl;
import com.qualetro.mychat.databinding.DcNudgeHeaderAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNudgeScreenFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcOneCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcOtherDetailsBindingImpl;
import com.qualetro.mychat.databinding.DcOtherDetailsFillAdpBindingImpl;
import com.qualetro.mychat.databinding.DcOtherDetailsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPaymentWebviewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPharmaNewAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcPinnedLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcPollItemBindingImpl;
import com.qualetro.mychat.databinding.DcPollParentAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcPollWebinarAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcPostSpecialityTagFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPostTagFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPostTagListBindingImpl;
import com.qualetro.mychat.databinding.DcPostingDraftAdpBindingImpl;
import com.qualetro.mychat.databinding.DcPostingDraftBindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedBindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedStep1AskQuestionBindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedStep1BindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedStep1CaseBindingImpl;
import com.qualetro.mychat.databinding.DcProductFeedbackDialogBindingImpl;
import com.qualetro.mychat.databinding.DcProductFilterDialogBindingImpl;
import com.qualetro.mychat.databinding.DcProfessionAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcProfileActivityBindingImpl;
import com.qualetro.mychat.databinding.DcProfileAssociationAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcProfileCompletedAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcProfileEditFragBindingImpl;
import com.qualetro.mychat.databinding.DcProfileFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcProfileHeaderAdpBindingImpl;
import com.qualetro.mychat.databinding.DcProfileInfoFragBindingImpl;
import com.qualetro.mychat.databinding.DcProfileLocationFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcProfileRewardAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcProfileSaveFragBindingImpl;
import com.qualetro.mychat.databinding.DcProfileSearchListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcProfileStatsBindingImpl;
import com.qualetro.mychat.databinding.DcProfileViewV15BindingImpl;
import com.qualetro.mychat.databinding.DcProgressLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcPunchFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcQuickActionBarItemBindingImpl;
import com.qualetro.mychat.databinding.DcReferEarnFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcReferOptionAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcReportFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcRepostFeedStepOneBindingImpl;
import com.qualetro.mychat.databinding.DcRvAllSessionCardBindingImpl;
import com.qualetro.mychat.databinding.DcRvEventSessionCardBindingImpl;
import com.qualetro.mychat.databinding.DcRvEventscheduleDaytimeBindingImpl;
import com.qualetro.mychat.databinding.DcRvMedcompBindingImpl;
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSampleAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSampleRequestFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcSamvaadReceiverImageMessageBindingImpl;
import com.qualetro.mychat.databinding.DcSamvaadReceiverTextMessageBindingImpl;
import com.qualetro.mychat.databinding.DcSamvaadSenderImageMessageBindingImpl;
import com.qualetro.mychat.databinding.DcSamvaadSenderTextMessageBindingImpl;
import com.qualetro.mychat.databinding.DcSearchActivityBindingImpl;
import com.qualetro.mychat.databinding.DcSearchAdapterClinicalResourceBindingImpl;
import com.qualetro.mychat.databinding.DcSearchAdapterCmeBindingImpl;
import com.qualetro.mychat.databinding.DcSearchAdapterFeedBindingImpl;
import com.qualetro.mychat.databinding.DcSearchAdapterSurveyBindingImpl;
import com.qualetro.mychat.databinding.DcSearchAdapterUserBindingImpl;
import com.qualetro.mychat.databinding.DcSearchChannelBindingImpl;
import com.qualetro.mychat.databinding.DcSearchDrugBindingImpl;
import com.qualetro.mychat.databinding.DcSearchEditorChoiceBindingImpl;
import com.qualetro.mychat.databinding.DcSearchFilterDialogBindingImpl;
import com.qualetro.mychat.databinding.DcSearchFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcSearchHistoryPlaceholderAdpBindingImpl;
import com.qualetro.mychat.databinding.DcSearchListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcSearchPharmaBindingImpl;
import com.qualetro.mychat.databinding.DcSearchRecylerViewBindingImpl;
import com.qualetro.mychat.databinding.DcSearchTermAdpBindingImpl;
import com.qualetro.mychat.databinding.DcSearchViewBindingImpl;
import com.qualetro.mychat.databinding.DcSepratorAdpBindingImpl;
import com.qualetro.mychat.databinding.DcSessionDetailAdapterMainBindingImpl;
import com.qualetro.mychat.databinding.DcSettingsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcShareBottomSheetBindingImpl;
import com.qualetro.mychat.databinding.DcShareWithConnectionBindingImpl;
import com.qualetro.mychat.databinding.DcSixCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcSpeakerAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSpeakerEventAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSpeakerListAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSpecialityAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcStoryClinicalCasesLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcStoryTutorialGrBindingImpl;
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcSubsribeDrugDialogBindingImpl;
import com.qualetro.mychat.databinding.DcSuccessDialogBindingImpl;
import com.qualetro.mychat.databinding.DcSuggestionDetailAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSuggestionExploreAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSuggestionListAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSuggestionPostAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSurveyAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcSurveyResultFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcSwitchVideoDialogBindingImpl;
import com.qualetro.mychat.databinding.DcTabItemListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcTabListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcTabListFragmentNewBindingImpl;
import com.qualetro.mychat.databinding.DcTagFeedListBindingImpl;
import com.qualetro.mychat.databinding.DcThreeButtonAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcThreeCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcTncUpdateDialogBindingImpl;
import com.qualetro.mychat.databinding.DcToolbarGameLeaderboardBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialExploreBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialHamburgerBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialPipBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialPipWelcomeScreenBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialPipWelcomeScreenSamsungBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialPostBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialSearchBindingImpl;
import com.qualetro.mychat.databinding.DcTutorialTagUserBindingImpl;
import com.qualetro.mychat.databinding.DcTwoCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcUiUserBindingImpl;
import com.qualetro.mychat.databinding.DcUpcomingEventFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcUpvoteCardBindingImpl;
import com.qualetro.mychat.databinding.DcUpvoteHeaderCardBindingImpl;
import com.qualetro.mychat.databinding.DcVerifyCardGenericV15BindingImpl;
import com.qualetro.mychat.databinding.DcVideoHowerViewBindingImpl;
import com.qualetro.mychat.databinding.DcVideoPlayerBindingImpl;
import com.qualetro.mychat.databinding.DcVideoQualityDialogAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcWatchTimeDialogBindingImpl;
import com.qualetro.mychat.databinding.DcWatchTimeDialogV2BindingImpl;
import com.qualetro.mychat.databinding.DcWebinarStatsAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcWebinarStatsListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcWebviewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcchatGroupEditNameDialogBindingImpl;
import com.qualetro.mychat.databinding.DclandingHomeScreenBindingImpl;
import com.qualetro.mychat.databinding.DclandingHomeScreenV1BindingImpl;
import com.qualetro.mychat.databinding.DialogAudioRecorderBindingImpl;
import com.qualetro.mychat.databinding.DialogDeleteProfileBindingImpl;
import com.qualetro.mychat.databinding.DrawerTopLayoutNewBindingImpl;
import com.qualetro.mychat.databinding.DrawerTopLayoutV15BindingImpl;
import com.qualetro.mychat.databinding.FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl;
import com.qualetro.mychat.databinding.FragmentBottomsheetExitRegistrationBindingImpl;
import com.qualetro.mychat.databinding.FragmentCmeModuleNextStageBindingImpl;
import com.qualetro.mychat.databinding.FragmentDCClinicalResourcesVPBindingImpl;
import com.qualetro.mychat.databinding.FragmentEditorChoiceListDetailBindingImpl;
import com.qualetro.mychat.databinding.GenericHorizontalListMainLayoutBindingImpl;
import com.qualetro.mychat.databinding.HorizontalProgressBarBindingImpl;
import com.qualetro.mychat.databinding.NudgeUsRegistrationBindingImpl;
import com.qualetro.mychat.databinding.NudgeUsVerifiedUserBindingImpl;
import com.qualetro.mychat.databinding.PostingByLayoutBindingImpl;
import com.qualetro.mychat.databinding.PostingChoiceBottomBindingImpl;
import com.qualetro.mychat.databinding.PostingSpecialityAndOptionsBottomBindingImpl;
import com.qualetro.mychat.databinding.ShareBottomSheetBindingImpl;
import com.qualetro.mychat.databinding.SpecialityTagItemBindingImpl;
import com.qualetro.mychat.databinding.StoryCircularImageViewBindingImpl;
import com.qualetro.mychat.databinding.StoryGrViewBindingImpl;
import com.qualetro.mychat.databinding.StoryRepostFragmentBindingImpl;
import com.qualetro.mychat.databinding.StoryRepostFragmentV2BindingImpl;
import com.qualetro.mychat.databinding.TemplateCardBindingImpl;
import com.qualetro.mychat.databinding.ToolBarFragmentBindingImpl;
import com.qualetro.mychat.databinding.ToolbarGlobalBindingImpl;
import com.qualetro.mychat.databinding.ToolbarMinimalBindingImpl;
import com.qualetro.mychat.databinding.UserStoryTaggedUserItemBindingImpl;
import com.qualetro.mychat.databinding.WebinarCmeLockLayoutBindingImpl;
import com.qualetro.mychat.databinding.WhiteNewtoolBindingImpl;
import com.qualetro.obfuscated.UtilityFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Integer constants that identify each layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 and mostly rise by one in declaration order. The names are listed close to
   * alphabetically, and only the value identifies a layout. A new name placed among these keeps
   * whatever number it is given. Each value must differ from every other one here, because two
   * names sharing a number could not be told apart by value.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNITY = 1;

  private static final int LAYOUT_ACTIVITYDCCOMMUNITY = 2;

  private static final int LAYOUT_ACTIVITYFULLSCANNER = 3;

  private static final int LAYOUT_ACTIVITYSCANNER = 4;

  private static final int LAYOUT_ALERTAPPREFRESH = 5;

  private static final int LAYOUT_ALERTCMENOTACCESSIBLEMODULE = 6;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONINACTIVATECOMMUNITY = 7;

  private static final int LAYOUT_BOTTOMSHEETREJECTJOINREQUEST = 8;

  private static final int LAYOUT_BOTTOMSHEETWITHDRAWJOINREQUEST = 9;

  private static final int LAYOUT_CREATEMSGSTORY = 10;

  private static final int LAYOUT_CREATESTORYTAGUSERFRAGMENT = 11;

  private static final int LAYOUT_DCABOUTCHANNEL = 12;

  private static final int LAYOUT_DCABOUTSPEAKERFRAGMENT = 13;

  private static final int LAYOUT_DCACTIVITYFRAME = 14;

  private static final int LAYOUT_DCACTIVITYPLAYER = 15;

  private static final int LAYOUT_DCADAPTERASSOCIATIONFEED = 16;

  private static final int LAYOUT_DCADAPTERAUTOCOMMENTITEM = 17;

  private static final int LAYOUT_DCADAPTERAUTOFIELDVIEW = 18;

  private static final int LAYOUT_DCADAPTERCOMMUNITYCARD = 19;

  private static final int LAYOUT_DCADAPTERCOMMUNITYFEED = 20;

  private static final int LAYOUT_DCADAPTERCOMMUNITYLIST = 21;

  private static final int LAYOUT_DCADAPTERCOMMUNITYMEMBER = 22;

  private static final int LAYOUT_DCADAPTERCONNECTIONRECEIVED = 23;

  private static final int LAYOUT_DCADAPTERCREATEGROUP = 24;

  private static final int LAYOUT_DCADAPTEREVENTMEDIAFULLSCREEN = 25;

  private static final int LAYOUT_DCADAPTERFEED = 26;

  private static final int LAYOUT_DCADAPTERFEEDCOMMENT = 27;

  private static final int LAYOUT_DCADAPTERFEEDPOLL = 28;

  private static final int LAYOUT_DCADAPTERFESTIVEHEALTHCARD = 29;

  private static final int LAYOUT_DCADAPTERFOOTERVIEW = 30;

  private static final int LAYOUT_DCADAPTERFORMFIELDTYPE = 31;

  private static final int LAYOUT_DCADAPTERGRSTORYCARD = 32;

  private static final int LAYOUT_DCADAPTERHEADERVIEW = 33;

  private static final int LAYOUT_DCADAPTERHEALTHCARD = 34;

  private static final int LAYOUT_DCADAPTERHEALTHCARDDEFAULT = 35;

  private static final int LAYOUT_DCADAPTERHEALTHCARDEDITABLE = 36;

  private static final int LAYOUT_DCADAPTERLIVEFULLSCREENCOMMENT = 37;

  private static final int LAYOUT_DCADAPTERNOGRSTORY = 38;

  private static final int LAYOUT_DCADAPTERPUBLICCOMMUNITYCARD = 39;

  private static final int LAYOUT_DCADAPTERPUBLICCOMMUNITYLIST = 40;

  private static final int LAYOUT_DCADAPTERSAVEDTAB = 41;

  private static final int LAYOUT_DCADAPTERSEARCHOTHER = 42;

  private static final int LAYOUT_DCADAPTERSELECTMEDIADAYS = 43;

  private static final int LAYOUT_DCADAPTERSHARECONNECTION = 44;

  private static final int LAYOUT_DCADAPTERSPEAKERTIMING = 45;

  private static final int LAYOUT_DCADAPTERSPECIALITY = 46;

  private static final int LAYOUT_DCADAPTERUPLOADDOCIMAGE = 47;

  private static final int LAYOUT_DCADAPTERUPLOADDOCUMENT = 48;

  private static final int LAYOUT_DCADAPTERUPLOADDOCUMENTHEADER = 49;

  private static final int LAYOUT_DCADAPTERUSER = 50;

  private static final int LAYOUT_DCADAPTERUSERCOMMUNITY = 51;

  private static final int LAYOUT_DCADAPTERUSERCOMMUNITYPENDING = 52;

  private static final int LAYOUT_DCADAPTERWEBINARCOMMENT = 53;

  private static final int LAYOUT_DCADDFEEDADAPTER = 54;

  private static final int LAYOUT_DCADDSKPPOINTSFRAGMENT = 55;

  private static final int LAYOUT_DCALERTLOADINGDIALOG = 56;

  private static final int LAYOUT_DCASSOCIATIONPAGERDIALOG = 57;

  private static final int LAYOUT_DCAUTOCOMMENTSUGGESTION = 58;

  private static final int LAYOUT_DCBANNERPAGERADAPTER = 59;

  private static final int LAYOUT_DCBANNERPAGERFRAGMENT = 60;

  private static final int LAYOUT_DCBLANKLAYOUT = 61;

  private static final int LAYOUT_DCBOOKMARKACTIVITY = 62;

  private static final int LAYOUT_DCBOTTOMSHEETCOUNTRYLISTFRAGMENT = 63;

  private static final int LAYOUT_DCBOTTOMSHEETLANGUAGELISTFRAGMENT = 64;

  private static final int LAYOUT_DCBOTTOMSHEETLISTFRAGMENT = 65;

  private static final int LAYOUT_DCBOTTOMSHEETVIDEOLISTFRAGMENT = 66;

  private static final int LAYOUT_DCCALENDEREVENTADAPTER = 67;

  private static final int LAYOUT_DCCALENDERFRAGMENT = 68;

  private static final int LAYOUT_DCCALENDERSUBLISTFRAGMENT = 69;

  private static final int LAYOUT_DCCAPTIONTHANKSDIALOG = 70;

  private static final int LAYOUT_DCCHANNELABOUTUSFRAGMENT = 71;

  private static final int LAYOUT_DCCHANNELADP = 72;

  private static final int LAYOUT_DCCHANNELADPFULLSCREEN = 73;

  private static final int LAYOUT_DCCHANNELCHILDADP = 74;

  private static final int LAYOUT_DCCHANNELCHILDFILTERADP = 75;

  private static final int LAYOUT_DCCHANNELDETAIL = 76;

  private static final int LAYOUT_DCCHANNELDETAILADAPTER = 77;

  private static final int LAYOUT_DCCHANNELEXPLOREADP = 78;

  private static final int LAYOUT_DCCHANNELFULLSCREENFRAGMENT = 79;

  private static final int LAYOUT_DCCHANNELMAINACTIVITY = 80;

  private static final int LAYOUT_DCCHANNELMAINFRAGMENT = 81;

  private static final int LAYOUT_DCCHANNELPARENTFILTERADP = 82;

  private static final int LAYOUT_DCCHANNELPHARMADETAIL = 83;

  private static final int LAYOUT_DCCHATADDGROUPMEMBERADP2 = 84;

  private static final int LAYOUT_DCCHATADDGROUPPARTICIPANT = 85;

  private static final int LAYOUT_DCCHATADDGROUPPARTICIPANTNEW = 86;

  private static final int LAYOUT_DCCHATBOTFRAGMENT = 87;

  private static final int LAYOUT_DCCHATBOTRECEIVERTEXT = 88;

  private static final int LAYOUT_DCCHATBOTSENDERTEXT = 89;

  private static final int LAYOUT_DCCHATCREATEGROUPFRAG = 90;

  private static final int LAYOUT_DCCHATEDITIMAGEACTIVITY = 91;

  private static final int LAYOUT_DCCHATEDITIMAGEFRAGMENT = 92;

  private static final int LAYOUT_DCCHATGROUPDETAILSHEET = 93;

  /**
   * At 448 this is far above its neighbours and is the largest value in the class. The run skips
   * it, so the next constant takes 94, not 449. Renumbering it to 94 would collide with
   * LAYOUT_DCCHATMESSAGEFRAGMENT.
   */
  private static final int LAYOUT_DCCHATGROUPEDITNAMEDIALOG = 448;

  private static final int LAYOUT_DCCHATMESSAGEFRAGMENT = 94;

  private static final int LAYOUT_DCCHATRECEIVERIMAGEMESSAGE = 95;

  private static final int LAYOUT_DCCHATRECEIVERTEXTMESSAGE = 96;

  private static final int LAYOUT_DCCHATSEARCHLISTACTIVITY = 97;

  private static final int LAYOUT_DCCHATSENDERIMAGEMESSAGE = 98;

  private static final int LAYOUT_DCCHATSENDERTEXTMESSAGE = 99;

  private static final int LAYOUT_DCCHATSYSTEMALERT = 100;

  private static final int LAYOUT_DCCHATTIME = 101;

  private static final int LAYOUT_DCCLINICALRESOURCEPLAYERVIEW = 102;

  private static final int LAYOUT_DCCLINICALRESOURCESDETAILADP = 103;

  private static final int LAYOUT_DCCLINICALRESOURCESDETAILFRAG = 104;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTACTIVITY = 105;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTADP = 106;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTADPTOP = 107;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTFRAG = 108;

  private static final int LAYOUT_DCCLINICALRESOURCESPLAYERWALKTHROUGHFRAGMENT = 109;

  private static final int LAYOUT_DCCMEADAPTERV15 = 110;

  private static final int LAYOUT_DCCMEADAPTERV20 = 111;

  private static final int LAYOUT_DCCMEADDOFFLINEHEADERADAPTER = 112;

  private static final int LAYOUT_DCCMECERTIFICATEADAPTER = 113;

  private static final int LAYOUT_DCCMECERTIFICATEDETAILFRAGMENT = 114;

  private static final int LAYOUT_DCCMEDETAILFRAGMENT = 115;

  private static final int LAYOUT_DCCMEFULLDETAILFRAGMENT = 116;

  private static final int LAYOUT_DCCMEIMAGEOPTIONPOPUP = 117;

  private static final int LAYOUT_DCCMELISTFRAGMENTV15 = 118;

  private static final int LAYOUT_DCCMEQUESTIONFRAGMENT = 119;

  private static final int LAYOUT_DCCMEQUESTIONPREVIEWADAPTER = 120;

  private static final int LAYOUT_DCCMEQUIZIMAGEOPTIONADAPTERNEW = 121;

  private static final int LAYOUT_DCCMEQUIZTEXTOPTIONADAPTER = 122;

  private static final int LAYOUT_DCCMERESULTFRAGMENT = 123;

  private static final int LAYOUT_DCCMEWATCHVIDEODIALOG = 124;

  private static final int LAYOUT_DCCOMMENTBOX = 125;

  private static final int LAYOUT_DCCOMMENTCARD = 126;

  private static final int LAYOUT_DCCOMMUNITYABOUT = 127;

  private static final int LAYOUT_DCCOMMUNITYADDREMOVEMEMBERSFRAGMENT = 128;

  private static final int LAYOUT_DCCOMMUNITYADVANCESETTINGS = 129;

  private static final int LAYOUT_DCCOMMUNITYCREATEANDLISTFRAGMENT = 130;

  private static final int LAYOUT_DCCOMMUNITYCREATENEWFRAGMENT = 131;

  private static final int LAYOUT_DCCOMMUNITYDETAILFRAGMENT = 132;

  private static final int LAYOUT_DCCOMMUNITYEXISTINGUSERSFRAGMENT = 133;

  private static final int LAYOUT_DCCOMMUNITYHEADER = 134;

  private static final int LAYOUT_DCCOMMUNITYINVITEDOCTORSFRAGMENT = 135;

  private static final int LAYOUT_DCCOMMUNITYLISTFRAGMENT = 136;

  private static final int LAYOUT_DCCOMMUNITYPUBLICADAPTER = 137;

  private static final int LAYOUT_DCCOMMUNITYREVIEWMEMBERSFRAGMENT = 138;

  private static final int LAYOUT_DCCOMMUNITYSEARCHADAPTER = 139;

  private static final int LAYOUT_DCCOMPLETEPROFILECARD = 140;

  private static final int LAYOUT_DCCONGRATULATIONSCREENFRAGMENT = 141;

  private static final int LAYOUT_DCCONNECTIONACTIVITY = 142;

  private static final int LAYOUT_DCCONNECTIONCOUNTHEADER = 143;

  private static final int LAYOUT_DCCONNECTIONLISTFRAGMENT = 144;

  private static final int LAYOUT_DCCONNECTIONNUDGE = 145;

  private static final int LAYOUT_DCCONNECTIONPENDINGWITHSUGGESTION = 146;

  private static final int LAYOUT_DCCONNECTIONREQUESTSENTFRAGMENT = 147;

  private static final int LAYOUT_DCCONNECTIONSUBLISTFRAGMENT = 148;

  private static final int LAYOUT_DCCOUNTRYDIALOGADAPTER = 149;

  private static final int LAYOUT_DCDELETEPROFILEFRAGMENT = 150;

  private static final int LAYOUT_DCDELETEREASONSFRAGMENT = 151;

  private static final int LAYOUT_DCDIALOGADAPTER = 152;

  private static final int LAYOUT_DCDIALOGADAPTERLANGUAGEFULLSCREEN = 153;

  private static final int LAYOUT_DCDIALOGADAPTERPOSTINGBY = 154;

  private static final int LAYOUT_DCDIALOGADAPTERSELECTCOMMUNITY = 155;

  private static final int LAYOUT_DCDIALOGADAPTERSIMPLE = 156;

  private static final int LAYOUT_DCDIALOGADAPTERSPECIALITY = 157;

  private static final int LAYOUT_DCDIALOGADAPTERTHERAPEUTIC = 158;

  private static final int LAYOUT_DCDIALOGADAPTERTNC = 159;

  private static final int LAYOUT_DCDIALOGADAPTERUNIVERSITY = 160;

  private static final int LAYOUT_DCDIALOGADAPTERWEBINARREGISTRATIONFORM = 161;

  private static final int LAYOUT_DCDIALOGCLINICCONSENT = 162;

  private static final int LAYOUT_DCDIALOGCLINICPROGRESS = 163;

  private static final int LAYOUT_DCDIALOGCOUNTRYLIST = 164;

  private static final int LAYOUT_DCDIALOGEXITCOMMUNITY = 165;

  private static final int LAYOUT_DCDIALOGLISTFRAGMENT = 166;

  private static final int LAYOUT_DCDIALOGLISTNEWBOTTOMSHEETFRAGMENT = 167;

  private static final int LAYOUT_DCDIALOGLISTNEWFRAGMENT = 168;

  private static final int LAYOUT_DCDIALOGPRIVACYCOMMUNITY = 169;

  private static final int LAYOUT_DCDIALOGSPECIALITYNEWADAPTER = 170;

  private static final int LAYOUT_DCDIALOGTHERAPEUTICFRAGMENT = 171;

  private static final int LAYOUT_DCDIALOGTNCFRAGMENT = 172;

  private static final int LAYOUT_DCDIALOGWEBINARCONSENT = 173;

  private static final int LAYOUT_DCDOCDOWNLOADLISTFRAGMENT = 174;

  /**
   * 175 is skipped here, so the DCDOCTALK names hold 176 to 181. LAYOUT_DCDOCVIDEODETAILADAPTER,
   * declared after them, takes the skipped 175.
   */
  private static final int LAYOUT_DCDOCTALKADAPTER = 176;

  private static final int LAYOUT_DCDOCTALKDETAILFRAGMENTNEW = 177;

  private static final int LAYOUT_DCDOCTALKLISTFRAGMENT = 178;

  private static final int LAYOUT_DCDOCTALKRELATEDVIDEOADAPTER = 179;

  private static final int LAYOUT_DCDOCTALKSPEAKERDETAILFRAGMENT = 180;

  private static final int LAYOUT_DCDOCTALKVIDEOADAPTER = 181;

  /**
   * This is declared after 181 because its name sorts after the DCDOCTALK names. Its value, 175,
   * fills the gap left just before them, so the numbering stays free of gaps from 174 to 183.
   */
  private static final int LAYOUT_DCDOCVIDEODETAILADAPTER = 175;

  private static final int LAYOUT_DCDRUGDETAILWEBADAPTER = 182;

  private static final int LAYOUT_DCDRUGLISTADAPTER = 183;

  /**
   * Declaration order is not strictly alphabetical at this point. This constant holds 184 and
   * precedes LAYOUT_DCEDETAILINGACTIVITY at 185, so a name added here cannot infer its number from
   * its neighbours.
   */
  private static final int LAYOUT_DCEDETAILINGMISSINGFRAGMENT = 184;

  private static final int LAYOUT_DCEDETAILINGACTIVITY = 185;

  private static final int LAYOUT_DCEDITCOMMENTFRAGMENT = 186;

  private static final int LAYOUT_DCEDITORCHOICEADAPTER = 187;

  private static final int LAYOUT_DCEDITORCHOICEARTICLEADAPTER = 188;

  private static final int LAYOUT_DCEDITORCHOICECLINICALCASESADAPTER = 189;

  private static final int LAYOUT_DCEDITORCHOICEDETAILACTIVITY = 190;

  private static final int LAYOUT_DCEPHARMAADP = 191;

  private static final int LAYOUT_DCEPHARMACHANNEL = 192;

  private static final int LAYOUT_DCEPHARMACHANNELDETAIL = 193;

  private static final int LAYOUT_DCEPHARMACHANNELEXPANDABLEPARENT = 194;

  private static final int LAYOUT_DCEPHARMACHILDCHANNEL = 195;

  private static final int LAYOUT_DCEPHARMACHILDDRUGS = 196;

  /**
   * 201 is out of step with the 196 above and the 197 below. The DCEPHARMA item constants keep
   * their own run of 197 to 200, and the two fragment constants take 201 and 202 after that run
   * ends.
   */
  private static final int LAYOUT_DCEPHARMADETAILFRAGMENT = 201;

  private static final int LAYOUT_DCEPHARMADRUGS = 197;

  private static final int LAYOUT_DCEPHARMADRUGSGRIDITEM = 198;

  /**
   * 202 follows 201 above. Both fragment values are declared inside the 197 to 200 run rather than
   * after it.
   */
  private static final int LAYOUT_DCEPHARMALISTINGFRAGMENT = 202;

  private static final int LAYOUT_DCEPHARMASUBCHILDCHANNEL = 199;

  private static final int LAYOUT_DCEPHARMASUBCHILDDRUGS = 200;

  private static final int LAYOUT_DCEVENTACTIVITY = 203;

  private static final int LAYOUT_DCEVENTACTIVITYADAPTER = 204;

  private static final int LAYOUT_DCEVENTADAPTER = 205;

  private static final int LAYOUT_DCEVENTALLSESSIONCARD = 206;

  /**
   * 234 sits above 231, the last value shown in the run that begins at 203. The parent adapter
   * below keeps 207, and the list continues at 208 as if this name and
   * LAYOUT_DCEVENTATTENDANCESUBCHILDADP were absent.
   */
  private static final int LAYOUT_DCEVENTATTENDANCECHILDADP = 234;

  private static final int LAYOUT_DCEVENTATTENDANCEPARENTADP = 207;

  /**
   * 235 pairs with the 234 above. Among the constants here, 232 and 233 are unused between 231 and
   * these two.
   */
  private static final int LAYOUT_DCEVENTATTENDANCESUBCHILDADP = 235;

  private static final int LAYOUT_DCEVENTDAYSLIST = 208;

  private static final int LAYOUT_DCEVENTDAYSMEDIAADP = 209;

  private static final int LAYOUT_DCEVENTDAYSSESSIONADP = 210;

  private static final int LAYOUT_DCEVENTDETAILABOUTFRAGMENT = 211;

  private static final int LAYOUT_DCEVENTDETAILADAPTERMAIN = 212;

  private static final int LAYOUT_DCEVENTDETAILFRAGMENT = 213;

  private static final int LAYOUT_DCEVENTDETAILNEWFRAGMENT = 214;

  private static final int LAYOUT_DCEVENTENTERCOMMENT = 215;

  private static final int LAYOUT_DCEVENTFOLDERADP = 216;

  private static final int LAYOUT_DCEVENTHISTROY = 217;

  private static final int LAYOUT_DCEVENTHOMEFRAGMENT = 218;

  private static final int LAYOUT_DCEVENTMEDIAFULLSCREEN = 219;

  private static final int LAYOUT_DCEVENTMEDIALIST = 220;

  private static final int LAYOUT_DCEVENTMEDIALISTINGFRAGMENT = 221;

  private static final int LAYOUT_DCEVENTMEDIALISTINGITEM = 222;

  private static final int LAYOUT_DCEVENTMISCADAPTER = 223;

  private static final int LAYOUT_DCEVENTMYSTATSPOPUP = 224;

  private static final int LAYOUT_DCEVENTOTHERADAPTER = 225;

  private static final int LAYOUT_DCEVENTSCHEDULEFRAGMENT = 226;

  private static final int LAYOUT_DCEVENTSEARCHADAPTER = 227;

  private static final int LAYOUT_DCEVENTSELECTDAYS = 228;

  private static final int LAYOUT_DCEVENTSPEAKERLISTINGFRAGMENT = 229;

  private static final int LAYOUT_DCEVENTSPEAKERLISTINGITEM = 230;

  /**
   * 231 closes the run from 203. A new constant taking the next number would need 236, because 232
   * and 233 are free but 234 and 235 are already held by the attendance adapters above.
   */
  private static final int LAYOUT_DCEVENTSPONSORADAPTER = 231;

  /**
   * Maps layouts to small internal ids for the data-binding framework that DataBinderMapper belongs
   * to. Each LAYOUT_ constant below is one of those ids, and every id must stay distinct, since a
   * repeated value would make two layouts look the same.
   */
  /**
   * Keys are layout resource ids and values are internal ids 1 to 479. SparseIntArray.get returns
   * 0 for an absent key, which is why 0 means "not found" and internal ids start at 1. The
   * capacity matches the highest internal id.
   */
  /**
   * The initial capacity 479 equals the largest id declared here, LAYOUT_WHITENEWTOOL = 479.
   * SparseIntArray grows on its own, so this is a sizing hint, not a limit. A lookup for a missing
   * key returns 0, and every id here is at least 232, so 0 never clashes with a real id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(479);

  /**
   * Ids in this block run from 232 up to 479. Some values are not used by any constant here, such
   * as 234, 235 and 448. The numbers do not follow the order of the constant names, so never
   * assign a value by a constant's position in the list.
   */
  private static final int LAYOUT_DCEVENTTABITEMFRAGMENT = 232;

  private static final int LAYOUT_DCEVENTVIRTUALBOOTHADAPTER = 233;

  private static final int LAYOUT_DCEXPLORECHILDADP = 236;

  private static final int LAYOUT_DCEXPLOREFRAGMENT = 237;

  private static final int LAYOUT_DCEXPLOREPARENTADP = 238;

  private static final int LAYOUT_DCFEEDMETAPREVIEW = 239;

  private static final int LAYOUT_DCFEEDMOREOPTIONSHEET = 240;

  private static final int LAYOUT_DCFEEDVP = 241;

  private static final int LAYOUT_DCFESTIVEMESSAGECARDFRAGMENT = 242;

  private static final int LAYOUT_DCFESTIVEMESSAGECARDSMALLSIZEFRAGMENT = 243;

  private static final int LAYOUT_DCFILTERCMEADAPTERV15 = 244;

  private static final int LAYOUT_DCFILTERSPECIALITYADAPTER = 245;

  private static final int LAYOUT_DCFIVECARDCUSTOM = 246;

  private static final int LAYOUT_DCFORWARDFLOWLISTITEM = 247;

  private static final int LAYOUT_DCFOURCARDCUSTOM = 248;

  private static final int LAYOUT_DCFRAGMENTASSOCIATIONPAGER = 249;

  private static final int LAYOUT_DCFRAGMENTBENEFITSPAGER = 250;

  private static final int LAYOUT_DCFRAGMENTCHAT = 251;

  private static final int LAYOUT_DCFRAGMENTCHATLIST = 252;

  private static final int LAYOUT_DCFRAGMENTDETAILLIST = 253;

  private static final int LAYOUT_DCFRAGMENTFEEDDETAIL = 254;

  private static final int LAYOUT_DCFRAGMENTFEEDPOSTEDIN = 255;

  private static final int LAYOUT_DCFRAGMENTFULLSCREENACTIVITY = 256;

  private static final int LAYOUT_DCFRAGMENTHOLDACTIVITY = 257;

  private static final int LAYOUT_DCFRAGMENTINVITECODE = 258;

  private static final int LAYOUT_DCFRAGMENTONBOARDINGGETSTARTED = 259;

  private static final int LAYOUT_DCFRAGMENTONBOARDINGREGISTERFORMV15 = 260;

  private static final int LAYOUT_DCFRAGMENTSELECTASSOCIATION = 261;

  private static final int LAYOUT_DCFRAGMENTSELECTPROFESSION1 = 262;

  private static final int LAYOUT_DCFRAGMENTUPLOADDOCUMENTV15 = 263;

  private static final int LAYOUT_DCGAMEADAPTER = 264;

  private static final int LAYOUT_DCGAMEADAPTERITEM = 265;

  private static final int LAYOUT_DCGAMEBANNERADAPTER = 266;

  private static final int LAYOUT_DCGAMEDETAILACTIVITY = 267;

  private static final int LAYOUT_DCGAMEDETAILFRAGMENT = 268;

  private static final int LAYOUT_DCGAMEFINALLEADERBOARD = 269;

  private static final int LAYOUT_DCGAMELEADERBOARDACTIVITY = 270;

  private static final int LAYOUT_DCGAMELEADERBOARDADAPTER = 271;

  private static final int LAYOUT_DCGAMENCPLISTINGACTIVITY = 272;

  private static final int LAYOUT_DCGENERICMASKING = 273;

  private static final int LAYOUT_DCGETSTARTEDPAGERFRAGMENT = 274;

  private static final int LAYOUT_DCGLOBALLOADING = 275;

  /**
   * The numbering skips from 275 to 278 here. The two constants declared after 282 take 276 and
   * 277, so declaration order and id order differ in this stretch.
   */
  private static final int LAYOUT_DCGRANDROUNDADAPTER = 278;

  private static final int LAYOUT_DCGRANDROUNDLIST = 279;

  private static final int LAYOUT_DCGRANDROUNDQUICKACTIONBAR = 280;

  private static final int LAYOUT_DCGROUPCHATCROPIMAGE = 281;

  private static final int LAYOUT_DCGROUPSELECTEDMEMBERADP = 282;

  /**
   * This id is 276, lower than the 278 to 282 declared just above it. Sorting these declarations
   * by value would move it; sorting them by name keeps it here.
   */
  private static final int LAYOUT_DCGRPHARMACHANNELDRUGADAPTER = 276;

  private static final int LAYOUT_DCGRTUTORIALFRAGMENT = 277;

  private static final int LAYOUT_DCHIGHPRIORITYINAPP = 283;

  private static final int LAYOUT_DCINAPPDIALOG = 284;

  private static final int LAYOUT_DCINFODESCRIPTIONDIALOG = 285;

  private static final int LAYOUT_DCINTERESTADP = 286;

  private static final int LAYOUT_DCINVITECODEINPUTDIALOG = 287;

  private static final int LAYOUT_DCINVITEPROFILELAYOUT = 288;

  /**
   * Both landing-screen ids, 449 and 450, sit between 288 and 289 in the listing. Give any new
   * constant a value not already used below, not the next number after its neighbour.
   */
  private static final int LAYOUT_DCLANDINGHOMESCREEN = 449;

  private static final int LAYOUT_DCLANDINGHOMESCREENV1 = 450;

  private static final int LAYOUT_DCLANGUAGEFULLSCREEN = 289;

  private static final int LAYOUT_DCLAYOUTDIALOG = 290;

  private static final int LAYOUT_DCLIKEDIALOGLIST = 291;

  private static final int LAYOUT_DCLISTFRAGMENT = 292;

  private static final int LAYOUT_DCMASTERSCREEN = 293;

  private static final int LAYOUT_DCMEDIAAUDIOLAYOUT = 294;

  private static final int LAYOUT_DCMEDIADOCUMENTLAYOUT = 295;

  private static final int LAYOUT_DCMEDIAFULLSCREEN = 296;

  private static final int LAYOUT_DCMEDIAFULLSCREENACTIVITY = 297;

  private static final int LAYOUT_DCMEDIAIMAGEHORIZONTALLAYOUT = 298;

  private static final int LAYOUT_DCMEDIAIMAGELAYOUT = 299;

  private static final int LAYOUT_DCMEDIAOVERLAY = 300;

  private static final int LAYOUT_DCMEDIAPAGERITEM = 301;

  private static final int LAYOUT_DCMEDIAVIDEOLAYOUT = 302;

  private static final int LAYOUT_DCMYCOMMUNITYADAPTER = 303;

  private static final int LAYOUT_DCMYVAULTMOREOPTIONADAPTER = 304;

  private static final int LAYOUT_DCMYVAULTTOTALPOINTADAPTER = 305;

  private static final int LAYOUT_DCNAVIGATIONHELPADP = 306;

  private static final int LAYOUT_DCNAVIGATIONITEMADPNEW = 307;

  private static final int LAYOUT_DCNCPLISTFRAGMENT = 308;

  private static final int LAYOUT_DCNEWCALENDERDATEADAPTER = 309;

  private static final int LAYOUT_DCNEWCALENDEREVENTADAPTER = 310;

  private static final int LAYOUT_DCNEWCALENDERFRAGMENT = 311;

  private static final int LAYOUT_DCNEWCALENDERTIMEADAPTER = 312;

  private static final int LAYOUT_DCNEWCONNECTIONLIST = 313;

  private static final int LAYOUT_DCNEWDRUGDETAILFRAGMENT = 314;

  private static final int LAYOUT_DCNEWDRUGLISTFRAGMENT = 315;

  private static final int LAYOUT_DCNEWEVENTHOMEFRAGMENT = 316;

  private static final int LAYOUT_DCNEWLISTDIALOGFRAGMENT = 317;

  private static final int LAYOUT_DCNOCOMMUNITYLAYOUT = 318;

  private static final int LAYOUT_DCNOTIFICATIONADAPTER = 319;

  private static final int LAYOUT_DCNOTIFICATIONADAPTERCONNECTSUGGESTION = 320;

  private static final int LAYOUT_DCNOTIFICATIONHEADER = 321;

  private static final int LAYOUT_DCNOTIFICATIONIMAGE = 322;

  private static final int LAYOUT_DCNOTIFICATIONNONIMAGE = 323;

  private static final int LAYOUT_DCNUDGEHEADERADAPTER = 324;

  private static final int LAYOUT_DCNUDGESCREENFRAGMENT = 325;

  private static final int LAYOUT_DCONECARDCUSTOM = 326;

  private static final int LAYOUT_DCOTHERDETAILS = 327;

  private static final int LAYOUT_DCOTHERDETAILSFILLADP = 328;

  private static final int LAYOUT_DCOTHERDETAILSFRAGMENT = 329;

  private static final int LAYOUT_DCPAYMENTWEBVIEWFRAGMENT = 330;

  private static final int LAYOUT_DCPHARMANEWADAPTER = 331;

  private static final int LAYOUT_DCPINNEDLAYOUT = 332;

  private static final int LAYOUT_DCPOLLITEM = 333;

  private static final int LAYOUT_DCPOLLPARENTADAPTER = 334;

  private static final int LAYOUT_DCPOLLWEBINARADAPTER = 335;

  /**
   * The posting-draft and posting-feed ids, 339 to 344, are declared before the post-tag ids, 336
   * to 338, even though their values are higher.
   */
  private static final int LAYOUT_DCPOSTINGDRAFT = 339;

  private static final int LAYOUT_DCPOSTINGDRAFTADP = 340;

  private static final int LAYOUT_DCPOSTINGFEED = 341;

  private static final int LAYOUT_DCPOSTINGFEEDSTEP1 = 342;

  private static final int LAYOUT_DCPOSTINGFEEDSTEP1ASKQUESTION = 343;

  private static final int LAYOUT_DCPOSTINGFEEDSTEP1CASE = 344;

  /**
   * These three ids, 336 to 338, continue straight on from LAYOUT_DCPOLLWEBINARADAPTER = 335 in
   * value, even though they are declared after 344.
   */
  private static final int LAYOUT_DCPOSTSPECIALITYTAGFRAGMENT = 336;

  private static final int LAYOUT_DCPOSTTAGFRAGMENT = 337;

  private static final int LAYOUT_DCPOSTTAGLIST = 338;

  private static final int LAYOUT_DCPRODUCTFEEDBACKDIALOG = 345;

  private static final int LAYOUT_DCPRODUCTFILTERDIALOG = 346;

  private static final int LAYOUT_DCPROFESSIONADAPTER = 347;

  private static final int LAYOUT_DCPROFILEACTIVITY = 348;

  private static final int LAYOUT_DCPROFILEASSOCIATIONADAPTER = 349;

  private static final int LAYOUT_DCPROFILECOMPLETEDADAPTER = 350;

  private static final int LAYOUT_DCPROFILEEDITFRAG = 351;

  private static final int LAYOUT_DCPROFILEFRAGMENT = 352;

  private static final int LAYOUT_DCPROFILEHEADERADP = 353;

  private static final int LAYOUT_DCPROFILEINFOFRAG = 354;

  private static final int LAYOUT_DCPROFILELOCATIONFRAGMENT = 355;

  private static final int LAYOUT_DCPROFILEREWARDADAPTER = 356;

  private static final int LAYOUT_DCPROFILESAVEFRAG = 357;

  private static final int LAYOUT_DCPROFILESEARCHLISTFRAGMENT = 358;

  private static final int LAYOUT_DCPROFILESTATS = 359;

  private static final int LAYOUT_DCPROFILEVIEWV15 = 360;

  private static final int LAYOUT_DCPROGRESSLAYOUT = 361;

  private static final int LAYOUT_DCPUNCHFRAGMENT = 362;

  private static final int LAYOUT_DCQUICKACTIONBARITEM = 363;

  private static final int LAYOUT_DCREFEREARNFRAGMENT = 364;

  private static final int LAYOUT_DCREFEROPTIONADAPTER = 365;

  private static final int LAYOUT_DCREPORTFRAGMENT = 366;

  private static final int LAYOUT_DCREPOSTFEEDSTEPONE = 367;

  private static final int LAYOUT_DCRVALLSESSIONCARD = 368;

  /**
   * This id and the next one are swapped in value. The schedule constant is 370 and the
   * session-card constant below it is 369, so check both before renumbering either.
   */
  private static final int LAYOUT_DCRVEVENTSCHEDULEDAYTIME = 370;

  private static final int LAYOUT_DCRVEVENTSESSIONCARD = 369;

  private static final int LAYOUT_DCRVMEDCOMP = 371;

  private static final int LAYOUT_DCRVUPCOMINGADAPTER = 372;

  private static final int LAYOUT_DCSAMPLEADAPTER = 373;

  private static final int LAYOUT_DCSAMPLEREQUESTFRAGMENT = 374;

  private static final int LAYOUT_DCSAMVAADRECEIVERIMAGEMESSAGE = 375;

  private static final int LAYOUT_DCSAMVAADRECEIVERTEXTMESSAGE = 376;

  private static final int LAYOUT_DCSAMVAADSENDERIMAGEMESSAGE = 377;

  private static final int LAYOUT_DCSAMVAADSENDERTEXTMESSAGE = 378;

  private static final int LAYOUT_DCSEARCHACTIVITY = 379;

  private static final int LAYOUT_DCSEARCHADAPTERCLINICALRESOURCE = 380;

  private static final int LAYOUT_DCSEARCHADAPTERCME = 381;

  private static final int LAYOUT_DCSEARCHADAPTERFEED = 382;

  private static final int LAYOUT_DCSEARCHADAPTERSURVEY = 383;

  private static final int LAYOUT_DCSEARCHADAPTERUSER = 384;

  private static final int LAYOUT_DCSEARCHCHANNEL = 385;

  private static final int LAYOUT_DCSEARCHDRUG = 386;

  private static final int LAYOUT_DCSEARCHEDITORCHOICE = 387;

  private static final int LAYOUT_DCSEARCHFILTERDIALOG = 388;

  private static final int LAYOUT_DCSEARCHFRAGMENT = 389;

  private static final int LAYOUT_DCSEARCHHISTORYPLACEHOLDERADP = 390;

  private static final int LAYOUT_DCSEARCHLISTFRAGMENT = 391;

  private static final int LAYOUT_DCSEARCHPHARMA = 392;

  private static final int LAYOUT_DCSEARCHRECYLERVIEW = 393;

  private static final int LAYOUT_DCSEARCHTERMADP = 394;

  private static final int LAYOUT_DCSEARCHVIEW = 395;

  private static final int LAYOUT_DCSEPRATORADP = 396;

  private static final int LAYOUT_DCSESSIONDETAILADAPTERMAIN = 397;

  private static final int LAYOUT_DCSETTINGSFRAGMENT = 398;

  private static final int LAYOUT_DCSHAREBOTTOMSHEET = 399;

  private static final int LAYOUT_DCSHAREWITHCONNECTION = 400;

  private static final int LAYOUT_DCSIXCARDCUSTOM = 401;

  private static final int LAYOUT_DCSPEAKERADAPTER = 402;

  private static final int LAYOUT_DCSPEAKEREVENTADAPTER = 403;

  private static final int LAYOUT_DCSPEAKERLISTADAPTER = 404;

  private static final int LAYOUT_DCSPECIALITYADAPTER = 405;

  private static final int LAYOUT_DCSTORYCLINICALCASESLAYOUT = 406;

  private static final int LAYOUT_DCSTORYTUTORIALGR = 407;

  private static final int LAYOUT_DCSTORYWEBINARLAYOUT = 408;

  private static final int LAYOUT_DCSUBSRIBEDRUGDIALOG = 409;

  private static final int LAYOUT_DCSUCCESSDIALOG = 410;

  private static final int LAYOUT_DCSUGGESTIONDETAILADAPTER = 411;

  private static final int LAYOUT_DCSUGGESTIONEXPLOREADAPTER = 412;

  private static final int LAYOUT_DCSUGGESTIONLISTADAPTER = 413;

  private static final int LAYOUT_DCSUGGESTIONPOSTADAPTER = 414;

  private static final int LAYOUT_DCSURVEYADAPTER = 415;

  private static final int LAYOUT_DCSURVEYRESULTFRAGMENT = 416;

  private static final int LAYOUT_DCSWITCHVIDEODIALOG = 417;

  private static final int LAYOUT_DCTABITEMLISTFRAGMENT = 418;

  private static final int LAYOUT_DCTABLISTFRAGMENT = 419;

  private static final int LAYOUT_DCTABLISTFRAGMENTNEW = 420;

  private static final int LAYOUT_DCTAGFEEDLIST = 421;

  private static final int LAYOUT_DCTHREEBUTTONADAPTER = 422;

  private static final int LAYOUT_DCTHREECARDCUSTOM = 423;

  private static final int LAYOUT_DCTNCUPDATEDIALOG = 424;

  private static final int LAYOUT_DCTOOLBARGAMELEADERBOARD = 425;

  private static final int LAYOUT_DCTUTORIALEXPLORE = 426;

  private static final int LAYOUT_DCTUTORIALHAMBURGER = 427;

  private static final int LAYOUT_DCTUTORIALPIP = 428;

  private static final int LAYOUT_DCTUTORIALPIPWELCOMESCREEN = 429;

  private static final int LAYOUT_DCTUTORIALPIPWELCOMESCREENSAMSUNG = 430;

  private static final int LAYOUT_DCTUTORIALPOST = 431;

  private static final int LAYOUT_DCTUTORIALSEARCH = 432;

  private static final int LAYOUT_DCTUTORIALTAGUSER = 433;

  private static final int LAYOUT_DCTWOCARDCUSTOM = 434;

  private static final int LAYOUT_DCUIUSER = 435;

  private static final int LAYOUT_DCUPCOMINGEVENTFRAGMENT = 436;

  private static final int LAYOUT_DCUPVOTECARD = 437;

  private static final int LAYOUT_DCUPVOTEHEADERCARD = 438;

  private static final int LAYOUT_DCVERIFYCARDGENERICV15 = 439;

  private static final int LAYOUT_DCVIDEOHOWERVIEW = 440;

  private static final int LAYOUT_DCVIDEOPLAYER = 441;

  private static final int LAYOUT_DCVIDEOQUALITYDIALOGADAPTER = 442;

  private static final int LAYOUT_DCWATCHTIMEDIALOG = 443;

  private static final int LAYOUT_DCWATCHTIMEDIALOGV2 = 444;

  private static final int LAYOUT_DCWEBINARSTATSADAPTER = 445;

  private static final int LAYOUT_DCWEBINARSTATSLISTFRAGMENT = 446;

  private static final int LAYOUT_DCWEBVIEWFRAGMENT = 447;

  private static final int LAYOUT_DIALOGAUDIORECORDER = 451;

  private static final int LAYOUT_DIALOGDELETEPROFILE = 452;

  private static final int LAYOUT_DRAWERTOPLAYOUTNEW = 453;

  private static final int LAYOUT_DRAWERTOPLAYOUTV15 = 454;

  /**
   * These two constants are also swapped. Exit-registration is 456 and the one below is 455.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETEXITREGISTRATION = 456;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFINALCONFIRMATIONINACTIVATECOMMUNITY = 455;

  private static final int LAYOUT_FRAGMENTCMEMODULENEXTSTAGE = 457;

  private static final int LAYOUT_FRAGMENTDCCLINICALRESOURCESVP = 458;

  private static final int LAYOUT_FRAGMENTEDITORCHOICELISTDETAIL = 459;

  private static final int LAYOUT_GENERICHORIZONTALLISTMAINLAYOUT = 460;

  private static final int LAYOUT_HORIZONTALPROGRESSBAR = 461;

  private static final int LAYOUT_NUDGEUSREGISTRATION = 462;

  private static final int LAYOUT_NUDGEUSVERIFIEDUSER = 463;

  private static final int LAYOUT_POSTINGBYLAYOUT = 464;

  private static final int LAYOUT_POSTINGCHOICEBOTTOM = 465;

  private static final int LAYOUT_POSTINGSPECIALITYANDOPTIONSBOTTOM = 466;

  private static final int LAYOUT_SHAREBOTTOMSHEET = 467;

  private static final int LAYOUT_SPECIALITYTAGITEM = 468;

  private static final int LAYOUT_STORYCIRCULARIMAGEVIEW = 469;

  private static final int LAYOUT_STORYGRVIEW = 470;

  private static final int LAYOUT_STORYREPOSTFRAGMENT = 471;

  private static final int LAYOUT_STORYREPOSTFRAGMENTV2 = 472;

  private static final int LAYOUT_TEMPLATECARD = 473;

  private static final int LAYOUT_TOOLBARFRAGMENT = 474;

  private static final int LAYOUT_TOOLBARGLOBAL = 475;

  private static final int LAYOUT_TOOLBARMINIMAL = 476;

  private static final int LAYOUT_USERSTORYTAGGEDUSERITEM = 477;

  private static final int LAYOUT_WEBINARCMELOCKLAYOUT = 478;

  /**
   * 479 matches the SparseIntArray capacity above. A higher id, such as the one below, only costs
   * the array a resize.
   */
  private static final int LAYOUT_WHITENEWTOOL = 479;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 490;

  private static final int LAYOUT_DCSAMPLEACTIVITY = 491;

  /**
   * Holds one static table from layout resource id to a small internal number. The table is filled
   * once, in the static initializer, when the class is first initialized. The JVM runs that
   * initializer once, under the class-initialization lock, so any thread that reaches the class sees
   * all 479 entries. The field is private and is written only in the static block below, so the
   * contents are fixed after initialization.
   */
  /*
   * Lookup table that maps each layout resource id to its internal binding id.
   */
  static {
    // SparseIntArray.get(int) returns 0 for a key that has no mapping. Numbering starts at 1, so 0
    // never names a layout here and reads as "not in this table". Do not give any layout the
    // number 0, or a missing layout and that layout would look the same. A repeated key is also a
    // hazard: put on a key that is already present replaces its value. If two of the constants
    // below were the same id, only the later number would survive and the table would hold 478
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.activity_community, 1);
    // The numbers rise by exactly one per line and follow the sorted order of the layout names.
    // SparseIntArray does not depend on that order, because it keeps its keys sorted by the
    // resource id. Each number still has to be used only once so that it maps back to exactly one
    // layout. If a layout is inserted in the middle, every number after it shifts by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.activity_dccommunity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.activity_full_scanner, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.activity_scanner, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.alert_app_refresh, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.alert_cme_not_accessible_module, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.bottom_sheet_confirmation_inactivate_community, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.bottom_sheet_reject_join_request, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.bottom_sheet_withdraw_join_request, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.create_msg_story, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.create_story_tag_user_fragment, 11);
    // Lookups in SparseIntArray are a binary search over the sorted keys. With 479 keys that is at
    // most 9 comparisons, since 2^9 = 512. Keys and values are stored as primitive ints, so no
    // Integer objects are created per entry, unlike a boxed map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_about_channel, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_about_speaker_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_activity_frame, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_activity_player, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_association_feed, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_auto_comment_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_auto_field_view, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_community_card, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_community_feed, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_community_list, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_community_member, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_connection_received, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_create_group, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_event_media_full_screen, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_feed, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_feed_comment, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_feed_poll, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_festive_healthcard, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_footer_view, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_form_field_type, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_gr_story_card, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_header_view, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_healthcard, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_healthcard_default, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_healthcard_editable, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_live_fullscreen_comment, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_no_gr_story, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_public_community_card, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_public_community_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_saved_tab, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_search_other, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_select_media_days, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_share_connection, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_speaker_timing, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_speciality, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_upload_doc_image, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_upload_document, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_upload_document_header, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_user, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_user_community, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_user_community_pending, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_adapter_webinar_comment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_add_feed_adapter, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_add_skp_points_fragment, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_alert_loading_dialog, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_association_pager_dialog, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_auto_comment_suggestion, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_banner_pager_adapter, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_banner_pager_fragment, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_blank_layout, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_bookmark_activity, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_bottom_sheet_country_list_fragment, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_bottom_sheet_language_list_fragment, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_bottom_sheet_list_fragment, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_bottom_sheet_video_list_fragment, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_calender_event_adapter, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_calender_fragment, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_calender_sublist_fragment, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_caption_thanks_dialog, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_about_us_fragment, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_adp, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_adp_full_screen, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_child_adp, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_child_filter_adp, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_detail, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_detail_adapter, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_explore_adp, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_full_screen_fragment, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_main_activity, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_main_fragment, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_parent_filter_adp, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_channel_pharma_detail, 83);
    // A trailing digit is compared as a character, like any letter. dc_chat_add_group_member_adp2
    // (84) sorts before dc_chat_add_group_participant (85) because 'm' comes before 'p', not
    // because of the 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_add_group_member_adp2, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_add_group_participant, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_add_group_participant_new, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_bot_fragment, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_bot_receiver_text, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_bot_sender_text, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_create_group_frag, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_edit_image_activity, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_edit_image_fragment, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_group_detail_sheet, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_message_fragment, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_receiver_image_message, 95);
    // A name that differs only in a version suffix is a separate layout with its own number.
    // dc_cme_adapter_v1_5 gets 110 and dc_cme_adapter_v2_0 gets 111, because '1' sorts before '2'.
    // Looking up one version never returns the other's number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_receiver_text_message, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_search_list_activity, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_sender_image_message, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_sender_text_message, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_system_alert, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_chat_time, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resource_player_view, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_detail_adp, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_detail_frag, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_list_activity, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_list_adp, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_list_adp_top, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_list_frag, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_clinical_resources_player_walkthrough_fragment, 109);
    // dc_cme_watch_video_dialog (124) is followed by dc_comment_box (125). "cme" sorts before
    // "com" because 'e' comes before 'o' at the third letter after "dc_c". The table is compared
    // character by character, not grouped by feature.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_adapter_v1_5, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_adapter_v2_0, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_add_offline_header_adapter, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_certificate_adapter, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_certificate_detail_fragment, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_detail_fragment, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_full_detail_fragment, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_image_option_popup, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_list_fragment_v1_5, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_question_fragment, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_question_preview_adapter, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_quiz_image_option_adapter_new, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_quiz_text_option_adapter, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_result_fragment, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_cme_watch_video_dialog, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_comment_box, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_comment_card, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_about, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_add_remove_members_fragment, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_advance_settings, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_create_and_list_fragment, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_create_new_fragment, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_detail_fragment, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_existing_users_fragment, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_header, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_invite_doctors_fragment, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_list_fragment, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_public_adapter, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_review_members_fragment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_community_search_adapter, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_complete_profile_card, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_congratulation_screen_fragment, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_activity, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_count_header, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_list_fragment, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_nudge, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_pending_with_suggestion, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_request_sent_fragment, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_connection_sublist_fragment, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_country_dialog_adapter, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_delete_profile_fragment, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_delete_reasons_fragment, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_language_full_screen, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_posting_by, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_select_community, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_simple, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_speciality, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_therapeutic, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_tnc, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_university, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_adapter_webinar_registration_form, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_clinic_consent, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_clinic_progress, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_country_list, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_exit_community, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_list_fragment, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_list_new_bottomsheet_fragment, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_list_new_fragment, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_privacy_community, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_speciality_new_adapter, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_therapeutic_fragment, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_tnc_fragment, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_dialog_webinar_consent, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doc_download_list_fragment, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doc_video_detail_adapter, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doctalk_adapter, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doctalk_detail_fragment_new, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doctalk_list_fragment, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doctalk_related_video_adapter, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doctalk_speaker_detail_fragment, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_doctalk_video_adapter, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_drug_detail_web_adapter, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_drug_list_adapter, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_e_detailing_missing_fragment, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_edetailing_activity, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_edit_comment_fragment, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_editor_choice_adapter, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_editor_choice_article_adapter, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_editor_choice_clinical_cases_adapter, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_editor_choice_detail_activity, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_adp, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_channel, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_channel_detail, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_channel_expandable_parent, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_child_channel, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_child_drugs, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_drugs, 197);
    // Shared prefixes are split on the first differing character. dc_event_detail_adapter_main
    // (212), dc_event_detail_fragment (213) and dc_event_detail_new_fragment (214) follow 'a', 'f'
    // and 'n' after "dc_event_detail_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_drugs_grid_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_sub_child_channel, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharma_sub_child_drugs, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharmadetail_fragment, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_epharmalisting_fragment, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_activity, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_activity_adapter, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_adapter, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_all_session_card, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_attendance_parent_adp, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_days_list, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_days_media_adp, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_days_session_adp, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_detail_about_fragment, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_detail_adapter_main, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_detail_fragment, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_detail_new_fragment, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_enter_comment, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_folder_adp, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_histroy, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_home_fragment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_media_full_screen, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_media_list, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_media_listing_fragment, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_media_listing_item, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_misc_adapter, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_my_stats_popup, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_other_adapter, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_schedule_fragment, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_search_adapter, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_select_days, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_speaker_listing_fragment, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_speaker_listing_item, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_sponsor_adapter, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_tab_item_fragment, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_event_virtual_booth_adapter, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_eventattendance_child_adp, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_eventattendance_subchild_adp, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_explore_child_adp, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_explore_fragment, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_explore_parent_adp, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_feed_meta_preview, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_feed_more_option_sheet, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_feed_vp, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_festive_message_card_fragment, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_festive_message_card_small_size_fragment, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_filter_cme_adapter_v1_5, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_filter_speciality_adapter, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_five_card_custom, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_forward_flow_list_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_four_card_custom, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_association_pager, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_benefits_pager, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_chat, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_chat_list, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_detail_list, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_feed_detail, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_feed_posted_in, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_full_screen_activity, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_hold_activity, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_invite_code, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_onboarding_get_started, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_onboarding_register_form_v1_5, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_select_association, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_select_profession1, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_fragment_upload_document_v1_5, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_adapter, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_adapter_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_banner_adapter, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_detail_activity, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_detail_fragment, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_final_leaderboard, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_leaderboard_activity, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_leaderboard_adapter, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_game_ncp_listing_activity, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_generic_masking, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_get_started_pager_fragment, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_global_loading, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_gr_pharma_channel_drug_adapter, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_gr_tutorial_fragment, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_grand_round_adapter, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_grand_round_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_grand_round_quick_action_bar, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_group_chat_crop_image, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_group_selected_member_adp, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_high_priority_in_app, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_in_app_dialog, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_info_description_dialog, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_interest_adp, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_invite_code_input_dialog, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_invite_profile_layout, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_language_full_screen, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_layout_dialog, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_like_dialog_list, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_list_fragment, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_master_screen, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_audio_layout, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_document_layout, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_full_screen, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_full_screen_activity, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_image_horizontal_layout, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_image_layout, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_overlay, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_pager_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_media_video_layout, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_my_community_adapter, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_my_vault_more_option_adapter, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_my_vault_total_point_adapter, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_navigation_help_adp, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_navigation_item_adp_new, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_ncp_list_fragment, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_calender_date_adapter, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_calender_event_adapter, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_calender_fragment, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_calender_time_adapter, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_connection_list, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_drug_detail_fragment, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_drug_list_fragment, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_event_home_fragment, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_new_list_dialog_fragment, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_no_community_layout, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_notification_adapter, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_notification_adapter_connect_suggestion, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_notification_header, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_notification_image, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_notification_non_image, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_nudge_header_adapter, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_nudge_screen_fragment, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_one_card_custom, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_other_details, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_other_details_fill_adp, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_other_details_fragment, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_payment_webview_fragment, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_pharma_new_adapter, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_pinned_layout, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_poll_item, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_poll_parent_adapter, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_poll_webinar_adapter, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_post_speciality_tag_fragment, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_post_tag_fragment, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_post_tag_list, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_posting_draft, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_posting_draft_adp, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_posting_feed, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_posting_feed_step1, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_posting_feed_step1_ask_question, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_posting_feed_step1_case, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_product_feedback_dialog, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_product_filter_dialog, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profession_adapter, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_activity, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_association_adapter, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_completed_adapter, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_edit_frag, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_fragment, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_header_adp, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_info_frag, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_location_fragment, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_reward_adapter, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_save_frag, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_search_list_fragment, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_stats, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_profile_view_v1_5, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_progress_layout, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_punch_fragment, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_quick_action_bar_item, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_refer_earn_fragment, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_refer_option_adapter, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_report_fragment, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_repost_feed_step_one, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_rv_all_session_card, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_rv_event_session_card, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_rv_eventschedule_daytime, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_rv_medcomp, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_rv_upcoming_adapter, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_sample_adapter, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_sample_request_fragment, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_samvaad_receiver_image_message, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_samvaad_receiver_text_message, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_samvaad_sender_image_message, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_samvaad_sender_text_message, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_activity, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_adapter_clinical_resource, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_adapter_cme, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_adapter_feed, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_adapter_survey, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_adapter_user, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_channel, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_drug, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_editor_choice, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_filter_dialog, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_fragment, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_history_placeholder_adp, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_list_fragment, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_pharma, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_recyler_view, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_term_adp, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_search_view, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_seprator_adp, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_session_detail_adapter_main, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_settings_fragment, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_share_bottom_sheet, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_share_with_connection, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_six_card_custom, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_speaker_adapter, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_speaker_event_adapter, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_speaker_list_adapter, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_speciality_adapter, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_story_clinical_cases_layout, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_story_tutorial_gr, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_story_webinar_layout, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_subsribe_drug_dialog, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_success_dialog, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_suggestion_detail_adapter, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_suggestion_explore_adapter, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_suggestion_list_adapter, 413);
    // A name that is a prefix of another sorts first. dc_tutorial_pip takes 428, before
    // dc_tutorial_pip_welcome_screen at 429 and its longer variant at 430. The same rule places
    // dc_adapter_upload_document (48) before dc_adapter_upload_document_header (49).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_suggestion_post_adapter, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_survey_adapter, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_survey_result_fragment, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_switch_video_dialog, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tab_item_list_fragment, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tab_list_fragment, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tab_list_fragment_new, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tag_feed_list, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_three_button_adapter, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_three_card_custom, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tnc_update_dialog, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_toolbar_game_leaderboard, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_explore, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_hamburger, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_pip, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_pip_welcome_screen, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_pip_welcome_screen_samsung, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_post, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_search, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_tutorial_tag_user, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_two_card_custom, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_ui_user, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_upcoming_event_fragment, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_upvote_card, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_upvote_header_card, 438);
    // drawer_top_layout_new (453) and drawer_top_layout_v1_5 (454) are separate layouts with
    // separate numbers. 'n' sorts before 'v', so the "new" variant gets the lower number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_verify_card_generic_v1_5, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_video_hower_view, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_video_player, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_video_quality_dialog_adapter, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_watch_time_dialog, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_watch_time_dialog_v2, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_webinar_stats_adapter, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_webinar_stats_list_fragment, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_webview_fragment, 447);
    // Names beginning "dcchat" and "dclanding" come after every "dc_" name. The underscore (code
    // 95) sorts before the letter c (code 99), which is why these start at 448, right after
    // dc_webview_fragment at 447. Insert a new name where that character-by-character order puts
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dcchat_group_edit_name_dialog, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dclanding_home_screen, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dclanding_home_screen_v1, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dialog_audio_recorder, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dialog_delete_profile, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.drawer_top_layout_new, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.drawer_top_layout_v1_5, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.fragment_bottom_sheet_final_confirmation_inactivate_community, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.fragment_bottomsheet_exit_registration, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.fragment_cme_module_next_stage, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.fragment_d_c_clinical_resources_v_p, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.fragment_editor_choice_list_detail, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.generic_horizontal_list_main_layout, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.horizontal_progress_bar, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.nudge_us_registration, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.nudge_us_verified_user, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.posting_by_layout, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.posting_choice_bottom, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.posting_speciality_and_options_bottom, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.share_bottom_sheet, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.speciality_tag_item, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.story_circular_image_view, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.story_gr_view, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.story_repost_fragment, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.story_repost_fragment_v2, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.template_card, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.tool_bar_fragment, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.toolbar_global, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.toolbar_minimal, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.user_story_tagged_user_item, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.webinar_cme_lock_layout, 478);
    // This is the 479th entry, which matches the capacity passed to the SparseIntArray
    // constructor. All puts therefore fit the arrays allocated up front, with no regrowth during
    // class initialization. Adding a layout still works past that count, but the backing arrays
    // are then reallocated and copied. Keep the capacity and the last number equal when appending.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.white_newtool, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetro.mychat.R.layout.dc_sample_activity, LAYOUT_DCSAMPLEACTIVITY);
  }

  /**
   * Maps a layout id to the generated binding class for that layout. A binding is built only after
   * the root view's tag names the exact layout expected for that id, so a view inflated from one
   * layout is never wrapped in another layout's binding class.
   */
  // Creates the view data binding for internal layout ids 1 to 50, choosing the generated
  // class by id and checking the view's tag; unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case can fall through into the next
    // one. Ids with no case, such as 0, negative values or anything above 50, skip the switch
    // entirely and reach the null return at the end.
    switch(internalId) {
      // The case number and the layout name inside it belong together. Moving a layout to a
      // different case number makes every view of that layout fail its tag check and throw,
      // because the tag it carries names a layout that the new id does not expect.
      case 1: {
        // The tag is compared as an exact string, with the literal on the left. A null tag
        // therefore gives false here and ends in the IllegalArgumentException below rather than a
        // NullPointerException. The accepted form is "layout/" plus the layout name plus "_0". Any
        // other suffix, any other prefix, or a tag that is not a String fails the check.
        if ("layout/activity_community_0".equals(tag)) {
          // The binding takes the component first and the root view second; every case uses the
          // same argument order.
          return new ActivityCommunityBindingImpl(component, view);
        }
        // Thrown rather than returning null, so a view whose tag does not match its id is reported
        // with the expected layout name and the tag it actually carried. This keeps a mismatch
        // distinct from an id the method does not handle at all.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for activity_community is invalid. Received: "));
      }
      // activity_community and activity_dccommunity differ only by two letters. Because the
      // comparison is exact, each id accepts only its own tag, and neither layout can be bound
      // through the other's case.
      case 2: {
        if ("layout/activity_dccommunity_0".equals(tag)) {
          return new ActivityDccommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for activity_dccommunity is invalid. Received: "));
      }
      // activity_full_scanner and activity_scanner share the ending of their names but are
      // separate layouts. A view tagged for one is rejected under the other's id.
      case 3: {
        if ("layout/activity_full_scanner_0".equals(tag)) {
          return new ActivityFullScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for activity_full_scanner is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for activity_scanner is invalid. Received: "));
      }
      case 5: {
        if ("layout/alert_app_refresh_0".equals(tag)) {
          return new AlertAppRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for alert_app_refresh is invalid. Received: "));
      }
      case 6: {
        if ("layout/alert_cme_not_accessible_module_0".equals(tag)) {
          return new AlertCmeNotAccessibleModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for alert_cme_not_accessible_module is invalid. Received: "));
      }
      case 7: {
        if ("layout/bottom_sheet_confirmation_inactivate_community_0".equals(tag)) {
          return new BottomSheetConfirmationInactivateCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for bottom_sheet_confirmation_inactivate_community is invalid. Received: "));
      }
      case 8: {
        if ("layout/bottom_sheet_reject_join_request_0".equals(tag)) {
          return new BottomSheetRejectJoinRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for bottom_sheet_reject_join_request is invalid. Received: "));
      }
      case 9: {
        if ("layout/bottom_sheet_withdraw_join_request_0".equals(tag)) {
          return new BottomSheetWithdrawJoinRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for bottom_sheet_withdraw_join_request is invalid. Received: "));
      }
      case 10: {
        if ("layout/create_msg_story_0".equals(tag)) {
          return new CreateMsgStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for create_msg_story is invalid. Received: "));
      }
      case 11: {
        if ("layout/create_story_tag_user_fragment_0".equals(tag)) {
          return new CreateStoryTagUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for create_story_tag_user_fragment is invalid. Received: "));
      }
      case 12: {
        if ("layout/dc_about_channel_0".equals(tag)) {
          return new DcAboutChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_about_channel is invalid. Received: "));
      }
      case 13: {
        if ("layout/dc_about_speaker_fragment_0".equals(tag)) {
          return new DcAboutSpeakerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_about_speaker_fragment is invalid. Received: "));
      }
      case 14: {
        if ("layout/dc_activity_frame_0".equals(tag)) {
          return new DcActivityFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_activity_frame is invalid. Received: "));
      }
      case 15: {
        if ("layout/dc_activity_player_0".equals(tag)) {
          return new DcActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_activity_player is invalid. Received: "));
      }
      case 16: {
        if ("layout/dc_adapter_association_feed_0".equals(tag)) {
          return new DcAdapterAssociationFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_association_feed is invalid. Received: "));
      }
      case 17: {
        if ("layout/dc_adapter_auto_comment_item_0".equals(tag)) {
          return new DcAdapterAutoCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_auto_comment_item is invalid. Received: "));
      }
      case 18: {
        if ("layout/dc_adapter_auto_field_view_0".equals(tag)) {
          return new DcAdapterAutoFieldViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_auto_field_view is invalid. Received: "));
      }
      case 19: {
        if ("layout/dc_adapter_community_card_0".equals(tag)) {
          return new DcAdapterCommunityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_community_card is invalid. Received: "));
      }
      case 20: {
        if ("layout/dc_adapter_community_feed_0".equals(tag)) {
          return new DcAdapterCommunityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_community_feed is invalid. Received: "));
      }
      case 21: {
        if ("layout/dc_adapter_community_list_0".equals(tag)) {
          return new DcAdapterCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_community_list is invalid. Received: "));
      }
      case 22: {
        if ("layout/dc_adapter_community_member_0".equals(tag)) {
          return new DcAdapterCommunityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_community_member is invalid. Received: "));
      }
      case 23: {
        if ("layout/dc_adapter_connection_received_0".equals(tag)) {
          return new DcAdapterConnectionReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_connection_received is invalid. Received: "));
      }
      case 24: {
        if ("layout/dc_adapter_create_group_0".equals(tag)) {
          return new DcAdapterCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_create_group is invalid. Received: "));
      }
      case 25: {
        if ("layout/dc_adapter_event_media_full_screen_0".equals(tag)) {
          return new DcAdapterEventMediaFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_event_media_full_screen is invalid. Received: "));
      }
      case 26: {
        if ("layout/dc_adapter_feed_0".equals(tag)) {
          return new DcAdapterFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_feed is invalid. Received: "));
      }
      case 27: {
        if ("layout/dc_adapter_feed_comment_0".equals(tag)) {
          return new DcAdapterFeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_feed_comment is invalid. Received: "));
      }
      case 28: {
        if ("layout/dc_adapter_feed_poll_0".equals(tag)) {
          return new DcAdapterFeedPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_feed_poll is invalid. Received: "));
      }
      // The healthcard layouts are distinct layouts with distinct classes: the festive variant at
      // 29 and the plain, default and editable variants at 34 to 36. An exact match keeps a view
      // tagged for one variant from being accepted under another id, even where one name is a
      // prefix of another.
      case 29: {
        if ("layout/dc_adapter_festive_healthcard_0".equals(tag)) {
          return new DcAdapterFestiveHealthcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_festive_healthcard is invalid. Received: "));
      }
      case 30: {
        if ("layout/dc_adapter_footer_view_0".equals(tag)) {
          return new DcAdapterFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_footer_view is invalid. Received: "));
      }
      case 31: {
        if ("layout/dc_adapter_form_field_type_0".equals(tag)) {
          return new DcAdapterFormFieldTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_form_field_type is invalid. Received: "));
      }
      case 32: {
        if ("layout/dc_adapter_gr_story_card_0".equals(tag)) {
          return new DcAdapterGrStoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_gr_story_card is invalid. Received: "));
      }
      case 33: {
        if ("layout/dc_adapter_header_view_0".equals(tag)) {
          return new DcAdapterHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_header_view is invalid. Received: "));
      }
      // The tag "layout/dc_adapter_healthcard_0" does not match
      // "layout/dc_adapter_healthcard_default_0". String.equals is not a prefix test, so the
      // shorter name never captures the longer variants.
      case 34: {
        if ("layout/dc_adapter_healthcard_0".equals(tag)) {
          return new DcAdapterHealthcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_healthcard is invalid. Received: "));
      }
      case 35: {
        if ("layout/dc_adapter_healthcard_default_0".equals(tag)) {
          return new DcAdapterHealthcardDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_healthcard_default is invalid. Received: "));
      }
      case 36: {
        if ("layout/dc_adapter_healthcard_editable_0".equals(tag)) {
          return new DcAdapterHealthcardEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_healthcard_editable is invalid. Received: "));
      }
      case 37: {
        if ("layout/dc_adapter_live_fullscreen_comment_0".equals(tag)) {
          return new DcAdapterLiveFullscreenCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_live_fullscreen_comment is invalid. Received: "));
      }
      // dc_adapter_no_gr_story at 38 and dc_adapter_gr_story_card at 32 are separate layouts. Each
      // is accepted only under its own id.
      case 38: {
        if ("layout/dc_adapter_no_gr_story_0".equals(tag)) {
          return new DcAdapterNoGrStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_no_gr_story is invalid. Received: "));
      }
      case 39: {
        if ("layout/dc_adapter_public_community_card_0".equals(tag)) {
          return new DcAdapterPublicCommunityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_public_community_card is invalid. Received: "));
      }
      case 40: {
        if ("layout/dc_adapter_public_community_list_0".equals(tag)) {
          return new DcAdapterPublicCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_public_community_list is invalid. Received: "));
      }
      case 41: {
        if ("layout/dc_adapter_saved_tab_0".equals(tag)) {
          return new DcAdapterSavedTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_saved_tab is invalid. Received: "));
      }
      case 42: {
        if ("layout/dc_adapter_search_other_0".equals(tag)) {
          return new DcAdapterSearchOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_search_other is invalid. Received: "));
      }
      case 43: {
        if ("layout/dc_adapter_select_media_days_0".equals(tag)) {
          return new DcAdapterSelectMediaDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_select_media_days is invalid. Received: "));
      }
      case 44: {
        if ("layout/dc_adapter_share_connection_0".equals(tag)) {
          return new DcAdapterShareConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_share_connection is invalid. Received: "));
      }
      case 45: {
        if ("layout/dc_adapter_speaker_timing_0".equals(tag)) {
          return new DcAdapterSpeakerTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_speaker_timing is invalid. Received: "));
      }
      case 46: {
        if ("layout/dc_adapter_speciality_0".equals(tag)) {
          return new DcAdapterSpecialityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_speciality is invalid. Received: "));
      }
      case 47: {
        if ("layout/dc_adapter_upload_doc_image_0".equals(tag)) {
          return new DcAdapterUploadDocImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_upload_doc_image is invalid. Received: "));
      }
      // dc_adapter_upload_document at 48 and dc_adapter_upload_document_header at 49 start with
      // the same text. A header view handed in with id 48 fails this check and throws rather than
      // getting the document binding.
      case 48: {
        if ("layout/dc_adapter_upload_document_0".equals(tag)) {
          return new DcAdapterUploadDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_upload_document is invalid. Received: "));
      }
      case 49: {
        if ("layout/dc_adapter_upload_document_header_0".equals(tag)) {
          return new DcAdapterUploadDocumentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_upload_document_header is invalid. Received: "));
      }
      // This is the highest id handled here. A layout added to this switch needs its own case with
      // a matching tag string, otherwise views of that layout reach the null return or the wrong
      // throw.
      case 50: {
        if ("layout/dc_adapter_user_0".equals(tag)) {
          return new DcAdapterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_user is invalid. Received: "));
      }
    }
    // Reached only when internalId matched no case. Every matched id has already returned a
    // binding or thrown, so null here always means the id is outside the handled range.
    return null;
  }

  /**
   * Maps the internal layout ids 51 to 100 onto their generated binding classes for the androidx
   * data binding runtime. The ids run in layout-name order, not in the order of the imports above.
   * For example, 76 is dc_channel_detail and 77 is dc_channel_detail_adapter, while the imports list
   * the adapter class first. Each id must stay paired with its own tag string and binding class.
   * Moving one without the others would build the wrong binding or reject a valid view.
   */
  // Creates the binding for internal layout ids 51..100, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Ids that match no case, whether below 51, above 100 or negative, skip the switch and reach
    // the null return at the end.
    switch(internalId) {
      case 51: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // compares false instead of failing here. Such a view ends in the IllegalArgumentException
        // below, not a NullPointerException. Only the exact string is accepted, including the "_0"
        // suffix.
        if ("layout/dc_adapter_user_community_0".equals(tag)) {
          return new DcAdapterUserCommunityBindingImpl(component, view);
        }
        // The tag decides only whether the view is accepted. It is never used to look up another
        // id. A view tagged "layout/dc_chat_bot_fragment_0" that arrives with id 94 throws here.
        // It is not routed to case 87. The received tag is passed along with the message, which
        // names the layout that was expected, so the id and the view that disagree can both be
        // traced from the exception.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_user_community is invalid. Received: "));
      }
      case 52: {
        if ("layout/dc_adapter_user_community_pending_0".equals(tag)) {
          return new DcAdapterUserCommunityPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_user_community_pending is invalid. Received: "));
      }
      case 53: {
        if ("layout/dc_adapter_webinar_comment_0".equals(tag)) {
          return new DcAdapterWebinarCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_adapter_webinar_comment is invalid. Received: "));
      }
      case 54: {
        if ("layout/dc_add_feed_adapter_0".equals(tag)) {
          return new DcAddFeedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_add_feed_adapter is invalid. Received: "));
      }
      case 55: {
        if ("layout/dc_add_skp_points_fragment_0".equals(tag)) {
          return new DcAddSkpPointsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_add_skp_points_fragment is invalid. Received: "));
      }
      case 56: {
        if ("layout/dc_alert_loading_dialog_0".equals(tag)) {
          return new DcAlertLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_alert_loading_dialog is invalid. Received: "));
      }
      case 57: {
        if ("layout/dc_association_pager_dialog_0".equals(tag)) {
          return new DcAssociationPagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_association_pager_dialog is invalid. Received: "));
      }
      case 58: {
        if ("layout/dc_auto_comment_suggestion_0".equals(tag)) {
          return new DcAutoCommentSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_auto_comment_suggestion is invalid. Received: "));
      }
      case 59: {
        if ("layout/dc_banner_pager_adapter_0".equals(tag)) {
          return new DcBannerPagerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_banner_pager_adapter is invalid. Received: "));
      }
      case 60: {
        if ("layout/dc_banner_pager_fragment_0".equals(tag)) {
          return new DcBannerPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_banner_pager_fragment is invalid. Received: "));
      }
      case 61: {
        if ("layout/dc_blank_layout_0".equals(tag)) {
          return new DcBlankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_blank_layout is invalid. Received: "));
      }
      case 62: {
        if ("layout/dc_bookmark_activity_0".equals(tag)) {
          return new DcBookmarkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_bookmark_activity is invalid. Received: "));
      }
      case 63: {
        if ("layout/dc_bottom_sheet_country_list_fragment_0".equals(tag)) {
          return new DcBottomSheetCountryListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_bottom_sheet_country_list_fragment is invalid. Received: "));
      }
      case 64: {
        if ("layout/dc_bottom_sheet_language_list_fragment_0".equals(tag)) {
          return new DcBottomSheetLanguageListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_bottom_sheet_language_list_fragment is invalid. Received: "));
      }
      case 65: {
        if ("layout/dc_bottom_sheet_list_fragment_0".equals(tag)) {
          return new DcBottomSheetListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_bottom_sheet_list_fragment is invalid. Received: "));
      }
      case 66: {
        if ("layout/dc_bottom_sheet_video_list_fragment_0".equals(tag)) {
          return new DcBottomSheetVideoListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_bottom_sheet_video_list_fragment is invalid. Received: "));
      }
      case 67: {
        if ("layout/dc_calender_event_adapter_0".equals(tag)) {
          return new DcCalenderEventAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_calender_event_adapter is invalid. Received: "));
      }
      case 68: {
        if ("layout/dc_calender_fragment_0".equals(tag)) {
          return new DcCalenderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_calender_fragment is invalid. Received: "));
      }
      case 69: {
        if ("layout/dc_calender_sublist_fragment_0".equals(tag)) {
          return new DcCalenderSublistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_calender_sublist_fragment is invalid. Received: "));
      }
      case 70: {
        if ("layout/dc_caption_thanks_dialog_0".equals(tag)) {
          return new DcCaptionThanksDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_caption_thanks_dialog is invalid. Received: "));
      }
      case 71: {
        if ("layout/dc_channel_about_us_fragment_0".equals(tag)) {
          return new DcChannelAboutUsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_about_us_fragment is invalid. Received: "));
      }
      case 72: {
        if ("layout/dc_channel_adp_0".equals(tag)) {
          return new DcChannelAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_adp is invalid. Received: "));
      }
      case 73: {
        if ("layout/dc_channel_adp_full_screen_0".equals(tag)) {
          return new DcChannelAdpFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_adp_full_screen is invalid. Received: "));
      }
      case 74: {
        if ("layout/dc_channel_child_adp_0".equals(tag)) {
          return new DcChannelChildAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_child_adp is invalid. Received: "));
      }
      case 75: {
        if ("layout/dc_channel_child_filter_adp_0".equals(tag)) {
          return new DcChannelChildFilterAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_child_filter_adp is invalid. Received: "));
      }
      // The id for dc_channel_detail is one lower than dc_channel_detail_adapter's. The shorter
      // name sorts first, even though its class is imported after the adapter's.
      case 76: {
        if ("layout/dc_channel_detail_0".equals(tag)) {
          return new DcChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_detail is invalid. Received: "));
      }
      case 77: {
        if ("layout/dc_channel_detail_adapter_0".equals(tag)) {
          return new DcChannelDetailAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_detail_adapter is invalid. Received: "));
      }
      case 78: {
        if ("layout/dc_channel_explore_adp_0".equals(tag)) {
          return new DcChannelExploreAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_explore_adp is invalid. Received: "));
      }
      case 79: {
        if ("layout/dc_channel_full_screen_fragment_0".equals(tag)) {
          return new DcChannelFullScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_full_screen_fragment is invalid. Received: "));
      }
      case 80: {
        if ("layout/dc_channel_main_activity_0".equals(tag)) {
          return new DcChannelMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_main_activity is invalid. Received: "));
      }
      case 81: {
        if ("layout/dc_channel_main_fragment_0".equals(tag)) {
          return new DcChannelMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_main_fragment is invalid. Received: "));
      }
      case 82: {
        if ("layout/dc_channel_parent_filter_adp_0".equals(tag)) {
          return new DcChannelParentFilterAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_parent_filter_adp is invalid. Received: "));
      }
      case 83: {
        if ("layout/dc_channel_pharma_detail_0".equals(tag)) {
          return new DcChannelPharmaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_channel_pharma_detail is invalid. Received: "));
      }
      // The layout name here ends in "adp2", so the tag must be
      // "layout/dc_chat_add_group_member_adp2_0", with the digit kept before the "_0" suffix.
      case 84: {
        if ("layout/dc_chat_add_group_member_adp2_0".equals(tag)) {
          return new DcChatAddGroupMemberAdp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_add_group_member_adp2 is invalid. Received: "));
      }
      case 85: {
        if ("layout/dc_chat_add_group_participant_0".equals(tag)) {
          return new DcChatAddGroupParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_add_group_participant is invalid. Received: "));
      }
      // This tag and the one in case 85 share a prefix, but equals compares the whole string. A
      // view tagged for dc_chat_add_group_participant is rejected here, and a view tagged for this
      // layout is rejected there.
      case 86: {
        if ("layout/dc_chat_add_group_participant_new_0".equals(tag)) {
          return new DcChatAddGroupParticipantNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_add_group_participant_new is invalid. Received: "));
      }
      case 87: {
        if ("layout/dc_chat_bot_fragment_0".equals(tag)) {
          return new DcChatBotFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_bot_fragment is invalid. Received: "));
      }
      case 88: {
        if ("layout/dc_chat_bot_receiver_text_0".equals(tag)) {
          return new DcChatBotReceiverTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_bot_receiver_text is invalid. Received: "));
      }
      case 89: {
        if ("layout/dc_chat_bot_sender_text_0".equals(tag)) {
          return new DcChatBotSenderTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_bot_sender_text is invalid. Received: "));
      }
      case 90: {
        if ("layout/dc_chat_create_group_frag_0".equals(tag)) {
          return new DcChatCreateGroupFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_create_group_frag is invalid. Received: "));
      }
      case 91: {
        if ("layout/dc_chat_edit_image_activity_0".equals(tag)) {
          return new DcChatEditImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_edit_image_activity is invalid. Received: "));
      }
      case 92: {
        if ("layout/dc_chat_edit_image_fragment_0".equals(tag)) {
          return new DcChatEditImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_edit_image_fragment is invalid. Received: "));
      }
      case 93: {
        if ("layout/dc_chat_group_detail_sheet_0".equals(tag)) {
          return new DcChatGroupDetailSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_group_detail_sheet is invalid. Received: "));
      }
      // As a worked case, id 94 with tag "layout/dc_chat_message_fragment_0" yields a
      // DcChatMessageFragmentBindingImpl. Any other tag with id 94 throws.
      case 94: {
        if ("layout/dc_chat_message_fragment_0".equals(tag)) {
          return new DcChatMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_message_fragment is invalid. Received: "));
      }
      case 95: {
        if ("layout/dc_chat_receiver_image_message_0".equals(tag)) {
          return new DcChatReceiverImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_receiver_image_message is invalid. Received: "));
      }
      case 96: {
        if ("layout/dc_chat_receiver_text_message_0".equals(tag)) {
          return new DcChatReceiverTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_receiver_text_message is invalid. Received: "));
      }
      case 97: {
        if ("layout/dc_chat_search_list_activity_0".equals(tag)) {
          return new DcChatSearchListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_search_list_activity is invalid. Received: "));
      }
      case 98: {
        if ("layout/dc_chat_sender_image_message_0".equals(tag)) {
          return new DcChatSenderImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_sender_image_message is invalid. Received: "));
      }
      case 99: {
        if ("layout/dc_chat_sender_text_message_0".equals(tag)) {
          return new DcChatSenderTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_sender_text_message is invalid. Received: "));
      }
      // This is the highest id this method handles. An id of 101 or more is not matched by any
      // case and falls through to the null return.
      case 100: {
        if ("layout/dc_chat_system_alert_0".equals(tag)) {
          return new DcChatSystemAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_system_alert is invalid. Received: "));
      }
    }
    // An id outside 51 to 100 yields null rather than an exception. A tag mismatch on a handled id
    // throws instead. The caller has to treat a null result as an id this method does not cover,
    // and not as a bad view.
    return null;
  }

  /**
   * Turns a layout id and the tag found on that layout's root view into a generated binding
   * instance. Both values must agree: the id selects a case and the tag must then match that case's
   * string exactly.
   */
  /**
   * Maps a layout id (101 to 150) and its tag to the matching generated view binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one.
    // Only an id outside 101 to 150 leaves the switch and reaches the final return.
    switch(localizedLayoutId) {
          // In this range the ids follow the layout names in alphabetical order, from dc_chat_time
          // at 101 to dc_delete_profile_fragment at 150. Within each case, the tag string, the
          // binding class and the name in the error message must all refer to the same layout.
          case  101: {
        // The literal is on the left of equals, so a null tag does not raise a
        // NullPointerException. It yields false and ends in the IllegalArgumentException below.
        // The tag is typed Object, so a value that is not a String never matches either. The match
        // is exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/dc_chat_time_0".equals(tag)) {
          return new DcChatTimeBindingImpl(component, view);
        }
        // A known id paired with the wrong tag is treated as an error rather than returning null.
        // For example, id 101 with the tag "layout/dc_comment_box_0" throws here, even though that
        // tag is valid for id 125. The check is never skipped for cases that look unambiguous.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_chat_time is invalid. Received: "));
      }
      case  102: {
        if ("layout/dc_clinical_resource_player_view_0".equals(tag)) {
          return new DcClinicalResourcePlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resource_player_view is invalid. Received: "));
      }
      case  103: {
        if ("layout/dc_clinical_resources_detail_adp_0".equals(tag)) {
          return new DcClinicalResourcesDetailAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_detail_adp is invalid. Received: "));
      }
      case  104: {
        if ("layout/dc_clinical_resources_detail_frag_0".equals(tag)) {
          return new DcClinicalResourcesDetailFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_detail_frag is invalid. Received: "));
      }
      case  105: {
        if ("layout/dc_clinical_resources_list_activity_0".equals(tag)) {
          return new DcClinicalResourcesListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_list_activity is invalid. Received: "));
      }
      case  106: {
        if ("layout/dc_clinical_resources_list_adp_0".equals(tag)) {
          return new DcClinicalResourcesListAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_list_adp is invalid. Received: "));
      }
      case  107: {
        if ("layout/dc_clinical_resources_list_adp_top_0".equals(tag)) {
          return new DcClinicalResourcesListAdpTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_list_adp_top is invalid. Received: "));
      }
      case  108: {
        // In the layout name the version is written "v1_5", while the class name carries it as
        // "V15". The expected tag is therefore "layout/dc_cme_adapter_v1_5_0", with the "_0"
        // suffix after the version.
        if ("layout/dc_clinical_resources_list_frag_0".equals(tag)) {
          // This tag differs from the one in case 110 only in its version part, "v2_0" against
          // "v1_5". If the two case bodies were swapped, every lookup for either layout would
          // throw.
          return new DcClinicalResourcesListFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_list_frag is invalid. Received: "));
      }
      case  109: {
        if ("layout/dc_clinical_resources_player_walkthrough_fragment_0".equals(tag)) {
          return new DcClinicalResourcesPlayerWalkthroughFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_clinical_resources_player_walkthrough_fragment is invalid. Received: "));
      }
      // The "_new" part belongs to the layout name itself. It appears in the tag, in the class
      // name as "New" and in the error message, so all three have to change together if the layout
      // is renamed.
      case  110: {
        // This layout name has no "_new" part, unlike the image option layout at 121, even though
        // the two are neighbours. Each tag is compared exactly, so the two cannot be used in place
        // of each other.
        if ("layout/dc_cme_adapter_v1_5_0".equals(tag)) {
          return new DcCmeAdapterV15BindingImpl(component, view);
        }
        // Ids 125 and 126 both start with "dc_comment_" and differ only in the last word. A tag
        // from one of these layouts sent with the other's id throws.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_adapter_v1_5 is invalid. Received: "));
      }
      case  111: {
        if ("layout/dc_cme_adapter_v2_0_0".equals(tag)) {
          return new DcCmeAdapterV20BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_adapter_v2_0 is invalid. Received: "));
      }
      case  112: {
        if ("layout/dc_cme_add_offline_header_adapter_0".equals(tag)) {
          return new DcCmeAddOfflineHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_add_offline_header_adapter is invalid. Received: "));
      }
      case  113: {
        if ("layout/dc_cme_certificate_adapter_0".equals(tag)) {
          return new DcCmeCertificateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_certificate_adapter is invalid. Received: "));
      }
      case  114: {
        if ("layout/dc_cme_certificate_detail_fragment_0".equals(tag)) {
          return new DcCmeCertificateDetailFragmentBindingImpl(component, view);
        }
        // The country dialog sits between the connection group and dc_delete_profile_fragment
        // because the ids follow alphabetical order.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_certificate_detail_fragment is invalid. Received: "));
      }
      case  115: {
        if ("layout/dc_cme_detail_fragment_0".equals(tag)) {
          return new DcCmeDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_detail_fragment is invalid. Received: "));
      }
      case  116: {
        if ("layout/dc_cme_full_detail_fragment_0".equals(tag)) {
          return new DcCmeFullDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_full_detail_fragment is invalid. Received: "));
      }
      case  117: {
        if ("layout/dc_cme_image_option_popup_0".equals(tag)) {
          return new DcCmeImageOptionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_image_option_popup is invalid. Received: "));
      }
      case  118: {
        if ("layout/dc_cme_list_fragment_v1_5_0".equals(tag)) {
          return new DcCmeListFragmentV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_list_fragment_v1_5 is invalid. Received: "));
      }
      case  119: {
        if ("layout/dc_cme_question_fragment_0".equals(tag)) {
          return new DcCmeQuestionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_question_fragment is invalid. Received: "));
      }
      case  120: {
        if ("layout/dc_cme_question_preview_adapter_0".equals(tag)) {
          return new DcCmeQuestionPreviewAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_question_preview_adapter is invalid. Received: "));
      }
      case  121: {
        if ("layout/dc_cme_quiz_image_option_adapter_new_0".equals(tag)) {
          return new DcCmeQuizImageOptionAdapterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_quiz_image_option_adapter_new is invalid. Received: "));
      }
      case  122: {
        if ("layout/dc_cme_quiz_text_option_adapter_0".equals(tag)) {
          return new DcCmeQuizTextOptionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_quiz_text_option_adapter is invalid. Received: "));
      }
      case  123: {
        if ("layout/dc_cme_result_fragment_0".equals(tag)) {
          return new DcCmeResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_result_fragment is invalid. Received: "));
      }
      case  124: {
        if ("layout/dc_cme_watch_video_dialog_0".equals(tag)) {
          return new DcCmeWatchVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_cme_watch_video_dialog is invalid. Received: "));
      }
      case  125: {
        if ("layout/dc_comment_box_0".equals(tag)) {
          return new DcCommentBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_comment_box is invalid. Received: "));
      }
      case  126: {
        if ("layout/dc_comment_card_0".equals(tag)) {
          return new DcCommentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_comment_card is invalid. Received: "));
      }
      case  127: {
        if ("layout/dc_community_about_0".equals(tag)) {
          return new DcCommunityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_about is invalid. Received: "));
      }
      case  128: {
        if ("layout/dc_community_add_remove_members_fragment_0".equals(tag)) {
          return new DcCommunityAddRemoveMembersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_add_remove_members_fragment is invalid. Received: "));
      }
      case  129: {
        if ("layout/dc_community_advance_settings_0".equals(tag)) {
          return new DcCommunityAdvanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_advance_settings is invalid. Received: "));
      }
      case  130: {
        if ("layout/dc_community_create_and_list_fragment_0".equals(tag)) {
          return new DcCommunityCreateAndListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_create_and_list_fragment is invalid. Received: "));
      }
      case  131: {
        if ("layout/dc_community_create_new_fragment_0".equals(tag)) {
          return new DcCommunityCreateNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_create_new_fragment is invalid. Received: "));
      }
      case  132: {
        if ("layout/dc_community_detail_fragment_0".equals(tag)) {
          return new DcCommunityDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_detail_fragment is invalid. Received: "));
      }
      case  133: {
        if ("layout/dc_community_existing_users_fragment_0".equals(tag)) {
          return new DcCommunityExistingUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_existing_users_fragment is invalid. Received: "));
      }
      case  134: {
        if ("layout/dc_community_header_0".equals(tag)) {
          return new DcCommunityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_header is invalid. Received: "));
      }
      case  135: {
        if ("layout/dc_community_invite_doctors_fragment_0".equals(tag)) {
          return new DcCommunityInviteDoctorsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_invite_doctors_fragment is invalid. Received: "));
      }
      case  136: {
        if ("layout/dc_community_list_fragment_0".equals(tag)) {
          return new DcCommunityListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_list_fragment is invalid. Received: "));
      }
      case  137: {
        if ("layout/dc_community_public_adapter_0".equals(tag)) {
          return new DcCommunityPublicAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_public_adapter is invalid. Received: "));
      }
      case  138: {
        if ("layout/dc_community_review_members_fragment_0".equals(tag)) {
          return new DcCommunityReviewMembersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_review_members_fragment is invalid. Received: "));
      }
      case  139: {
        if ("layout/dc_community_search_adapter_0".equals(tag)) {
          return new DcCommunitySearchAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_community_search_adapter is invalid. Received: "));
      }
      case  140: {
        if ("layout/dc_complete_profile_card_0".equals(tag)) {
          return new DcCompleteProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_complete_profile_card is invalid. Received: "));
      }
      case  141: {
        if ("layout/dc_congratulation_screen_fragment_0".equals(tag)) {
          return new DcCongratulationScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_congratulation_screen_fragment is invalid. Received: "));
      }
      case  142: {
        if ("layout/dc_connection_activity_0".equals(tag)) {
          return new DcConnectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_activity is invalid. Received: "));
      }
      case  143: {
        if ("layout/dc_connection_count_header_0".equals(tag)) {
          return new DcConnectionCountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_count_header is invalid. Received: "));
      }
      case  144: {
        if ("layout/dc_connection_list_fragment_0".equals(tag)) {
          return new DcConnectionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_list_fragment is invalid. Received: "));
      }
      case  145: {
        if ("layout/dc_connection_nudge_0".equals(tag)) {
          return new DcConnectionNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_nudge is invalid. Received: "));
      }
      case  146: {
        if ("layout/dc_connection_pending_with_suggestion_0".equals(tag)) {
          return new DcConnectionPendingWithSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_pending_with_suggestion is invalid. Received: "));
      }
      case  147: {
        if ("layout/dc_connection_request_sent_fragment_0".equals(tag)) {
          return new DcConnectionRequestSentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_request_sent_fragment is invalid. Received: "));
      }
      case  148: {
        if ("layout/dc_connection_sublist_fragment_0".equals(tag)) {
          return new DcConnectionSublistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_connection_sublist_fragment is invalid. Received: "));
      }
      case  149: {
        if ("layout/dc_country_dialog_adapter_0".equals(tag)) {
          return new DcCountryDialogAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_country_dialog_adapter is invalid. Received: "));
      }
      case  150: {
        if ("layout/dc_delete_profile_fragment_0".equals(tag)) {
          return new DcDeleteProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_delete_profile_fragment is invalid. Received: "));
      }
    }
    // Null here means "id not handled by this method". It does not mean the tag was wrong, since a
    // wrong tag for an id in range always throws above. Callers must therefore tell null, meaning
    // an unknown id, apart from IllegalArgumentException, meaning a known id with a mismatched
    // tag.
    return null;
  }

  /**
   * Maps internal layout ids to their binding classes. Each case ties one id to one exact tag string
   * and one binding class, and all three must stay in step. If an id is renumbered without moving
   * its tag and class with it, the tag check fails and the call throws.
   */
  // Creates the binding for layout ids 151 to 200, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids 151 through 200 have a case here. Any other id skips the switch and returns null,
    // so a layout numbered 201 or higher gets nothing from this method.
    switch(internalId) {
    case 151: {
      // The comparison calls equals on the string literal, so a null tag yields false and reaches
      // the throw below instead of raising a NullPointerException. A tag of any non-String type
      // also fails the check. The match is exact, so the same layout name with a suffix other than
      // "_0" is rejected.
      if ("layout/dc_delete_reasons_fragment_0".equals(tag)) {
        return new DcDeleteReasonsFragmentBindingImpl(bindingComponent, view);
      }
      // A known id whose view carries the wrong tag throws instead of returning null. This keeps a
      // mismatched view apart from an id this method does not cover, which returns null at the
      // end. The received tag is passed to UtilityFactory.concatObject with the message text so
      // the failure shows what the view actually held.
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_delete_reasons_fragment is invalid. Received: "));
    }
    case 152: {
      // Every case below follows the same shape: match the exact tag, build the binding from the
      // given component and view, otherwise throw with the layout name.
      if ("layout/dc_dialog_adapter_0".equals(tag)) {
        return new DcDialogAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter is invalid. Received: "));
    }
    case 153: {
      if ("layout/dc_dialog_adapter_language_full_screen_0".equals(tag)) {
        return new DcDialogAdapterLanguageFullScreenBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_language_full_screen is invalid. Received: "));
    }
    case 154: {
      if ("layout/dc_dialog_adapter_posting_by_0".equals(tag)) {
        return new DcDialogAdapterPostingByBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_posting_by is invalid. Received: "));
    }
    case 155: {
      if ("layout/dc_dialog_adapter_select_community_0".equals(tag)) {
        return new DcDialogAdapterSelectCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_select_community is invalid. Received: "));
    }
    case 156: {
      if ("layout/dc_dialog_adapter_simple_0".equals(tag)) {
        return new DcDialogAdapterSimpleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_simple is invalid. Received: "));
    }
    case 157: {
      if ("layout/dc_dialog_adapter_speciality_0".equals(tag)) {
        return new DcDialogAdapterSpecialityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_speciality is invalid. Received: "));
    }
    case 158: {
      if ("layout/dc_dialog_adapter_therapeutic_0".equals(tag)) {
        return new DcDialogAdapterTherapeuticBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_therapeutic is invalid. Received: "));
    }
    case 159: {
      if ("layout/dc_dialog_adapter_tnc_0".equals(tag)) {
        return new DcDialogAdapterTncBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_tnc is invalid. Received: "));
    }
    case 160: {
      if ("layout/dc_dialog_adapter_university_0".equals(tag)) {
        return new DcDialogAdapterUniversityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_university is invalid. Received: "));
    }
    case 161: {
      if ("layout/dc_dialog_adapter_webinar_registration_form_0".equals(tag)) {
        return new DcDialogAdapterWebinarRegistrationFormBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_adapter_webinar_registration_form is invalid. Received: "));
    }
    case 162: {
      if ("layout/dc_dialog_clinic_consent_0".equals(tag)) {
        return new DcDialogClinicConsentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_clinic_consent is invalid. Received: "));
    }
    case 163: {
      if ("layout/dc_dialog_clinic_progress_0".equals(tag)) {
        return new DcDialogClinicProgressBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_clinic_progress is invalid. Received: "));
    }
    case 164: {
      if ("layout/dc_dialog_country_list_0".equals(tag)) {
        return new DcDialogCountryListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_country_list is invalid. Received: "));
    }
    case 165: {
      if ("layout/dc_dialog_exit_community_0".equals(tag)) {
        return new DcDialogExitCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_exit_community is invalid. Received: "));
    }
    case 166: {
      if ("layout/dc_dialog_list_fragment_0".equals(tag)) {
        return new DcDialogListFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_list_fragment is invalid. Received: "));
    }
    case 167: {
      // Ids 167 and 168 are next to each other and have similar names:
      // dc_dialog_list_new_bottomsheet_fragment and dc_dialog_list_new_fragment. Swapping their
      // ids would pair each tag with the other's binding class, and both calls would then throw.
      if ("layout/dc_dialog_list_new_bottomsheet_fragment_0".equals(tag)) {
        return new DcDialogListNewBottomsheetFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_list_new_bottomsheet_fragment is invalid. Received: "));
    }
    case 168: {
      if ("layout/dc_dialog_list_new_fragment_0".equals(tag)) {
        return new DcDialogListNewFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_list_new_fragment is invalid. Received: "));
    }
    case 169: {
      if ("layout/dc_dialog_privacy_community_0".equals(tag)) {
        return new DcDialogPrivacyCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_privacy_community is invalid. Received: "));
    }
    case 170: {
      if ("layout/dc_dialog_speciality_new_adapter_0".equals(tag)) {
        return new DcDialogSpecialityNewAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_speciality_new_adapter is invalid. Received: "));
    }
    case 171: {
      if ("layout/dc_dialog_therapeutic_fragment_0".equals(tag)) {
        return new DcDialogTherapeuticFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_therapeutic_fragment is invalid. Received: "));
    }
    case 172: {
      if ("layout/dc_dialog_tnc_fragment_0".equals(tag)) {
        return new DcDialogTncFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_tnc_fragment is invalid. Received: "));
    }
    case 173: {
      if ("layout/dc_dialog_webinar_consent_0".equals(tag)) {
        return new DcDialogWebinarConsentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_dialog_webinar_consent is invalid. Received: "));
    }
    case 174: {
      if ("layout/dc_doc_download_list_fragment_0".equals(tag)) {
        return new DcDocDownloadListFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doc_download_list_fragment is invalid. Received: "));
    }
    case 175: {
      if ("layout/dc_doc_video_detail_adapter_0".equals(tag)) {
        return new DcDocVideoDetailAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doc_video_detail_adapter is invalid. Received: "));
    }
    case 176: {
      if ("layout/dc_doctalk_adapter_0".equals(tag)) {
        return new DcDoctalkAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doctalk_adapter is invalid. Received: "));
    }
    case 177: {
      if ("layout/dc_doctalk_detail_fragment_new_0".equals(tag)) {
        return new DcDoctalkDetailFragmentNewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doctalk_detail_fragment_new is invalid. Received: "));
    }
    case 178: {
      if ("layout/dc_doctalk_list_fragment_0".equals(tag)) {
        return new DcDoctalkListFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doctalk_list_fragment is invalid. Received: "));
    }
    case 179: {
      if ("layout/dc_doctalk_related_video_adapter_0".equals(tag)) {
        return new DcDoctalkRelatedVideoAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doctalk_related_video_adapter is invalid. Received: "));
    }
    case 180: {
      if ("layout/dc_doctalk_speaker_detail_fragment_0".equals(tag)) {
        return new DcDoctalkSpeakerDetailFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doctalk_speaker_detail_fragment is invalid. Received: "));
    }
    case 181: {
      if ("layout/dc_doctalk_video_adapter_0".equals(tag)) {
        return new DcDoctalkVideoAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_doctalk_video_adapter is invalid. Received: "));
    }
    case 182: {
      if ("layout/dc_drug_detail_web_adapter_0".equals(tag)) {
        return new DcDrugDetailWebAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_drug_detail_web_adapter is invalid. Received: "));
    }
    case 183: {
      if ("layout/dc_drug_list_adapter_0".equals(tag)) {
        return new DcDrugListAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_drug_list_adapter is invalid. Received: "));
    }
    case 184: {
      // dc_e_detailing_missing_fragment at 184 and dc_edetailing_activity at 185 are spelled
      // differently. Each tag must keep its own spelling, because the exact comparison ignores how
      // close the names look.
      if ("layout/dc_e_detailing_missing_fragment_0".equals(tag)) {
        return new DcEDetailingMissingFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_e_detailing_missing_fragment is invalid. Received: "));
    }
    case 185: {
      if ("layout/dc_edetailing_activity_0".equals(tag)) {
        return new DcEdetailingActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_edetailing_activity is invalid. Received: "));
    }
    case 186: {
      if ("layout/dc_edit_comment_fragment_0".equals(tag)) {
        return new DcEditCommentFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_edit_comment_fragment is invalid. Received: "));
    }
    case 187: {
      if ("layout/dc_editor_choice_adapter_0".equals(tag)) {
        return new DcEditorChoiceAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_editor_choice_adapter is invalid. Received: "));
    }
    case 188: {
      if ("layout/dc_editor_choice_article_adapter_0".equals(tag)) {
        return new DcEditorChoiceArticleAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_editor_choice_article_adapter is invalid. Received: "));
    }
    case 189: {
      if ("layout/dc_editor_choice_clinical_cases_adapter_0".equals(tag)) {
        return new DcEditorChoiceClinicalCasesAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_editor_choice_clinical_cases_adapter is invalid. Received: "));
    }
    case 190: {
      if ("layout/dc_editor_choice_detail_activity_0".equals(tag)) {
        return new DcEditorChoiceDetailActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_editor_choice_detail_activity is invalid. Received: "));
    }
    case 191: {
      if ("layout/dc_epharma_adp_0".equals(tag)) {
        return new DcEpharmaAdpBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_adp is invalid. Received: "));
    }
    case 192: {
      if ("layout/dc_epharma_channel_0".equals(tag)) {
        return new DcEpharmaChannelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_channel is invalid. Received: "));
    }
    case 193: {
      if ("layout/dc_epharma_channel_detail_0".equals(tag)) {
        return new DcEpharmaChannelDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_channel_detail is invalid. Received: "));
    }
    case 194: {
      if ("layout/dc_epharma_channel_expandable_parent_0".equals(tag)) {
        return new DcEpharmaChannelExpandableParentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_channel_expandable_parent is invalid. Received: "));
    }
    case 195: {
      if ("layout/dc_epharma_child_channel_0".equals(tag)) {
        return new DcEpharmaChildChannelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_child_channel is invalid. Received: "));
    }
    case 196: {
      if ("layout/dc_epharma_child_drugs_0".equals(tag)) {
        return new DcEpharmaChildDrugsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_child_drugs is invalid. Received: "));
    }
    case 197: {
      if ("layout/dc_epharma_drugs_0".equals(tag)) {
        return new DcEpharmaDrugsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_drugs is invalid. Received: "));
    }
    case 198: {
      // dc_epharma_drugs_grid_item at 198 and dc_epharma_drugs at 197 share a prefix, but the
      // comparison is on the whole string. A view tagged for one of them never matches the other's
      // case.
      if ("layout/dc_epharma_drugs_grid_item_0".equals(tag)) {
        return new DcEpharmaDrugsGridItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_drugs_grid_item is invalid. Received: "));
    }
    case 199: {
      if ("layout/dc_epharma_sub_child_channel_0".equals(tag)) {
        return new DcEpharmaSubChildChannelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_sub_child_channel is invalid. Received: "));
    }
    // 200 is the last id handled here. A new layout that receives the next id needs a case outside
    // this method, because this switch would return null for it.
    case 200: {
      if ("layout/dc_epharma_sub_child_drugs_0".equals(tag)) {
        return new DcEpharmaSubChildDrugsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharma_sub_child_drugs is invalid. Received: "));
    }
  }
  // Reached only when internalId has no case in 151 through 200. A matched id always either
  // returns a binding or throws, so null here means the id is not covered, not that a tag was
  // wrong. Callers must handle this null.
  return null;
}

  /**
   * Data binding mapper that turns a numeric layout id and the inflated root view into the generated
   * binding object for that layout. In this range the ids rise with the layout names in alphabetical
   * order. An underscore sorts before any lower-case letter, so dc_event_virtual_booth_adapter gets
   * 233 and dc_eventattendance_child_adp gets 234.
   */
  // Maps layout ids 201 to 250 to their binding classes, checking each view tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the case and the tag only confirms it. Each case ties together one id, one tag
    // string and one binding class, and all three must change together. If a layout's id moves
    // without its tag check moving with it, every lookup for that layout lands in a case expecting
    // a different tag and throws.
    switch(internalId) {
      // Worked example of the pairing: id 201, tag "layout/dc_epharmadetail_fragment_0", class
      // DcEpharmadetailFragmentBindingImpl. The class name is the layout name split on
      // underscores, with each part capitalised, followed by "BindingImpl". The tag is "layout/"
      // plus the layout name plus "_0".
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and goes on to the throw below. The match is exact: the "layout/"
        // prefix, the layout name and the "_0" suffix. A root view tagged with any other prefix,
        // such as "layout-land/", or with any other suffix is rejected even when the layout name
        // itself is right.
        if ("layout/dc_epharmadetail_fragment_0".equals(tag)) {
          // On a match, the binding is built over the given view with the given component. Every
          // call creates a new binding object, and nothing is cached or reused in this method.
          return new DcEpharmadetailFragmentBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a "no binding" result. It means the view
        // was not inflated from the layout this id names, so no binding is built over it. The
        // message is built by UtilityFactory.concatObject from the received tag and a text naming
        // the expected layout, so both values are available when it fails.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharmadetail_fragment is invalid. Received: "));
      }
      case 202: {
        if ("layout/dc_epharmalisting_fragment_0".equals(tag)) {
          return new DcEpharmalistingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_epharmalisting_fragment is invalid. Received: "));
      }
      case 203: {
        if ("layout/dc_event_activity_0".equals(tag)) {
          return new DcEventActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_activity is invalid. Received: "));
      }
      case 204: {
        if ("layout/dc_event_activity_adapter_0".equals(tag)) {
          return new DcEventActivityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_activity_adapter is invalid. Received: "));
      }
      case 205: {
        if ("layout/dc_event_adapter_0".equals(tag)) {
          return new DcEventAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_adapter is invalid. Received: "));
      }
      case 206: {
        if ("layout/dc_event_all_session_card_0".equals(tag)) {
          return new DcEventAllSessionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_all_session_card is invalid. Received: "));
      }
      case 207: {
        if ("layout/dc_event_attendance_parent_adp_0".equals(tag)) {
          return new DcEventAttendanceParentAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_attendance_parent_adp is invalid. Received: "));
      }
      case 208: {
        if ("layout/dc_event_days_list_0".equals(tag)) {
          return new DcEventDaysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_days_list is invalid. Received: "));
      }
      case 209: {
        if ("layout/dc_event_days_media_adp_0".equals(tag)) {
          return new DcEventDaysMediaAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_days_media_adp is invalid. Received: "));
      }
      case 210: {
        if ("layout/dc_event_days_session_adp_0".equals(tag)) {
          return new DcEventDaysSessionAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_days_session_adp is invalid. Received: "));
      }
      case 211: {
        if ("layout/dc_event_detail_about_fragment_0".equals(tag)) {
          return new DcEventDetailAboutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_detail_about_fragment is invalid. Received: "));
      }
      case 212: {
        if ("layout/dc_event_detail_adapter_main_0".equals(tag)) {
          return new DcEventDetailAdapterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_detail_adapter_main is invalid. Received: "));
      }
      case 213: {
        if ("layout/dc_event_detail_fragment_0".equals(tag)) {
          return new DcEventDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_detail_fragment is invalid. Received: "));
      }
      case 214: {
        if ("layout/dc_event_detail_new_fragment_0".equals(tag)) {
          return new DcEventDetailNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_detail_new_fragment is invalid. Received: "));
      }
      case 215: {
        if ("layout/dc_event_enter_comment_0".equals(tag)) {
          return new DcEventEnterCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_enter_comment is invalid. Received: "));
      }
      case 216: {
        if ("layout/dc_event_folder_adp_0".equals(tag)) {
          return new DcEventFolderAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_folder_adp is invalid. Received: "));
      }
      case 217: {
        if ("layout/dc_event_histroy_0".equals(tag)) {
          return new DcEventHistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_histroy is invalid. Received: "));
      }
      case 218: {
        if ("layout/dc_event_home_fragment_0".equals(tag)) {
          return new DcEventHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_home_fragment is invalid. Received: "));
      }
      case 219: {
        if ("layout/dc_event_media_full_screen_0".equals(tag)) {
          return new DcEventMediaFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_media_full_screen is invalid. Received: "));
      }
      case 220: {
        if ("layout/dc_event_media_list_0".equals(tag)) {
          return new DcEventMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_media_list is invalid. Received: "));
      }
      case 221: {
        if ("layout/dc_event_media_listing_fragment_0".equals(tag)) {
          return new DcEventMediaListingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_media_listing_fragment is invalid. Received: "));
      }
      case 222: {
        if ("layout/dc_event_media_listing_item_0".equals(tag)) {
          return new DcEventMediaListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_media_listing_item is invalid. Received: "));
      }
      case 223: {
        if ("layout/dc_event_misc_adapter_0".equals(tag)) {
          return new DcEventMiscAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_misc_adapter is invalid. Received: "));
      }
      case 224: {
        if ("layout/dc_event_my_stats_popup_0".equals(tag)) {
          return new DcEventMyStatsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_my_stats_popup is invalid. Received: "));
      }
      case 225: {
        if ("layout/dc_event_other_adapter_0".equals(tag)) {
          return new DcEventOtherAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_other_adapter is invalid. Received: "));
      }
      case 226: {
        // The tag, the error text and the class name all use the same spelling of the layout name.
        // Changing any one of them alone stops a valid view from matching.
        if ("layout/dc_event_schedule_fragment_0".equals(tag)) {
          return new DcEventScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_schedule_fragment is invalid. Received: "));
      }
      case 227: {
        if ("layout/dc_event_search_adapter_0".equals(tag)) {
          return new DcEventSearchAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_search_adapter is invalid. Received: "));
      }
      case 228: {
        if ("layout/dc_event_select_days_0".equals(tag)) {
          return new DcEventSelectDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_select_days is invalid. Received: "));
      }
      case 229: {
        if ("layout/dc_event_speaker_listing_fragment_0".equals(tag)) {
          return new DcEventSpeakerListingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_speaker_listing_fragment is invalid. Received: "));
      }
      case 230: {
        if ("layout/dc_event_speaker_listing_item_0".equals(tag)) {
          return new DcEventSpeakerListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_speaker_listing_item is invalid. Received: "));
      }
      case 231: {
        if ("layout/dc_event_sponsor_adapter_0".equals(tag)) {
          return new DcEventSponsorAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_sponsor_adapter is invalid. Received: "));
      }
      case 232: {
        if ("layout/dc_event_tab_item_fragment_0".equals(tag)) {
          return new DcEventTabItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_tab_item_fragment is invalid. Received: "));
      }
      case 233: {
        if ("layout/dc_event_virtual_booth_adapter_0".equals(tag)) {
          return new DcEventVirtualBoothAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_event_virtual_booth_adapter is invalid. Received: "));
      }
      case 234: {
        // This layout name has no underscore between "event" and "attendance". Its class is
        // therefore DcEventattendanceChildAdpBindingImpl with a lower-case "a", unlike
        // DcEventAttendanceParentAdpBindingImpl for id 207. The tag and the class must keep the
        // spelling the layout name has.
        if ("layout/dc_eventattendance_child_adp_0".equals(tag)) {
          return new DcEventattendanceChildAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_eventattendance_child_adp is invalid. Received: "));
      }
      case 235: {
        // Same spelling rule as id 234. The layout name starts with dc_eventattendance, so the
        // class reads DcEventattendanceSubchildAdpBindingImpl and "Subchild" is a single
        // capitalised part.
        if ("layout/dc_eventattendance_subchild_adp_0".equals(tag)) {
          return new DcEventattendanceSubchildAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_eventattendance_subchild_adp is invalid. Received: "));
      }
      case 236: {
        if ("layout/dc_explore_child_adp_0".equals(tag)) {
          return new DcExploreChildAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_explore_child_adp is invalid. Received: "));
      }
      case 237: {
        if ("layout/dc_explore_fragment_0".equals(tag)) {
          return new DcExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_explore_fragment is invalid. Received: "));
      }
      case 238: {
        if ("layout/dc_explore_parent_adp_0".equals(tag)) {
          return new DcExploreParentAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_explore_parent_adp is invalid. Received: "));
      }
      case 239: {
        if ("layout/dc_feed_meta_preview_0".equals(tag)) {
          return new DcFeedMetaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_feed_meta_preview is invalid. Received: "));
      }
      case 240: {
        if ("layout/dc_feed_more_option_sheet_0".equals(tag)) {
          return new DcFeedMoreOptionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_feed_more_option_sheet is invalid. Received: "));
      }
      case 241: {
        if ("layout/dc_feed_vp_0".equals(tag)) {
          return new DcFeedVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_feed_vp is invalid. Received: "));
      }
      case 242: {
        if ("layout/dc_festive_message_card_fragment_0".equals(tag)) {
          return new DcFestiveMessageCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_festive_message_card_fragment is invalid. Received: "));
      }
      case 243: {
        if ("layout/dc_festive_message_card_small_size_fragment_0".equals(tag)) {
          return new DcFestiveMessageCardSmallSizeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_festive_message_card_small_size_fragment is invalid. Received: "));
      }
      case 244: {
        // Here "v1_5" is part of the layout name dc_filter_cme_adapter_v1_5, and only the last
        // "_0" is the suffix. The naming rule gives Dc + Filter + Cme + Adapter + V1 + 5, so the
        // class is DcFilterCmeAdapterV15BindingImpl. Removing "_5" or "_0" from the tag would make
        // every view of this layout fail the check.
        if ("layout/dc_filter_cme_adapter_v1_5_0".equals(tag)) {
          return new DcFilterCmeAdapterV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_filter_cme_adapter_v1_5 is invalid. Received: "));
      }
      case 245: {
        if ("layout/dc_filter_speciality_adapter_0".equals(tag)) {
          return new DcFilterSpecialityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_filter_speciality_adapter is invalid. Received: "));
      }
      case 246: {
        if ("layout/dc_five_card_custom_0".equals(tag)) {
          return new DcFiveCardCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_five_card_custom is invalid. Received: "));
      }
      case 247: {
        if ("layout/dc_forward_flow_list_item_0".equals(tag)) {
          return new DcForwardFlowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_forward_flow_list_item is invalid. Received: "));
      }
      case 248: {
        if ("layout/dc_four_card_custom_0".equals(tag)) {
          return new DcFourCardCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_four_card_custom is invalid. Received: "));
      }
      case 249: {
        if ("layout/dc_fragment_association_pager_0".equals(tag)) {
          return new DcFragmentAssociationPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_association_pager is invalid. Received: "));
      }
      case 250: {
        // Highest id handled in this method. Any id above 250 skips every case and reaches the
        // null return at the end, so extending the range means adding a case here.
        if ("layout/dc_fragment_benefits_pager_0".equals(tag)) {
          return new DcFragmentBenefitsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_benefits_pager is invalid. Received: "));
      }
    }
    // Only an id outside 201 to 250 reaches this line, because every case either returns a binding
    // or throws. A null result therefore always means "id not handled here" and never "tag did not
    // match", and a caller can rely on that difference.
    return null;
  }

  /**
   * Maps data binding layout ids to the generated binding class for a view's root. The method below
   * handles one contiguous block of ids. Each binding is built only after the view's tag proves
   * which layout it was inflated from.
   */
  // Maps internal layout ids 251..300 to their binding implementations, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to one layout name and one binding class. The id picks the case, and
    // the tag then confirms the view really came from that layout. If an id here falls out of step
    // with the id the caller passes for that layout, every view of that layout throws at this
    // point instead of being bound to the wrong class. Renumbering must be done on both sides
    // together.
    switch(internalId) {
      // Every case has the same shape: return the binding on a match, otherwise throw. Because
      // each block ends in return or throw, no case can fall through into the next. A new case
      // that ends any other way would run on into the following case and test the wrong tag.
      case 251: {
        // equals is called on the literal, so a null tag just fails the match and reaches the
        // throw below instead of causing a NullPointerException. The match is exact over the whole
        // string and its case. A different suffix such as "_1", or any prefix other than
        // "layout/", is rejected just like an unrelated tag.
        if ("layout/dc_fragment_chat_0".equals(tag)) {
          return new DcFragmentChatBindingImpl(component, view);
        }
        // Thrown only for a known id whose tag does not match. A mismatched view fails here,
        // before a binding is built whose fields would not fit the view tree.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_chat is invalid. Received: "));
      }
      case 252: {
        if ("layout/dc_fragment_chat_list_0".equals(tag)) {
          return new DcFragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_chat_list is invalid. Received: "));
      }
      case 253: {
        if ("layout/dc_fragment_detail_list_0".equals(tag)) {
          return new DcFragmentDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_detail_list is invalid. Received: "));
      }
      case 254: {
        if ("layout/dc_fragment_feed_detail_0".equals(tag)) {
          return new DcFragmentFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_feed_detail is invalid. Received: "));
      }
      case 255: {
        if ("layout/dc_fragment_feed_posted_in_0".equals(tag)) {
          return new DcFragmentFeedPostedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_feed_posted_in is invalid. Received: "));
      }
      case 256: {
        if ("layout/dc_fragment_full_screen_activity_0".equals(tag)) {
          return new DcFragmentFullScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_full_screen_activity is invalid. Received: "));
      }
      case 257: {
        if ("layout/dc_fragment_hold_activity_0".equals(tag)) {
          return new DcFragmentHoldActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_hold_activity is invalid. Received: "));
      }
      case 258: {
        if ("layout/dc_fragment_invite_code_0".equals(tag)) {
          return new DcFragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_invite_code is invalid. Received: "));
      }
      case 259: {
        if ("layout/dc_fragment_onboarding_get_started_0".equals(tag)) {
          return new DcFragmentOnboardingGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_onboarding_get_started is invalid. Received: "));
      }
      case 260: {
        // The tag keeps the resource name with "v1_5" while the class name reads V15. The tag
        // string follows the layout file name, not the class name. If the layout file is renamed,
        // this literal and the error text must change with it.
        if ("layout/dc_fragment_onboarding_register_form_v1_5_0".equals(tag)) {
          return new DcFragmentOnboardingRegisterFormV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_onboarding_register_form_v1_5 is invalid. Received: "));
      }
      case 261: {
        if ("layout/dc_fragment_select_association_0".equals(tag)) {
          return new DcFragmentSelectAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_select_association is invalid. Received: "));
      }
      case 262: {
        // The trailing "1" belongs to the layout name itself. The tag is that name plus "_0", so
        // the "1_0" here is not a version or index to be cleaned up.
        if ("layout/dc_fragment_select_profession1_0".equals(tag)) {
          return new DcFragmentSelectProfession1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_select_profession1 is invalid. Received: "));
      }
      case 263: {
        // Like the register form above, the tag carries "v1_5" while the class carries V15. Both
        // strings must be kept in step with the layout file name if it changes.
        if ("layout/dc_fragment_upload_document_v1_5_0".equals(tag)) {
          return new DcFragmentUploadDocumentV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_fragment_upload_document_v1_5 is invalid. Received: "));
      }
      case 264: {
        if ("layout/dc_game_adapter_0".equals(tag)) {
          return new DcGameAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_adapter is invalid. Received: "));
      }
      case 265: {
        if ("layout/dc_game_adapter_item_0".equals(tag)) {
          return new DcGameAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_adapter_item is invalid. Received: "));
      }
      case 266: {
        if ("layout/dc_game_banner_adapter_0".equals(tag)) {
          return new DcGameBannerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_banner_adapter is invalid. Received: "));
      }
      case 267: {
        if ("layout/dc_game_detail_activity_0".equals(tag)) {
          return new DcGameDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_detail_activity is invalid. Received: "));
      }
      case 268: {
        if ("layout/dc_game_detail_fragment_0".equals(tag)) {
          return new DcGameDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_detail_fragment is invalid. Received: "));
      }
      case 269: {
        if ("layout/dc_game_final_leaderboard_0".equals(tag)) {
          return new DcGameFinalLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_final_leaderboard is invalid. Received: "));
      }
      case 270: {
        if ("layout/dc_game_leaderboard_activity_0".equals(tag)) {
          return new DcGameLeaderboardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_leaderboard_activity is invalid. Received: "));
      }
      case 271: {
        if ("layout/dc_game_leaderboard_adapter_0".equals(tag)) {
          return new DcGameLeaderboardAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_leaderboard_adapter is invalid. Received: "));
      }
      case 272: {
        // Matching is case-sensitive. The tag uses the lower-case "ncp" from the layout name,
        // while the class uses "Ncp". A tag written in the class's casing would not match and
        // would throw.
        if ("layout/dc_game_ncp_listing_activity_0".equals(tag)) {
          return new DcGameNcpListingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_game_ncp_listing_activity is invalid. Received: "));
      }
      case 273: {
        if ("layout/dc_generic_masking_0".equals(tag)) {
          return new DcGenericMaskingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_generic_masking is invalid. Received: "));
      }
      case 274: {
        if ("layout/dc_get_started_pager_fragment_0".equals(tag)) {
          return new DcGetStartedPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_get_started_pager_fragment is invalid. Received: "));
      }
      case 275: {
        if ("layout/dc_global_loading_0".equals(tag)) {
          return new DcGlobalLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_global_loading is invalid. Received: "));
      }
      case 276: {
        if ("layout/dc_gr_pharma_channel_drug_adapter_0".equals(tag)) {
          return new DcGrPharmaChannelDrugAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_gr_pharma_channel_drug_adapter is invalid. Received: "));
      }
      case 277: {
        if ("layout/dc_gr_tutorial_fragment_0".equals(tag)) {
          return new DcGrTutorialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_gr_tutorial_fragment is invalid. Received: "));
      }
      case 278: {
        if ("layout/dc_grand_round_adapter_0".equals(tag)) {
          return new DcGrandRoundAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_grand_round_adapter is invalid. Received: "));
      }
      case 279: {
        if ("layout/dc_grand_round_list_0".equals(tag)) {
          return new DcGrandRoundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_grand_round_list is invalid. Received: "));
      }
      case 280: {
        if ("layout/dc_grand_round_quick_action_bar_0".equals(tag)) {
          return new DcGrandRoundQuickActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_grand_round_quick_action_bar is invalid. Received: "));
      }
      case 281: {
        if ("layout/dc_group_chat_crop_image_0".equals(tag)) {
          return new DcGroupChatCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_group_chat_crop_image is invalid. Received: "));
      }
      case 282: {
        // This tag differs from the previous case's only by "_list". The exact match is what keeps
        // a chat list view from being bound as a chat view, and the reverse.
        if ("layout/dc_group_selected_member_adp_0".equals(tag)) {
          return new DcGroupSelectedMemberAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_group_selected_member_adp is invalid. Received: "));
      }
      case 283: {
        if ("layout/dc_high_priority_in_app_0".equals(tag)) {
          return new DcHighPriorityInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_high_priority_in_app is invalid. Received: "));
      }
      case 284: {
        if ("layout/dc_in_app_dialog_0".equals(tag)) {
          return new DcInAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_in_app_dialog is invalid. Received: "));
      }
      case 285: {
        if ("layout/dc_info_description_dialog_0".equals(tag)) {
          return new DcInfoDescriptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_info_description_dialog is invalid. Received: "));
      }
      case 286: {
        if ("layout/dc_interest_adp_0".equals(tag)) {
          return new DcInterestAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_interest_adp is invalid. Received: "));
      }
      case 287: {
        if ("layout/dc_invite_code_input_dialog_0".equals(tag)) {
          return new DcInviteCodeInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_invite_code_input_dialog is invalid. Received: "));
      }
      case 288: {
        if ("layout/dc_invite_profile_layout_0".equals(tag)) {
          return new DcInviteProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_invite_profile_layout is invalid. Received: "));
      }
      case 289: {
        if ("layout/dc_language_full_screen_0".equals(tag)) {
          return new DcLanguageFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_language_full_screen is invalid. Received: "));
      }
      case 290: {
        if ("layout/dc_layout_dialog_0".equals(tag)) {
          return new DcLayoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_layout_dialog is invalid. Received: "));
      }
      case 291: {
        // The layout name contains "dialog_list". It is matched exactly like the rest, and the id
        // here is the only thing that routes a view to this class.
        if ("layout/dc_like_dialog_list_0".equals(tag)) {
          return new DcLikeDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_like_dialog_list is invalid. Received: "));
      }
      case 292: {
        // "dc_list_fragment" also appears inside no other tag in this block. Exact equality is
        // still used, so no ordering of cases is needed for correctness. Cases may be reordered
        // freely as long as each id stays paired with its tag and class.
        if ("layout/dc_list_fragment_0".equals(tag)) {
          return new DcListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_list_fragment is invalid. Received: "));
      }
      case 293: {
        if ("layout/dc_master_screen_0".equals(tag)) {
          return new DcMasterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_master_screen is invalid. Received: "));
      }
      case 294: {
        if ("layout/dc_media_audio_layout_0".equals(tag)) {
          return new DcMediaAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_audio_layout is invalid. Received: "));
      }
      case 295: {
        if ("layout/dc_media_document_layout_0".equals(tag)) {
          return new DcMediaDocumentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_document_layout is invalid. Received: "));
      }
      case 296: {
        // This tag and the one in the next case share the prefix "layout/dc_media_full_screen".
        // Only the exact equals keeps the two layouts apart. A prefix or contains test here would
        // send the activity layout's views to this binding class.
        if ("layout/dc_media_full_screen_0".equals(tag)) {
          return new DcMediaFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_full_screen is invalid. Received: "));
      }
      case 297: {
        // This must stay distinct from the shorter dc_media_full_screen tag above, because the two
        // names differ only by the "_activity" suffix. The two cases use separate ids and separate
        // binding classes.
        if ("layout/dc_media_full_screen_activity_0".equals(tag)) {
          return new DcMediaFullScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_full_screen_activity is invalid. Received: "));
      }
      case 298: {
        if ("layout/dc_media_image_horizontal_layout_0".equals(tag)) {
          return new DcMediaImageHorizontalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_image_horizontal_layout is invalid. Received: "));
      }
      case 299: {
        if ("layout/dc_media_image_layout_0".equals(tag)) {
          return new DcMediaImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_image_layout is invalid. Received: "));
      }
      case 300: {
        if ("layout/dc_media_overlay_0".equals(tag)) {
          return new DcMediaOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_overlay is invalid. Received: "));
      }
    }
    // Ids outside 251..300 match no case and fall through to null rather than an exception. A
    // caller must read null as "not handled here". That differs from a known id with the wrong
    // tag, which throws inside its case.
    return null;
  }

  /**
   * Maps a layout id to the generated binding class for that layout. The method shown covers one
   * block of ids and returns null for any id outside that block.
   */
  // Creates the binding for layout ids 301 to 350, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties one id to exactly one layout name and one binding class, so the id, the tag
    // string and the constructed class must always change together. For example, id 333 with tag
    // "layout/dc_poll_item_0" yields a DcPollItemBindingImpl. Id 333 with
    // "layout/dc_poll_parent_adapter_0" throws, even though that tag is the right one for id 334.
    switch(layoutId) {
      // Ids in this block follow the layout names in alphabetical order, from dc_media_pager_item
      // at 301 to dc_profile_completed_adapter at 350.
      case 301: {
        // The string literal is the receiver of equals, so a null tag or a non-String tag fails
        // the match and reaches the throw below rather than raising a NullPointerException. The
        // match is exact, including the "layout/" prefix and the "_0" suffix.
        if ("layout/dc_media_pager_item_0".equals(tag)) {
          return new DcMediaPagerItemBindingImpl(component, view);
        }
        // A tag that does not match means the view does not carry this layout's tag, so no binding
        // is built for it and the call fails with IllegalArgumentException. The received tag is
        // passed into the message along with the expected layout name.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_pager_item is invalid. Received: "));
      }
      case 302: {
        if ("layout/dc_media_video_layout_0".equals(tag)) {
          return new DcMediaVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_media_video_layout is invalid. Received: "));
      }
      case 303: {
        if ("layout/dc_my_community_adapter_0".equals(tag)) {
          return new DcMyCommunityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_my_community_adapter is invalid. Received: "));
      }
      case 304: {
        if ("layout/dc_my_vault_more_option_adapter_0".equals(tag)) {
          return new DcMyVaultMoreOptionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_my_vault_more_option_adapter is invalid. Received: "));
      }
      case 305: {
        if ("layout/dc_my_vault_total_point_adapter_0".equals(tag)) {
          return new DcMyVaultTotalPointAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_my_vault_total_point_adapter is invalid. Received: "));
      }
      case 306: {
        if ("layout/dc_navigation_help_adp_0".equals(tag)) {
          return new DcNavigationHelpAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_navigation_help_adp is invalid. Received: "));
      }
      case 307: {
        if ("layout/dc_navigation_item_adp_new_0".equals(tag)) {
          return new DcNavigationItemAdpNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_navigation_item_adp_new is invalid. Received: "));
      }
      case 308: {
        if ("layout/dc_ncp_list_fragment_0".equals(tag)) {
          return new DcNcpListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_ncp_list_fragment is invalid. Received: "));
      }
      case 309: {
        if ("layout/dc_new_calender_date_adapter_0".equals(tag)) {
          return new DcNewCalenderDateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_calender_date_adapter is invalid. Received: "));
      }
      case 310: {
        if ("layout/dc_new_calender_event_adapter_0".equals(tag)) {
          return new DcNewCalenderEventAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_calender_event_adapter is invalid. Received: "));
      }
      case 311: {
        if ("layout/dc_new_calender_fragment_0".equals(tag)) {
          return new DcNewCalenderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_calender_fragment is invalid. Received: "));
      }
      case 312: {
        if ("layout/dc_new_calender_time_adapter_0".equals(tag)) {
          return new DcNewCalenderTimeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_calender_time_adapter is invalid. Received: "));
      }
      case 313: {
        if ("layout/dc_new_connection_list_0".equals(tag)) {
          return new DcNewConnectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_connection_list is invalid. Received: "));
      }
      case 314: {
        if ("layout/dc_new_drug_detail_fragment_0".equals(tag)) {
          return new DcNewDrugDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_drug_detail_fragment is invalid. Received: "));
      }
      case 315: {
        if ("layout/dc_new_drug_list_fragment_0".equals(tag)) {
          return new DcNewDrugListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_drug_list_fragment is invalid. Received: "));
      }
      case 316: {
        if ("layout/dc_new_event_home_fragment_0".equals(tag)) {
          return new DcNewEventHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_event_home_fragment is invalid. Received: "));
      }
      case 317: {
        if ("layout/dc_new_list_dialog_fragment_0".equals(tag)) {
          return new DcNewListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_new_list_dialog_fragment is invalid. Received: "));
      }
      case 318: {
        if ("layout/dc_no_community_layout_0".equals(tag)) {
          return new DcNoCommunityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_no_community_layout is invalid. Received: "));
      }
      case 319: {
        if ("layout/dc_notification_adapter_0".equals(tag)) {
          return new DcNotificationAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_notification_adapter is invalid. Received: "));
      }
      case 320: {
        if ("layout/dc_notification_adapter_connect_suggestion_0".equals(tag)) {
          return new DcNotificationAdapterConnectSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_notification_adapter_connect_suggestion is invalid. Received: "));
      }
      case 321: {
        if ("layout/dc_notification_header_0".equals(tag)) {
          return new DcNotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_notification_header is invalid. Received: "));
      }
      case 322: {
        if ("layout/dc_notification_image_0".equals(tag)) {
          return new DcNotificationImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_notification_image is invalid. Received: "));
      }
      case 323: {
        if ("layout/dc_notification_non_image_0".equals(tag)) {
          return new DcNotificationNonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_notification_non_image is invalid. Received: "));
      }
      case 324: {
        if ("layout/dc_nudge_header_adapter_0".equals(tag)) {
          return new DcNudgeHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_nudge_header_adapter is invalid. Received: "));
      }
      case 325: {
        if ("layout/dc_nudge_screen_fragment_0".equals(tag)) {
          return new DcNudgeScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_nudge_screen_fragment is invalid. Received: "));
      }
      case 326: {
        if ("layout/dc_one_card_custom_0".equals(tag)) {
          return new DcOneCardCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_one_card_custom is invalid. Received: "));
      }
      case 327: {
        if ("layout/dc_other_details_0".equals(tag)) {
          return new DcOtherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_other_details is invalid. Received: "));
      }
      case 328: {
        if ("layout/dc_other_details_fill_adp_0".equals(tag)) {
          return new DcOtherDetailsFillAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_other_details_fill_adp is invalid. Received: "));
      }
      case 329: {
        if ("layout/dc_other_details_fragment_0".equals(tag)) {
          return new DcOtherDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_other_details_fragment is invalid. Received: "));
      }
      case 330: {
        if ("layout/dc_payment_webview_fragment_0".equals(tag)) {
          return new DcPaymentWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_payment_webview_fragment is invalid. Received: "));
      }
      case 331: {
        if ("layout/dc_pharma_new_adapter_0".equals(tag)) {
          return new DcPharmaNewAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_pharma_new_adapter is invalid. Received: "));
      }
      case 332: {
        if ("layout/dc_pinned_layout_0".equals(tag)) {
          return new DcPinnedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_pinned_layout is invalid. Received: "));
      }
      case 333: {
        if ("layout/dc_poll_item_0".equals(tag)) {
          return new DcPollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_poll_item is invalid. Received: "));
      }
      case 334: {
        if ("layout/dc_poll_parent_adapter_0".equals(tag)) {
          return new DcPollParentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_poll_parent_adapter is invalid. Received: "));
      }
      case 335: {
        if ("layout/dc_poll_webinar_adapter_0".equals(tag)) {
          return new DcPollWebinarAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_poll_webinar_adapter is invalid. Received: "));
      }
      case 336: {
        if ("layout/dc_post_speciality_tag_fragment_0".equals(tag)) {
          return new DcPostSpecialityTagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_post_speciality_tag_fragment is invalid. Received: "));
      }
      case 337: {
        if ("layout/dc_post_tag_fragment_0".equals(tag)) {
          return new DcPostTagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_post_tag_fragment is invalid. Received: "));
      }
      case 338: {
        if ("layout/dc_post_tag_list_0".equals(tag)) {
          return new DcPostTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_post_tag_list is invalid. Received: "));
      }
      case 339: {
        if ("layout/dc_posting_draft_0".equals(tag)) {
          return new DcPostingDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_posting_draft is invalid. Received: "));
      }
      case 340: {
        if ("layout/dc_posting_draft_adp_0".equals(tag)) {
          return new DcPostingDraftAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_posting_draft_adp is invalid. Received: "));
      }
      case 341: {
        if ("layout/dc_posting_feed_0".equals(tag)) {
          return new DcPostingFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_posting_feed is invalid. Received: "));
      }
      case 342: {
        if ("layout/dc_posting_feed_step1_0".equals(tag)) {
          return new DcPostingFeedStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_posting_feed_step1 is invalid. Received: "));
      }
      // dc_notification_adapter is a prefix of the name at 320, but equals compares whole strings.
      // So "layout/dc_notification_adapter_connect_suggestion_0" is rejected here and only
      // accepted at 320.
      case 343: {
        if ("layout/dc_posting_feed_step1_ask_question_0".equals(tag)) {
          return new DcPostingFeedStep1AskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_posting_feed_step1_ask_question is invalid. Received: "));
      }
      case 344: {
        if ("layout/dc_posting_feed_step1_case_0".equals(tag)) {
          // dc_other_details is a prefix of the names at 328 and 329. The whole-string comparison
          // keeps each of the three tags bound to its own id.
          return new DcPostingFeedStep1CaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_posting_feed_step1_case is invalid. Received: "));
      }
      case 345: {
        if ("layout/dc_product_feedback_dialog_0".equals(tag)) {
          return new DcProductFeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_product_feedback_dialog is invalid. Received: "));
      }
      case 346: {
        if ("layout/dc_product_filter_dialog_0".equals(tag)) {
          // dc_posting_draft is a prefix of dc_posting_draft_adp at 340, so the "_0" suffix and
          // the exact match are what keep the two apart. "layout/dc_posting_draft_adp_0" arriving
          // with id 339 throws.
          return new DcProductFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_product_filter_dialog is invalid. Received: "));
      }
      case 347: {
        if ("layout/dc_profession_adapter_0".equals(tag)) {
          return new DcProfessionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_profession_adapter is invalid. Received: "));
      }
      case 348: {
        if ("layout/dc_profile_activity_0".equals(tag)) {
          return new DcProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_profile_activity is invalid. Received: "));
      }
      case 349: {
        if ("layout/dc_profile_association_adapter_0".equals(tag)) {
          return new DcProfileAssociationAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_profile_association_adapter is invalid. Received: "));
      }
      case 350: {
        if ("layout/dc_profile_completed_adapter_0".equals(tag)) {
          return new DcProfileCompletedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_profile_completed_adapter is invalid. Received: "));
      }
      // Ids outside 301 to 350 fall through to null rather than an exception. Within that range
      // the method never returns null, because every case either returns a binding or throws.
      default:
        return null;
    }
  }

  /**
   * Maps a layout id and the tag found on its root view to the binding class for that layout. Each
   * id has exactly one accepted tag and one binding class, and all three must change together. If
   * they drift apart, the tag check below throws instead of quietly binding the wrong layout.
   */
  /**
   * Covers internal ids 351 to 400 only. Any other id falls through the switch and returns null,
   * so a caller must send each id to the method whose range holds it. The component is passed to
   * the binding constructor unchanged, and the view is taken as the root that carries the tag.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall into the next one. Adding
    // a case without one of those endings would break that.
    switch(internalId) {
      // Each case checks the tag before it builds anything, so an id that was handed the wrong
      // view fails here. It does not reach a binding constructor that expects a different layout.
      case 351: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException, and then takes the throw below. The match is exact and
        // case-sensitive, and only the tag ending in "_0" is accepted. A root view tagged with any
        // other suffix for this layout is rejected.
        if ("layout/dc_profile_edit_frag_0".equals(tag)) {
          return new DcProfileEditFragBindingImpl(component, view);
        }
        // Reached for a null tag, a tag of another layout, or a tag of this layout with a
        // different suffix. The received tag goes into the message so the bad value can be seen.
        // The fixed text names the layout this id expects.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_edit_frag is invalid. Received: "));
      }
      case 352: {
        if ("layout/dc_profile_fragment_0".equals(tag)) {
          return new DcProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_fragment is invalid. Received: "));
      }
      case 353: {
        if ("layout/dc_profile_header_adp_0".equals(tag)) {
          return new DcProfileHeaderAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_header_adp is invalid. Received: "));
      }
      case 354: {
        if ("layout/dc_profile_info_frag_0".equals(tag)) {
          return new DcProfileInfoFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_info_frag is invalid. Received: "));
      }
      case 355: {
        if ("layout/dc_profile_location_fragment_0".equals(tag)) {
          return new DcProfileLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_location_fragment is invalid. Received: "));
      }
      case 356: {
        if ("layout/dc_profile_reward_adapter_0".equals(tag)) {
          return new DcProfileRewardAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_reward_adapter is invalid. Received: "));
      }
      case 357: {
        if ("layout/dc_profile_save_frag_0".equals(tag)) {
          return new DcProfileSaveFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_save_frag is invalid. Received: "));
      }
      case 358: {
        if ("layout/dc_profile_search_list_fragment_0".equals(tag)) {
          return new DcProfileSearchListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_search_list_fragment is invalid. Received: "));
      }
      case 359: {
        if ("layout/dc_profile_stats_0".equals(tag)) {
          return new DcProfileStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_stats is invalid. Received: "));
      }
      // The tag keeps the underscores of the layout name while the class name drops them. For
      // example, id 360 with "layout/dc_profile_view_v1_5_0" builds DcProfileViewV15BindingImpl.
      // Id 360 with "layout/dc_profile_stats_0" throws, even though that tag is valid for id 359.
      case 360: {
        if ("layout/dc_profile_view_v1_5_0".equals(tag)) {
          return new DcProfileViewV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_profile_view_v1_5 is invalid. Received: "));
      }
      case 361: {
        if ("layout/dc_progress_layout_0".equals(tag)) {
          return new DcProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_progress_layout is invalid. Received: "));
      }
      case 362: {
        if ("layout/dc_punch_fragment_0".equals(tag)) {
          return new DcPunchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_punch_fragment is invalid. Received: "));
      }
      case 363: {
        if ("layout/dc_quick_action_bar_item_0".equals(tag)) {
          return new DcQuickActionBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_quick_action_bar_item is invalid. Received: "));
      }
      case 364: {
        if ("layout/dc_refer_earn_fragment_0".equals(tag)) {
          return new DcReferEarnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_refer_earn_fragment is invalid. Received: "));
      }
      case 365: {
        if ("layout/dc_refer_option_adapter_0".equals(tag)) {
          return new DcReferOptionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_refer_option_adapter is invalid. Received: "));
      }
      case 366: {
        if ("layout/dc_report_fragment_0".equals(tag)) {
          return new DcReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_report_fragment is invalid. Received: "));
      }
      case 367: {
        if ("layout/dc_repost_feed_step_one_0".equals(tag)) {
          return new DcRepostFeedStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_repost_feed_step_one is invalid. Received: "));
      }
      case 368: {
        if ("layout/dc_rv_all_session_card_0".equals(tag)) {
          return new DcRvAllSessionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_rv_all_session_card is invalid. Received: "));
      }
      case 369: {
        if ("layout/dc_rv_event_session_card_0".equals(tag)) {
          return new DcRvEventSessionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_rv_event_session_card is invalid. Received: "));
      }
      case 370: {
        if ("layout/dc_rv_eventschedule_daytime_0".equals(tag)) {
          return new DcRvEventscheduleDaytimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_rv_eventschedule_daytime is invalid. Received: "));
      }
      case 371: {
        if ("layout/dc_rv_medcomp_0".equals(tag)) {
          return new DcRvMedcompBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_rv_medcomp is invalid. Received: "));
      }
      case 372: {
        if ("layout/dc_rv_upcoming_adapter_0".equals(tag)) {
          return new DcRvUpcomingAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_rv_upcoming_adapter is invalid. Received: "));
      }
      case 373: {
        if ("layout/dc_sample_adapter_0".equals(tag)) {
          return new DcSampleAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_sample_adapter is invalid. Received: "));
      }
      case 374: {
        if ("layout/dc_sample_request_fragment_0".equals(tag)) {
          return new DcSampleRequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_sample_request_fragment is invalid. Received: "));
      }
      case 375: {
        if ("layout/dc_samvaad_receiver_image_message_0".equals(tag)) {
          return new DcSamvaadReceiverImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_samvaad_receiver_image_message is invalid. Received: "));
      }
      case 376: {
        if ("layout/dc_samvaad_receiver_text_message_0".equals(tag)) {
          return new DcSamvaadReceiverTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_samvaad_receiver_text_message is invalid. Received: "));
      }
      case 377: {
        if ("layout/dc_samvaad_sender_image_message_0".equals(tag)) {
          return new DcSamvaadSenderImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_samvaad_sender_image_message is invalid. Received: "));
      }
      case 378: {
        if ("layout/dc_samvaad_sender_text_message_0".equals(tag)) {
          return new DcSamvaadSenderTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_samvaad_sender_text_message is invalid. Received: "));
      }
      case 379: {
        if ("layout/dc_search_activity_0".equals(tag)) {
          return new DcSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_activity is invalid. Received: "));
      }
      case 380: {
        if ("layout/dc_search_adapter_clinical_resource_0".equals(tag)) {
          return new DcSearchAdapterClinicalResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_adapter_clinical_resource is invalid. Received: "));
      }
      case 381: {
        if ("layout/dc_search_adapter_cme_0".equals(tag)) {
          return new DcSearchAdapterCmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_adapter_cme is invalid. Received: "));
      }
      case 382: {
        if ("layout/dc_search_adapter_feed_0".equals(tag)) {
          return new DcSearchAdapterFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_adapter_feed is invalid. Received: "));
      }
      case 383: {
        if ("layout/dc_search_adapter_survey_0".equals(tag)) {
          return new DcSearchAdapterSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_adapter_survey is invalid. Received: "));
      }
      case 384: {
        if ("layout/dc_search_adapter_user_0".equals(tag)) {
          return new DcSearchAdapterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_adapter_user is invalid. Received: "));
      }
      case 385: {
        if ("layout/dc_search_channel_0".equals(tag)) {
          return new DcSearchChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_channel is invalid. Received: "));
      }
      case 386: {
        if ("layout/dc_search_drug_0".equals(tag)) {
          return new DcSearchDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_drug is invalid. Received: "));
      }
      case 387: {
        if ("layout/dc_search_editor_choice_0".equals(tag)) {
          return new DcSearchEditorChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_editor_choice is invalid. Received: "));
      }
      case 388: {
        if ("layout/dc_search_filter_dialog_0".equals(tag)) {
          return new DcSearchFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_filter_dialog is invalid. Received: "));
      }
      case 389: {
        if ("layout/dc_search_fragment_0".equals(tag)) {
          return new DcSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_fragment is invalid. Received: "));
      }
      case 390: {
        if ("layout/dc_search_history_placeholder_adp_0".equals(tag)) {
          return new DcSearchHistoryPlaceholderAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_history_placeholder_adp is invalid. Received: "));
      }
      case 391: {
        if ("layout/dc_search_list_fragment_0".equals(tag)) {
          return new DcSearchListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_list_fragment is invalid. Received: "));
      }
      case 392: {
        if ("layout/dc_search_pharma_0".equals(tag)) {
          return new DcSearchPharmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_pharma is invalid. Received: "));
      }
      // The layout name is spelled "recyler" in both the tag and the class name. Both must keep
      // the same spelling for the match to succeed.
      case 393: {
        if ("layout/dc_search_recyler_view_0".equals(tag)) {
          return new DcSearchRecylerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_recyler_view is invalid. Received: "));
      }
      case 394: {
        if ("layout/dc_search_term_adp_0".equals(tag)) {
          return new DcSearchTermAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_term_adp is invalid. Received: "));
      }
      case 395: {
        if ("layout/dc_search_view_0".equals(tag)) {
          return new DcSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_search_view is invalid. Received: "));
      }
      // The layout name is spelled "seprator" here and in the class name. Correcting only one of
      // the two would make every inflation of this layout throw.
      case 396: {
        if ("layout/dc_seprator_adp_0".equals(tag)) {
          return new DcSepratorAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_seprator_adp is invalid. Received: "));
      }
      case 397: {
        if ("layout/dc_session_detail_adapter_main_0".equals(tag)) {
          return new DcSessionDetailAdapterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_session_detail_adapter_main is invalid. Received: "));
      }
      case 398: {
        if ("layout/dc_settings_fragment_0".equals(tag)) {
          return new DcSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_settings_fragment is invalid. Received: "));
      }
      case 399: {
        if ("layout/dc_share_bottom_sheet_0".equals(tag)) {
          return new DcShareBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_share_bottom_sheet is invalid. Received: "));
      }
      // This is the top of this method's range. Id 401 and above fall past the switch and get null
      // here, not an exception.
      case 400: {
        if ("layout/dc_share_with_connection_0".equals(tag)) {
          return new DcShareWithConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag,"The tag for dc_share_with_connection is invalid. Received: "));
      }
    }
    // Null, not an exception, is the result for an id outside 351 to 400. A caller that uses the
    // result without a null check would fail later, away from the cause.
    return null;
  }

  /**
   * Maps data-binding layout ids to their generated binding classes for the ids 401 through 450.
   * Each id is paired with exactly one layout tag and one binding class, so moving any of the three
   * without the others breaks that pairing.
   */
  /**
   * Builds the binding for one inflated view. The internalId picks the layout, and the tag must be
   * the matching "layout/<name>_0" string. Ids outside 401..450 return null, while a known id with
   * a wrong tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Within this range the ids ascend with the layout names in sorted order: dc_six_card_custom
    // is 401 and dclanding_home_screen_v1 is 450, fifty cases in all.
    switch(internalId) {
      // Every case follows the same two-step rule: exact tag match, then construct; any other tag
      // throws. The id alone never decides the binding class.
      case 401: {
        // The literal is the receiver of equals, so a null tag simply fails the match and reaches
        // the throw instead of causing a NullPointerException here.
        if ("layout/dc_six_card_custom_0".equals(tag)) {
          return new DcSixCardCustomBindingImpl(component, view);
        }
        // A mismatched tag is an error rather than a null result, so a caller can tell a known
        // layout with the wrong tag apart from an id this method does not cover. The message is
        // built from the received tag and the layout name by UtilityFactory.concatObject.
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_six_card_custom is invalid. Received: "));
      }
      case 402: {
        if ("layout/dc_speaker_adapter_0".equals(tag)) {
          return new DcSpeakerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_speaker_adapter is invalid. Received: "));
      }
      case 403: {
        if ("layout/dc_speaker_event_adapter_0".equals(tag)) {
          return new DcSpeakerEventAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_speaker_event_adapter is invalid. Received: "));
      }
      case 404: {
        if ("layout/dc_speaker_list_adapter_0".equals(tag)) {
          return new DcSpeakerListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_speaker_list_adapter is invalid. Received: "));
      }
      case 405: {
        if ("layout/dc_speciality_adapter_0".equals(tag)) {
          return new DcSpecialityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_speciality_adapter is invalid. Received: "));
      }
      case 406: {
        if ("layout/dc_story_clinical_cases_layout_0".equals(tag)) {
          return new DcStoryClinicalCasesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_story_clinical_cases_layout is invalid. Received: "));
      }
      case 407: {
        if ("layout/dc_story_tutorial_gr_0".equals(tag)) {
          return new DcStoryTutorialGrBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_story_tutorial_gr is invalid. Received: "));
      }
      case 408: {
        if ("layout/dc_story_webinar_layout_0".equals(tag)) {
          return new DcStoryWebinarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_story_webinar_layout is invalid. Received: "));
      }
      case 409: {
        // As with every case, the literal, the message text and DcSubsribeDrugDialogBindingImpl
        // use the same spelling of the layout name. Renaming one of them alone makes the tag check
        // fail.
        if ("layout/dc_subsribe_drug_dialog_0".equals(tag)) {
          return new DcSubsribeDrugDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_subsribe_drug_dialog is invalid. Received: "));
      }
      case 410: {
        if ("layout/dc_success_dialog_0".equals(tag)) {
          return new DcSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_success_dialog is invalid. Received: "));
      }
      case 411: {
        if ("layout/dc_suggestion_detail_adapter_0".equals(tag)) {
          return new DcSuggestionDetailAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_suggestion_detail_adapter is invalid. Received: "));
      }
      case 412: {
        if ("layout/dc_suggestion_explore_adapter_0".equals(tag)) {
          return new DcSuggestionExploreAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_suggestion_explore_adapter is invalid. Received: "));
      }
      case 413: {
        if ("layout/dc_suggestion_list_adapter_0".equals(tag)) {
          return new DcSuggestionListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_suggestion_list_adapter is invalid. Received: "));
      }
      case 414: {
        if ("layout/dc_suggestion_post_adapter_0".equals(tag)) {
          return new DcSuggestionPostAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_suggestion_post_adapter is invalid. Received: "));
      }
      case 415: {
        if ("layout/dc_survey_adapter_0".equals(tag)) {
          return new DcSurveyAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_survey_adapter is invalid. Received: "));
      }
      case 416: {
        if ("layout/dc_survey_result_fragment_0".equals(tag)) {
          return new DcSurveyResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_survey_result_fragment is invalid. Received: "));
      }
      case 417: {
        if ("layout/dc_switch_video_dialog_0".equals(tag)) {
          return new DcSwitchVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_switch_video_dialog is invalid. Received: "));
      }
      case 418: {
        if ("layout/dc_tab_item_list_fragment_0".equals(tag)) {
          return new DcTabItemListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tab_item_list_fragment is invalid. Received: "));
      }
      // Ids 419 and 420 are separate layouts. "layout/dc_tab_list_fragment_0" does not match case
      // 420, because equals compares the whole string and not a prefix.
      case 419: {
        if ("layout/dc_tab_list_fragment_0".equals(tag)) {
          return new DcTabListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tab_list_fragment is invalid. Received: "));
      }
      case 420: {
        if ("layout/dc_tab_list_fragment_new_0".equals(tag)) {
          return new DcTabListFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tab_list_fragment_new is invalid. Received: "));
      }
      case 421: {
        if ("layout/dc_tag_feed_list_0".equals(tag)) {
          return new DcTagFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tag_feed_list is invalid. Received: "));
      }
      case 422: {
        if ("layout/dc_three_button_adapter_0".equals(tag)) {
          return new DcThreeButtonAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_three_button_adapter is invalid. Received: "));
      }
      case 423: {
        if ("layout/dc_three_card_custom_0".equals(tag)) {
          return new DcThreeCardCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_three_card_custom is invalid. Received: "));
      }
      case 424: {
        if ("layout/dc_tnc_update_dialog_0".equals(tag)) {
          return new DcTncUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tnc_update_dialog is invalid. Received: "));
      }
      case 425: {
        if ("layout/dc_toolbar_game_leaderboard_0".equals(tag)) {
          return new DcToolbarGameLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_toolbar_game_leaderboard is invalid. Received: "));
      }
      case 426: {
        if ("layout/dc_tutorial_explore_0".equals(tag)) {
          return new DcTutorialExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_explore is invalid. Received: "));
      }
      case 427: {
        if ("layout/dc_tutorial_hamburger_0".equals(tag)) {
          return new DcTutorialHamburgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_hamburger is invalid. Received: "));
      }
      case 428: {
        // Ids 428, 429 and 430 share the prefix dc_tutorial_pip. A view tagged
        // "layout/dc_tutorial_pip_welcome_screen_0" that arrives with id 428 throws, because only
        // an exact tag is accepted.
        if ("layout/dc_tutorial_pip_0".equals(tag)) {
          return new DcTutorialPipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_pip is invalid. Received: "));
      }
      case 429: {
        if ("layout/dc_tutorial_pip_welcome_screen_0".equals(tag)) {
          return new DcTutorialPipWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_pip_welcome_screen is invalid. Received: "));
      }
      case 430: {
        // This tag carries the extra segment welcome_screen_samsung. It is accepted only under id
        // 430 and maps only to DcTutorialPipWelcomeScreenSamsungBindingImpl.
        if ("layout/dc_tutorial_pip_welcome_screen_samsung_0".equals(tag)) {
          return new DcTutorialPipWelcomeScreenSamsungBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_pip_welcome_screen_samsung is invalid. Received: "));
      }
      case 431: {
        if ("layout/dc_tutorial_post_0".equals(tag)) {
          return new DcTutorialPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_post is invalid. Received: "));
      }
      case 432: {
        if ("layout/dc_tutorial_search_0".equals(tag)) {
          return new DcTutorialSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_search is invalid. Received: "));
      }
      case 433: {
        if ("layout/dc_tutorial_tag_user_0".equals(tag)) {
          return new DcTutorialTagUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_tutorial_tag_user is invalid. Received: "));
      }
      case 434: {
        if ("layout/dc_two_card_custom_0".equals(tag)) {
          return new DcTwoCardCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_two_card_custom is invalid. Received: "));
      }
      case 435: {
        if ("layout/dc_ui_user_0".equals(tag)) {
          return new DcUiUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_ui_user is invalid. Received: "));
      }
      case 436: {
        if ("layout/dc_upcoming_event_fragment_0".equals(tag)) {
          return new DcUpcomingEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_upcoming_event_fragment is invalid. Received: "));
      }
      case 437: {
        if ("layout/dc_upvote_card_0".equals(tag)) {
          return new DcUpvoteCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_upvote_card is invalid. Received: "));
      }
      case 438: {
        if ("layout/dc_upvote_header_card_0".equals(tag)) {
          return new DcUpvoteHeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_upvote_header_card is invalid. Received: "));
      }
      case 439: {
        // Only the final "_0" is the suffix. The layout name is dc_verify_card_generic_v1_5, so
        // the full tag is "layout/" + "dc_verify_card_generic_v1_5" + "_0". Dropping the v1_5
        // segment or its suffix makes this case throw.
        if ("layout/dc_verify_card_generic_v1_5_0".equals(tag)) {
          return new DcVerifyCardGenericV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_verify_card_generic_v1_5 is invalid. Received: "));
      }
      case 440: {
        // The tag is compared exactly as written here. The layout name inside the tag, the name in
        // the error message and the class name DcVideoHowerViewBindingImpl must stay spelled
        // alike.
        if ("layout/dc_video_hower_view_0".equals(tag)) {
          return new DcVideoHowerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_video_hower_view is invalid. Received: "));
      }
      case 441: {
        if ("layout/dc_video_player_0".equals(tag)) {
          return new DcVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_video_player is invalid. Received: "));
      }
      case 442: {
        if ("layout/dc_video_quality_dialog_adapter_0".equals(tag)) {
          return new DcVideoQualityDialogAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_video_quality_dialog_adapter is invalid. Received: "));
      }
      case 443: {
        if ("layout/dc_watch_time_dialog_0".equals(tag)) {
          return new DcWatchTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_watch_time_dialog is invalid. Received: "));
      }
      case 444: {
        // "_v2" belongs to the layout name dc_watch_time_dialog_v2, and "_0" is the suffix. Id 443
        // accepts only "layout/dc_watch_time_dialog_0", so the two dialogs never share an id.
        if ("layout/dc_watch_time_dialog_v2_0".equals(tag)) {
          return new DcWatchTimeDialogV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_watch_time_dialog_v2 is invalid. Received: "));
      }
      case 445: {
        if ("layout/dc_webinar_stats_adapter_0".equals(tag)) {
          return new DcWebinarStatsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_webinar_stats_adapter is invalid. Received: "));
      }
      case 446: {
        if ("layout/dc_webinar_stats_list_fragment_0".equals(tag)) {
          return new DcWebinarStatsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_webinar_stats_list_fragment is invalid. Received: "));
      }
      case 447: {
        if ("layout/dc_webview_fragment_0".equals(tag)) {
          return new DcWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_webview_fragment is invalid. Received: "));
      }
      case 448: {
        // This layout name has no underscore after "dc". "layout/dc_chat_group_edit_name_dialog_0"
        // would not match and would throw.
        if ("layout/dcchat_group_edit_name_dialog_0".equals(tag)) {
          return new DcchatGroupEditNameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dcchat_group_edit_name_dialog is invalid. Received: "));
      }
      case 449: {
        // Ids 449 and 450 differ only by the "_v1" segment. Each accepts only its own full tag, so
        // a view from one layout cannot be bound with the other layout's class.
        if ("layout/dclanding_home_screen_0".equals(tag)) {
          return new DclandingHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dclanding_home_screen is invalid. Received: "));
      }
      case 450: {
        if ("layout/dclanding_home_screen_v1_0".equals(tag)) {
          return new DclandingHomeScreenV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dclanding_home_screen_v1 is invalid. Received: "));
      }
    }
    // Reached only when internalId is outside 401..450. Null here means this method has no mapping
    // for the id. It is not the same as a tag mismatch, which always throws above.
    return null;
  }

  /**
   * Maps this module's layout resource ids to their binding classes. A layout id is first turned
   * into a 1-based internal id. Zero means the layout is not one of this module's, so callers get
   * null or 0 back instead of an exception.
   */
  /**
   * Handles internal ids 451 to 479, the tenth and last block reachable from the dispatch in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  451: {
        // The tag must equal this exact string. Any other tag throws instead of returning null, so
        // a view paired with the wrong layout id fails here rather than being bound to the wrong
        // class.
        if ("layout/dialog_audio_recorder_0".equals(tag)) {
          return new DialogAudioRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dialog_audio_recorder is invalid. Received: "));
      }
      case  452: {
        if ("layout/dialog_delete_profile_0".equals(tag)) {
          return new DialogDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dialog_delete_profile is invalid. Received: "));
      }
      case  453: {
        if ("layout/drawer_top_layout_new_0".equals(tag)) {
          return new DrawerTopLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for drawer_top_layout_new is invalid. Received: "));
      }
      case  454: {
        if ("layout/drawer_top_layout_v1_5_0".equals(tag)) {
          return new DrawerTopLayoutV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for drawer_top_layout_v1_5 is invalid. Received: "));
      }
      case  455: {
        if ("layout/fragment_bottom_sheet_final_confirmation_inactivate_community_0".equals(tag)) {
          return new FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_bottom_sheet_final_confirmation_inactivate_community is invalid. Received: "));
      }
      case  456: {
        if ("layout/fragment_bottomsheet_exit_registration_0".equals(tag)) {
          return new FragmentBottomsheetExitRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_bottomsheet_exit_registration is invalid. Received: "));
      }
      case  457: {
        if ("layout/fragment_cme_module_next_stage_0".equals(tag)) {
          return new FragmentCmeModuleNextStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_cme_module_next_stage is invalid. Received: "));
      }
      case  458: {
        if ("layout/fragment_d_c_clinical_resources_v_p_0".equals(tag)) {
          return new FragmentDCClinicalResourcesVPBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_d_c_clinical_resources_v_p is invalid. Received: "));
      }
      case  459: {
        if ("layout/fragment_editor_choice_list_detail_0".equals(tag)) {
          return new FragmentEditorChoiceListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_editor_choice_list_detail is invalid. Received: "));
      }
      case  460: {
        if ("layout/generic_horizontal_list_main_layout_0".equals(tag)) {
          return new GenericHorizontalListMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for generic_horizontal_list_main_layout is invalid. Received: "));
      }
      case  461: {
        if ("layout/horizontal_progress_bar_0".equals(tag)) {
          return new HorizontalProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for horizontal_progress_bar is invalid. Received: "));
      }
      case  462: {
        if ("layout/nudge_us_registration_0".equals(tag)) {
          return new NudgeUsRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for nudge_us_registration is invalid. Received: "));
      }
      case  463: {
        if ("layout/nudge_us_verified_user_0".equals(tag)) {
          return new NudgeUsVerifiedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for nudge_us_verified_user is invalid. Received: "));
      }
      case  464: {
        if ("layout/posting_by_layout_0".equals(tag)) {
          return new PostingByLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for posting_by_layout is invalid. Received: "));
      }
      case  465: {
        if ("layout/posting_choice_bottom_0".equals(tag)) {
          return new PostingChoiceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for posting_choice_bottom is invalid. Received: "));
      }
      case  466: {
        if ("layout/posting_speciality_and_options_bottom_0".equals(tag)) {
          return new PostingSpecialityAndOptionsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for posting_speciality_and_options_bottom is invalid. Received: "));
      }
      case  467: {
        if ("layout/share_bottom_sheet_0".equals(tag)) {
          return new ShareBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for share_bottom_sheet is invalid. Received: "));
      }
      case  468: {
        if ("layout/speciality_tag_item_0".equals(tag)) {
          return new SpecialityTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for speciality_tag_item is invalid. Received: "));
      }
      case  469: {
        if ("layout/story_circular_image_view_0".equals(tag)) {
          return new StoryCircularImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_circular_image_view is invalid. Received: "));
      }
      case  470: {
        if ("layout/story_gr_view_0".equals(tag)) {
          return new StoryGrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_gr_view is invalid. Received: "));
      }
      case  471: {
        if ("layout/story_repost_fragment_0".equals(tag)) {
          return new StoryRepostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_repost_fragment is invalid. Received: "));
      }
      case  472: {
        if ("layout/story_repost_fragment_v2_0".equals(tag)) {
          return new StoryRepostFragmentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_repost_fragment_v2 is invalid. Received: "));
      }
      case  473: {
        if ("layout/template_card_0".equals(tag)) {
          return new TemplateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for template_card is invalid. Received: "));
      }
      case  474: {
        if ("layout/tool_bar_fragment_0".equals(tag)) {
          return new ToolBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for tool_bar_fragment is invalid. Received: "));
      }
      case  475: {
        if ("layout/toolbar_global_0".equals(tag)) {
          return new ToolbarGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for toolbar_global is invalid. Received: "));
      }
      case  476: {
        if ("layout/toolbar_minimal_0".equals(tag)) {
          return new ToolbarMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for toolbar_minimal is invalid. Received: "));
      }
      case  477: {
        if ("layout/user_story_tagged_user_item_0".equals(tag)) {
          return new UserStoryTaggedUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for user_story_tagged_user_item is invalid. Received: "));
      }
      case  478: {
        if ("layout/webinar_cme_lock_layout_0".equals(tag)) {
          return new WebinarCmeLockLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for webinar_cme_lock_layout is invalid. Received: "));
      }
      case  479: {
        if ("layout/white_newtool_0".equals(tag)) {
          return new WhiteNewtoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for white_newtool is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYINCOMINGCALL: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new com.qualetro.mychat.databinding.ActivityIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for activity_incoming_call is invalid. Received: "));
      }
      case  LAYOUT_DCSAMPLEACTIVITY: {
        if ("layout/dc_sample_activity_0".equals(tag)) {
          return new com.qualetro.mychat.databinding.DcSampleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dc_sample_activity is invalid. Received: "));
      }
    }
    // Reached only for an id with no case above. The dispatch also routes the other internal ids up
    // to 500 to this helper, and those end up as null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below. Layouts and BR ids declared in those
    // library modules are resolved by their own mappers, not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quarero.resourcelib.DataBinderMapperImpl());
    result.add(new com.marcohc.robotocalendar.DataBinderMapperImpl());
    result.add(new src.dcapputils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs elsewhere and null is returned. Subtracting 1 before dividing
    // maps ids 1 to 50 to helper 0. For example, 451 gives 450 / 50 = 9, so helper 9, while 450
    // gives 449 / 50 = 8.
    if (internalId > 0) {
      final Object tag = view.getTag();
      // Checked once here so that no helper has to handle a null tag. Without this check, a
      // missing tag would reach the helpers and throw the less specific "tag is invalid" error.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, internalId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, internalId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, internalId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0, the same "not handled" value the internal
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.layoutIdMap.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper never builds a binding from several root views. For a known layout it only
    // checks that the first view carries a tag, and it always returns null. A null or empty array
    // skips even that check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps the string tags of binding layouts to their R.layout ids. The whole table sits in the
   * nested InnerLayoutIdLookup class, so loading this outer class does not build the map. The map is
   * filled only when InnerLayoutIdLookup is first used.
   */
  /**
   * Keyed by the full tag string, in the same "layout/name_0" form the helpers compare against.
   * Values are the layout resource ids returned by getLayoutId. The capacity matches the 479
   * internal ids.
   */
  /**
   * A nested static class is initialized on its own, on first use of its own members, not together
   * with DataBinderMapperImpl. The JVM runs the static block below exactly once, and it finishes
   * before any thread can read layoutIdMap through this class. So every reader that gets the map
   * this way sees all the entries put in below.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 479 passed here equals the number of put calls below, but HashMap does not size its
     * table for 479 entries. It rounds the capacity up to a power of two, 512. With the default
     * load factor of 0.75, the threshold is 512 * 0.75 = 384. The 385th put therefore doubles the
     * table to 1024, with a new threshold of 768. Only an argument above 512 starts the table at
     * 1024 and skips that one resize. The keys are exact, case-sensitive strings. A lookup whose
     * tag differs in any character, including an underscore or the trailing index, gets null back
     * from get.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(479);

    static {
      // Every key is "layout/" plus a layout resource name plus "_0", and it maps to the R.layout
      // constant with that same name. For example, "layout/activity_community_0" maps to
      // R.layout.activity_community. The int constants are autoboxed to Integer on put. A caller
      // that unboxes the result of get back to int must check for a missing key first, because
      // unboxing a null throws NullPointerException. If a key were put twice, the later id would
      // replace the earlier one and the map size would not grow.
      layoutIdMap.put("layout/activity_community_0", R.layout.activity_community);
      layoutIdMap.put("layout/activity_dccommunity_0", R.layout.activity_dccommunity);
      layoutIdMap.put("layout/activity_full_scanner_0", R.layout.activity_full_scanner);
      layoutIdMap.put("layout/activity_scanner_0", R.layout.activity_scanner);
      layoutIdMap.put("layout/alert_app_refresh_0", R.layout.alert_app_refresh);
      layoutIdMap.put("layout/alert_cme_not_accessible_module_0", R.layout.alert_cme_not_accessible_module);
      layoutIdMap.put("layout/bottom_sheet_confirmation_inactivate_community_0", R.layout.bottom_sheet_confirmation_inactivate_community);
      layoutIdMap.put("layout/bottom_sheet_reject_join_request_0", R.layout.bottom_sheet_reject_join_request);
      layoutIdMap.put("layout/bottom_sheet_withdraw_join_request_0", R.layout.bottom_sheet_withdraw_join_request);
      layoutIdMap.put("layout/create_msg_story_0", R.layout.create_msg_story);
      layoutIdMap.put("layout/create_story_tag_user_fragment_0", R.layout.create_story_tag_user_fragment);
      layoutIdMap.put("layout/dc_about_channel_0", R.layout.dc_about_channel);
      layoutIdMap.put("layout/dc_about_speaker_fragment_0", R.layout.dc_about_speaker_fragment);
      layoutIdMap.put("layout/dc_activity_frame_0", R.layout.dc_activity_frame);
      layoutIdMap.put("layout/dc_activity_player_0", R.layout.dc_activity_player);
      layoutIdMap.put("layout/dc_adapter_association_feed_0", R.layout.dc_adapter_association_feed);
      layoutIdMap.put("layout/dc_adapter_auto_comment_item_0", R.layout.dc_adapter_auto_comment_item);
      layoutIdMap.put("layout/dc_adapter_auto_field_view_0", R.layout.dc_adapter_auto_field_view);
      layoutIdMap.put("layout/dc_adapter_community_card_0", R.layout.dc_adapter_community_card);
      layoutIdMap.put("layout/dc_adapter_community_feed_0", R.layout.dc_adapter_community_feed);
      layoutIdMap.put("layout/dc_adapter_community_list_0", R.layout.dc_adapter_community_list);
      layoutIdMap.put("layout/dc_adapter_community_member_0", R.layout.dc_adapter_community_member);
      layoutIdMap.put("layout/dc_adapter_connection_received_0", R.layout.dc_adapter_connection_received);
      layoutIdMap.put("layout/dc_adapter_create_group_0", R.layout.dc_adapter_create_group);
      layoutIdMap.put("layout/dc_adapter_event_media_full_screen_0", R.layout.dc_adapter_event_media_full_screen);
      layoutIdMap.put("layout/dc_adapter_feed_0", R.layout.dc_adapter_feed);
      layoutIdMap.put("layout/dc_adapter_feed_comment_0", R.layout.dc_adapter_feed_comment);
      layoutIdMap.put("layout/dc_adapter_feed_poll_0", R.layout.dc_adapter_feed_poll);
      layoutIdMap.put("layout/dc_adapter_festive_healthcard_0", R.layout.dc_adapter_festive_healthcard);
      layoutIdMap.put("layout/dc_adapter_footer_view_0", R.layout.dc_adapter_footer_view);
      layoutIdMap.put("layout/dc_adapter_form_field_type_0", R.layout.dc_adapter_form_field_type);
      layoutIdMap.put("layout/dc_adapter_gr_story_card_0", R.layout.dc_adapter_gr_story_card);
      layoutIdMap.put("layout/dc_adapter_header_view_0", R.layout.dc_adapter_header_view);
      layoutIdMap.put("layout/dc_adapter_healthcard_0", R.layout.dc_adapter_healthcard);
      layoutIdMap.put("layout/dc_adapter_healthcard_default_0", R.layout.dc_adapter_healthcard_default);
      layoutIdMap.put("layout/dc_adapter_healthcard_editable_0", R.layout.dc_adapter_healthcard_editable);
      layoutIdMap.put("layout/dc_adapter_live_fullscreen_comment_0", R.layout.dc_adapter_live_fullscreen_comment);
      layoutIdMap.put("layout/dc_adapter_no_gr_story_0", R.layout.dc_adapter_no_gr_story);
      layoutIdMap.put("layout/dc_adapter_public_community_card_0", R.layout.dc_adapter_public_community_card);
      layoutIdMap.put("layout/dc_adapter_public_community_list_0", R.layout.dc_adapter_public_community_list);
      layoutIdMap.put("layout/dc_adapter_saved_tab_0", R.layout.dc_adapter_saved_tab);
      layoutIdMap.put("layout/dc_adapter_search_other_0", R.layout.dc_adapter_search_other);
      layoutIdMap.put("layout/dc_adapter_select_media_days_0", R.layout.dc_adapter_select_media_days);
      layoutIdMap.put("layout/dc_adapter_share_connection_0", R.layout.dc_adapter_share_connection);
      layoutIdMap.put("layout/dc_adapter_speaker_timing_0", R.layout.dc_adapter_speaker_timing);
      layoutIdMap.put("layout/dc_adapter_speciality_0", R.layout.dc_adapter_speciality);
      layoutIdMap.put("layout/dc_adapter_upload_doc_image_0", R.layout.dc_adapter_upload_doc_image);
      layoutIdMap.put("layout/dc_adapter_upload_document_0", R.layout.dc_adapter_upload_document);
      layoutIdMap.put("layout/dc_adapter_upload_document_header_0", R.layout.dc_adapter_upload_document_header);
      layoutIdMap.put("layout/dc_adapter_user_0", R.layout.dc_adapter_user);
      layoutIdMap.put("layout/dc_adapter_user_community_0", R.layout.dc_adapter_user_community);
      layoutIdMap.put("layout/dc_adapter_user_community_pending_0", R.layout.dc_adapter_user_community_pending);
      layoutIdMap.put("layout/dc_adapter_webinar_comment_0", R.layout.dc_adapter_webinar_comment);
      layoutIdMap.put("layout/dc_add_feed_adapter_0", R.layout.dc_add_feed_adapter);
      layoutIdMap.put("layout/dc_add_skp_points_fragment_0", R.layout.dc_add_skp_points_fragment);
      layoutIdMap.put("layout/dc_alert_loading_dialog_0", R.layout.dc_alert_loading_dialog);
      layoutIdMap.put("layout/dc_association_pager_dialog_0", R.layout.dc_association_pager_dialog);
      layoutIdMap.put("layout/dc_auto_comment_suggestion_0", R.layout.dc_auto_comment_suggestion);
      layoutIdMap.put("layout/dc_banner_pager_adapter_0", R.layout.dc_banner_pager_adapter);
      layoutIdMap.put("layout/dc_banner_pager_fragment_0", R.layout.dc_banner_pager_fragment);
      layoutIdMap.put("layout/dc_blank_layout_0", R.layout.dc_blank_layout);
      layoutIdMap.put("layout/dc_bookmark_activity_0", R.layout.dc_bookmark_activity);
      layoutIdMap.put("layout/dc_bottom_sheet_country_list_fragment_0", R.layout.dc_bottom_sheet_country_list_fragment);
      layoutIdMap.put("layout/dc_bottom_sheet_language_list_fragment_0", R.layout.dc_bottom_sheet_language_list_fragment);
      layoutIdMap.put("layout/dc_bottom_sheet_list_fragment_0", R.layout.dc_bottom_sheet_list_fragment);
      layoutIdMap.put("layout/dc_bottom_sheet_video_list_fragment_0", R.layout.dc_bottom_sheet_video_list_fragment);
      layoutIdMap.put("layout/dc_calender_event_adapter_0", R.layout.dc_calender_event_adapter);
      layoutIdMap.put("layout/dc_calender_fragment_0", R.layout.dc_calender_fragment);
      layoutIdMap.put("layout/dc_calender_sublist_fragment_0", R.layout.dc_calender_sublist_fragment);
      layoutIdMap.put("layout/dc_caption_thanks_dialog_0", R.layout.dc_caption_thanks_dialog);
      layoutIdMap.put("layout/dc_channel_about_us_fragment_0", R.layout.dc_channel_about_us_fragment);
      layoutIdMap.put("layout/dc_channel_adp_0", R.layout.dc_channel_adp);
      layoutIdMap.put("layout/dc_channel_adp_full_screen_0", R.layout.dc_channel_adp_full_screen);
      layoutIdMap.put("layout/dc_channel_child_adp_0", R.layout.dc_channel_child_adp);
      layoutIdMap.put("layout/dc_channel_child_filter_adp_0", R.layout.dc_channel_child_filter_adp);
      layoutIdMap.put("layout/dc_channel_detail_0", R.layout.dc_channel_detail);
      layoutIdMap.put("layout/dc_channel_detail_adapter_0", R.layout.dc_channel_detail_adapter);
      layoutIdMap.put("layout/dc_channel_explore_adp_0", R.layout.dc_channel_explore_adp);
      layoutIdMap.put("layout/dc_channel_full_screen_fragment_0", R.layout.dc_channel_full_screen_fragment);
      layoutIdMap.put("layout/dc_channel_main_activity_0", R.layout.dc_channel_main_activity);
      layoutIdMap.put("layout/dc_channel_main_fragment_0", R.layout.dc_channel_main_fragment);
      layoutIdMap.put("layout/dc_channel_parent_filter_adp_0", R.layout.dc_channel_parent_filter_adp);
      layoutIdMap.put("layout/dc_channel_pharma_detail_0", R.layout.dc_channel_pharma_detail);
      layoutIdMap.put("layout/dc_chat_add_group_member_adp2_0", R.layout.dc_chat_add_group_member_adp2);
      layoutIdMap.put("layout/dc_chat_add_group_participant_0", R.layout.dc_chat_add_group_participant);
      layoutIdMap.put("layout/dc_chat_add_group_participant_new_0", R.layout.dc_chat_add_group_participant_new);
      layoutIdMap.put("layout/dc_chat_bot_fragment_0", R.layout.dc_chat_bot_fragment);
      layoutIdMap.put("layout/dc_chat_bot_receiver_text_0", R.layout.dc_chat_bot_receiver_text);
      layoutIdMap.put("layout/dc_chat_bot_sender_text_0", R.layout.dc_chat_bot_sender_text);
      layoutIdMap.put("layout/dc_chat_create_group_frag_0", R.layout.dc_chat_create_group_frag);
      layoutIdMap.put("layout/dc_chat_edit_image_activity_0", R.layout.dc_chat_edit_image_activity);
      layoutIdMap.put("layout/dc_chat_edit_image_fragment_0", R.layout.dc_chat_edit_image_fragment);
      layoutIdMap.put("layout/dc_chat_group_detail_sheet_0", R.layout.dc_chat_group_detail_sheet);
      layoutIdMap.put("layout/dc_chat_message_fragment_0", R.layout.dc_chat_message_fragment);
      layoutIdMap.put("layout/dc_chat_receiver_image_message_0", R.layout.dc_chat_receiver_image_message);
      layoutIdMap.put("layout/dc_chat_receiver_text_message_0", R.layout.dc_chat_receiver_text_message);
      layoutIdMap.put("layout/dc_chat_search_list_activity_0", R.layout.dc_chat_search_list_activity);
      layoutIdMap.put("layout/dc_chat_sender_image_message_0", R.layout.dc_chat_sender_image_message);
      layoutIdMap.put("layout/dc_chat_sender_text_message_0", R.layout.dc_chat_sender_text_message);
      layoutIdMap.put("layout/dc_chat_system_alert_0", R.layout.dc_chat_system_alert);
      layoutIdMap.put("layout/dc_chat_time_0", R.layout.dc_chat_time);
      layoutIdMap.put("layout/dc_clinical_resource_player_view_0", R.layout.dc_clinical_resource_player_view);
      layoutIdMap.put("layout/dc_clinical_resources_detail_adp_0", R.layout.dc_clinical_resources_detail_adp);
      layoutIdMap.put("layout/dc_clinical_resources_detail_frag_0", R.layout.dc_clinical_resources_detail_frag);
      layoutIdMap.put("layout/dc_clinical_resources_list_activity_0", R.layout.dc_clinical_resources_list_activity);
      layoutIdMap.put("layout/dc_clinical_resources_list_adp_0", R.layout.dc_clinical_resources_list_adp);
      layoutIdMap.put("layout/dc_clinical_resources_list_adp_top_0", R.layout.dc_clinical_resources_list_adp_top);
      layoutIdMap.put("layout/dc_clinical_resources_list_frag_0", R.layout.dc_clinical_resources_list_frag);
      layoutIdMap.put("layout/dc_clinical_resources_player_walkthrough_fragment_0", R.layout.dc_clinical_resources_player_walkthrough_fragment);
      // Here the resource names themselves end in digits and underscores, so only the final "_0"
      // belongs to the key pattern. "layout/dc_cme_adapter_v1_5_0" maps to dc_cme_adapter_v1_5.
      // "layout/dc_cme_adapter_v2_0_0" maps to dc_cme_adapter_v2_0. Code that turns a key back
      // into a name must strip exactly one trailing "_0", never every "_0" it finds.
      layoutIdMap.put("layout/dc_cme_adapter_v1_5_0", R.layout.dc_cme_adapter_v1_5);
      // The key is "dc_cme_adapter_v2_0" plus "_0", which makes two "_0" runs in a row. Trimming
      // both would yield "dc_cme_adapter_v2", and no entry here has that name.
      layoutIdMap.put("layout/dc_cme_adapter_v2_0_0", R.layout.dc_cme_adapter_v2_0);
      layoutIdMap.put("layout/dc_cme_add_offline_header_adapter_0", R.layout.dc_cme_add_offline_header_adapter);
      layoutIdMap.put("layout/dc_cme_certificate_adapter_0", R.layout.dc_cme_certificate_adapter);
      layoutIdMap.put("layout/dc_cme_certificate_detail_fragment_0", R.layout.dc_cme_certificate_detail_fragment);
      layoutIdMap.put("layout/dc_cme_detail_fragment_0", R.layout.dc_cme_detail_fragment);
      layoutIdMap.put("layout/dc_cme_full_detail_fragment_0", R.layout.dc_cme_full_detail_fragment);
      layoutIdMap.put("layout/dc_cme_image_option_popup_0", R.layout.dc_cme_image_option_popup);
      layoutIdMap.put("layout/dc_cme_list_fragment_v1_5_0", R.layout.dc_cme_list_fragment_v1_5);
      layoutIdMap.put("layout/dc_cme_question_fragment_0", R.layout.dc_cme_question_fragment);
      layoutIdMap.put("layout/dc_cme_question_preview_adapter_0", R.layout.dc_cme_question_preview_adapter);
      layoutIdMap.put("layout/dc_cme_quiz_image_option_adapter_new_0", R.layout.dc_cme_quiz_image_option_adapter_new);
      layoutIdMap.put("layout/dc_cme_quiz_text_option_adapter_0", R.layout.dc_cme_quiz_text_option_adapter);
      layoutIdMap.put("layout/dc_cme_result_fragment_0", R.layout.dc_cme_result_fragment);
      layoutIdMap.put("layout/dc_cme_watch_video_dialog_0", R.layout.dc_cme_watch_video_dialog);
      layoutIdMap.put("layout/dc_comment_box_0", R.layout.dc_comment_box);
      layoutIdMap.put("layout/dc_comment_card_0", R.layout.dc_comment_card);
      layoutIdMap.put("layout/dc_community_about_0", R.layout.dc_community_about);
      layoutIdMap.put("layout/dc_community_add_remove_members_fragment_0", R.layout.dc_community_add_remove_members_fragment);
      layoutIdMap.put("layout/dc_community_advance_settings_0", R.layout.dc_community_advance_settings);
      layoutIdMap.put("layout/dc_community_create_and_list_fragment_0", R.layout.dc_community_create_and_list_fragment);
      layoutIdMap.put("layout/dc_community_create_new_fragment_0", R.layout.dc_community_create_new_fragment);
      layoutIdMap.put("layout/dc_community_detail_fragment_0", R.layout.dc_community_detail_fragment);
      layoutIdMap.put("layout/dc_community_existing_users_fragment_0", R.layout.dc_community_existing_users_fragment);
      layoutIdMap.put("layout/dc_community_header_0", R.layout.dc_community_header);
      layoutIdMap.put("layout/dc_community_invite_doctors_fragment_0", R.layout.dc_community_invite_doctors_fragment);
      layoutIdMap.put("layout/dc_community_list_fragment_0", R.layout.dc_community_list_fragment);
      layoutIdMap.put("layout/dc_community_public_adapter_0", R.layout.dc_community_public_adapter);
      layoutIdMap.put("layout/dc_community_review_members_fragment_0", R.layout.dc_community_review_members_fragment);
      layoutIdMap.put("layout/dc_community_search_adapter_0", R.layout.dc_community_search_adapter);
      layoutIdMap.put("layout/dc_complete_profile_card_0", R.layout.dc_complete_profile_card);
      layoutIdMap.put("layout/dc_congratulation_screen_fragment_0", R.layout.dc_congratulation_screen_fragment);
      layoutIdMap.put("layout/dc_connection_activity_0", R.layout.dc_connection_activity);
      layoutIdMap.put("layout/dc_connection_count_header_0", R.layout.dc_connection_count_header);
      layoutIdMap.put("layout/dc_connection_list_fragment_0", R.layout.dc_connection_list_fragment);
      layoutIdMap.put("layout/dc_connection_nudge_0", R.layout.dc_connection_nudge);
      layoutIdMap.put("layout/dc_connection_pending_with_suggestion_0", R.layout.dc_connection_pending_with_suggestion);
      layoutIdMap.put("layout/dc_connection_request_sent_fragment_0", R.layout.dc_connection_request_sent_fragment);
      layoutIdMap.put("layout/dc_connection_sublist_fragment_0", R.layout.dc_connection_sublist_fragment);
      layoutIdMap.put("layout/dc_country_dialog_adapter_0", R.layout.dc_country_dialog_adapter);
      layoutIdMap.put("layout/dc_delete_profile_fragment_0", R.layout.dc_delete_profile_fragment);
      layoutIdMap.put("layout/dc_delete_reasons_fragment_0", R.layout.dc_delete_reasons_fragment);
      layoutIdMap.put("layout/dc_dialog_adapter_0", R.layout.dc_dialog_adapter);
      layoutIdMap.put("layout/dc_dialog_adapter_language_full_screen_0", R.layout.dc_dialog_adapter_language_full_screen);
      layoutIdMap.put("layout/dc_dialog_adapter_posting_by_0", R.layout.dc_dialog_adapter_posting_by);
      layoutIdMap.put("layout/dc_dialog_adapter_select_community_0", R.layout.dc_dialog_adapter_select_community);
      layoutIdMap.put("layout/dc_dialog_adapter_simple_0", R.layout.dc_dialog_adapter_simple);
      layoutIdMap.put("layout/dc_dialog_adapter_speciality_0", R.layout.dc_dialog_adapter_speciality);
      layoutIdMap.put("layout/dc_dialog_adapter_therapeutic_0", R.layout.dc_dialog_adapter_therapeutic);
      layoutIdMap.put("layout/dc_dialog_adapter_tnc_0", R.layout.dc_dialog_adapter_tnc);
      layoutIdMap.put("layout/dc_dialog_adapter_university_0", R.layout.dc_dialog_adapter_university);
      layoutIdMap.put("layout/dc_dialog_adapter_webinar_registration_form_0", R.layout.dc_dialog_adapter_webinar_registration_form);
      layoutIdMap.put("layout/dc_dialog_clinic_consent_0", R.layout.dc_dialog_clinic_consent);
      layoutIdMap.put("layout/dc_dialog_clinic_progress_0", R.layout.dc_dialog_clinic_progress);
      layoutIdMap.put("layout/dc_dialog_country_list_0", R.layout.dc_dialog_country_list);
      layoutIdMap.put("layout/dc_dialog_exit_community_0", R.layout.dc_dialog_exit_community);
      layoutIdMap.put("layout/dc_dialog_list_fragment_0", R.layout.dc_dialog_list_fragment);
      layoutIdMap.put("layout/dc_dialog_list_new_bottomsheet_fragment_0", R.layout.dc_dialog_list_new_bottomsheet_fragment);
      layoutIdMap.put("layout/dc_dialog_list_new_fragment_0", R.layout.dc_dialog_list_new_fragment);
      layoutIdMap.put("layout/dc_dialog_privacy_community_0", R.layout.dc_dialog_privacy_community);
      layoutIdMap.put("layout/dc_dialog_speciality_new_adapter_0", R.layout.dc_dialog_speciality_new_adapter);
      layoutIdMap.put("layout/dc_dialog_therapeutic_fragment_0", R.layout.dc_dialog_therapeutic_fragment);
      layoutIdMap.put("layout/dc_dialog_tnc_fragment_0", R.layout.dc_dialog_tnc_fragment);
      layoutIdMap.put("layout/dc_dialog_webinar_consent_0", R.layout.dc_dialog_webinar_consent);
      layoutIdMap.put("layout/dc_doc_download_list_fragment_0", R.layout.dc_doc_download_list_fragment);
      layoutIdMap.put("layout/dc_doc_video_detail_adapter_0", R.layout.dc_doc_video_detail_adapter);
      layoutIdMap.put("layout/dc_doctalk_adapter_0", R.layout.dc_doctalk_adapter);
      layoutIdMap.put("layout/dc_doctalk_detail_fragment_new_0", R.layout.dc_doctalk_detail_fragment_new);
      layoutIdMap.put("layout/dc_doctalk_list_fragment_0", R.layout.dc_doctalk_list_fragment);
      layoutIdMap.put("layout/dc_doctalk_related_video_adapter_0", R.layout.dc_doctalk_related_video_adapter);
      layoutIdMap.put("layout/dc_doctalk_speaker_detail_fragment_0", R.layout.dc_doctalk_speaker_detail_fragment);
      layoutIdMap.put("layout/dc_doctalk_video_adapter_0", R.layout.dc_doctalk_video_adapter);
      layoutIdMap.put("layout/dc_drug_detail_web_adapter_0", R.layout.dc_drug_detail_web_adapter);
      layoutIdMap.put("layout/dc_drug_list_adapter_0", R.layout.dc_drug_list_adapter);
      layoutIdMap.put("layout/dc_e_detailing_missing_fragment_0", R.layout.dc_e_detailing_missing_fragment);
      layoutIdMap.put("layout/dc_edetailing_activity_0", R.layout.dc_edetailing_activity);
      layoutIdMap.put("layout/dc_edit_comment_fragment_0", R.layout.dc_edit_comment_fragment);
      layoutIdMap.put("layout/dc_editor_choice_adapter_0", R.layout.dc_editor_choice_adapter);
      layoutIdMap.put("layout/dc_editor_choice_article_adapter_0", R.layout.dc_editor_choice_article_adapter);
      layoutIdMap.put("layout/dc_editor_choice_clinical_cases_adapter_0", R.layout.dc_editor_choice_clinical_cases_adapter);
      layoutIdMap.put("layout/dc_editor_choice_detail_activity_0", R.layout.dc_editor_choice_detail_activity);
      layoutIdMap.put("layout/dc_epharma_adp_0", R.layout.dc_epharma_adp);
      layoutIdMap.put("layout/dc_epharma_channel_0", R.layout.dc_epharma_channel);
      layoutIdMap.put("layout/dc_epharma_channel_detail_0", R.layout.dc_epharma_channel_detail);
      layoutIdMap.put("layout/dc_epharma_channel_expandable_parent_0", R.layout.dc_epharma_channel_expandable_parent);
      layoutIdMap.put("layout/dc_epharma_child_channel_0", R.layout.dc_epharma_child_channel);
      layoutIdMap.put("layout/dc_epharma_child_drugs_0", R.layout.dc_epharma_child_drugs);
      layoutIdMap.put("layout/dc_epharma_drugs_0", R.layout.dc_epharma_drugs);
      layoutIdMap.put("layout/dc_epharma_drugs_grid_item_0", R.layout.dc_epharma_drugs_grid_item);
      layoutIdMap.put("layout/dc_epharma_sub_child_channel_0", R.layout.dc_epharma_sub_child_channel);
      layoutIdMap.put("layout/dc_epharma_sub_child_drugs_0", R.layout.dc_epharma_sub_child_drugs);
      layoutIdMap.put("layout/dc_epharmadetail_fragment_0", R.layout.dc_epharmadetail_fragment);
      layoutIdMap.put("layout/dc_epharmalisting_fragment_0", R.layout.dc_epharmalisting_fragment);
      layoutIdMap.put("layout/dc_event_activity_0", R.layout.dc_event_activity);
      layoutIdMap.put("layout/dc_event_activity_adapter_0", R.layout.dc_event_activity_adapter);
      layoutIdMap.put("layout/dc_event_adapter_0", R.layout.dc_event_adapter);
      layoutIdMap.put("layout/dc_event_all_session_card_0", R.layout.dc_event_all_session_card);
      layoutIdMap.put("layout/dc_event_attendance_parent_adp_0", R.layout.dc_event_attendance_parent_adp);
      layoutIdMap.put("layout/dc_event_days_list_0", R.layout.dc_event_days_list);
      layoutIdMap.put("layout/dc_event_days_media_adp_0", R.layout.dc_event_days_media_adp);
      layoutIdMap.put("layout/dc_event_days_session_adp_0", R.layout.dc_event_days_session_adp);
      layoutIdMap.put("layout/dc_event_detail_about_fragment_0", R.layout.dc_event_detail_about_fragment);
      layoutIdMap.put("layout/dc_event_detail_adapter_main_0", R.layout.dc_event_detail_adapter_main);
      layoutIdMap.put("layout/dc_event_detail_fragment_0", R.layout.dc_event_detail_fragment);
      layoutIdMap.put("layout/dc_event_detail_new_fragment_0", R.layout.dc_event_detail_new_fragment);
      layoutIdMap.put("layout/dc_event_enter_comment_0", R.layout.dc_event_enter_comment);
      layoutIdMap.put("layout/dc_event_folder_adp_0", R.layout.dc_event_folder_adp);
      layoutIdMap.put("layout/dc_event_histroy_0", R.layout.dc_event_histroy);
      layoutIdMap.put("layout/dc_event_home_fragment_0", R.layout.dc_event_home_fragment);
      layoutIdMap.put("layout/dc_event_media_full_screen_0", R.layout.dc_event_media_full_screen);
      layoutIdMap.put("layout/dc_event_media_list_0", R.layout.dc_event_media_list);
      layoutIdMap.put("layout/dc_event_media_listing_fragment_0", R.layout.dc_event_media_listing_fragment);
      layoutIdMap.put("layout/dc_event_media_listing_item_0", R.layout.dc_event_media_listing_item);
      layoutIdMap.put("layout/dc_event_misc_adapter_0", R.layout.dc_event_misc_adapter);
      layoutIdMap.put("layout/dc_event_my_stats_popup_0", R.layout.dc_event_my_stats_popup);
      layoutIdMap.put("layout/dc_event_other_adapter_0", R.layout.dc_event_other_adapter);
      layoutIdMap.put("layout/dc_event_schedule_fragment_0", R.layout.dc_event_schedule_fragment);
      layoutIdMap.put("layout/dc_event_search_adapter_0", R.layout.dc_event_search_adapter);
      layoutIdMap.put("layout/dc_event_select_days_0", R.layout.dc_event_select_days);
      layoutIdMap.put("layout/dc_event_speaker_listing_fragment_0", R.layout.dc_event_speaker_listing_fragment);
      layoutIdMap.put("layout/dc_event_speaker_listing_item_0", R.layout.dc_event_speaker_listing_item);
      layoutIdMap.put("layout/dc_event_sponsor_adapter_0", R.layout.dc_event_sponsor_adapter);
      layoutIdMap.put("layout/dc_event_tab_item_fragment_0", R.layout.dc_event_tab_item_fragment);
      layoutIdMap.put("layout/dc_event_virtual_booth_adapter_0", R.layout.dc_event_virtual_booth_adapter);
      layoutIdMap.put("layout/dc_eventattendance_child_adp_0", R.layout.dc_eventattendance_child_adp);
      layoutIdMap.put("layout/dc_eventattendance_subchild_adp_0", R.layout.dc_eventattendance_subchild_adp);
      layoutIdMap.put("layout/dc_explore_child_adp_0", R.layout.dc_explore_child_adp);
      layoutIdMap.put("layout/dc_explore_fragment_0", R.layout.dc_explore_fragment);
      layoutIdMap.put("layout/dc_explore_parent_adp_0", R.layout.dc_explore_parent_adp);
      layoutIdMap.put("layout/dc_feed_meta_preview_0", R.layout.dc_feed_meta_preview);
      layoutIdMap.put("layout/dc_feed_more_option_sheet_0", R.layout.dc_feed_more_option_sheet);
      layoutIdMap.put("layout/dc_feed_vp_0", R.layout.dc_feed_vp);
      layoutIdMap.put("layout/dc_festive_message_card_fragment_0", R.layout.dc_festive_message_card_fragment);
      layoutIdMap.put("layout/dc_festive_message_card_small_size_fragment_0", R.layout.dc_festive_message_card_small_size_fragment);
      // The "_v1_5" belongs to the resource name, so the key ends "_v1_5_0". Any tag built for
      // this layout has to carry the full name before the "_0".
      layoutIdMap.put("layout/dc_filter_cme_adapter_v1_5_0", R.layout.dc_filter_cme_adapter_v1_5);
      layoutIdMap.put("layout/dc_filter_speciality_adapter_0", R.layout.dc_filter_speciality_adapter);
      layoutIdMap.put("layout/dc_five_card_custom_0", R.layout.dc_five_card_custom);
      layoutIdMap.put("layout/dc_forward_flow_list_item_0", R.layout.dc_forward_flow_list_item);
      layoutIdMap.put("layout/dc_four_card_custom_0", R.layout.dc_four_card_custom);
      layoutIdMap.put("layout/dc_fragment_association_pager_0", R.layout.dc_fragment_association_pager);
      layoutIdMap.put("layout/dc_fragment_benefits_pager_0", R.layout.dc_fragment_benefits_pager);
      layoutIdMap.put("layout/dc_fragment_chat_0", R.layout.dc_fragment_chat);
      layoutIdMap.put("layout/dc_fragment_chat_list_0", R.layout.dc_fragment_chat_list);
      layoutIdMap.put("layout/dc_fragment_detail_list_0", R.layout.dc_fragment_detail_list);
      layoutIdMap.put("layout/dc_fragment_feed_detail_0", R.layout.dc_fragment_feed_detail);
      layoutIdMap.put("layout/dc_fragment_feed_posted_in_0", R.layout.dc_fragment_feed_posted_in);
      layoutIdMap.put("layout/dc_fragment_full_screen_activity_0", R.layout.dc_fragment_full_screen_activity);
      layoutIdMap.put("layout/dc_fragment_hold_activity_0", R.layout.dc_fragment_hold_activity);
      layoutIdMap.put("layout/dc_fragment_invite_code_0", R.layout.dc_fragment_invite_code);
      layoutIdMap.put("layout/dc_fragment_onboarding_get_started_0", R.layout.dc_fragment_onboarding_get_started);
      layoutIdMap.put("layout/dc_fragment_onboarding_register_form_v1_5_0", R.layout.dc_fragment_onboarding_register_form_v1_5);
      layoutIdMap.put("layout/dc_fragment_select_association_0", R.layout.dc_fragment_select_association);
      layoutIdMap.put("layout/dc_fragment_select_profession1_0", R.layout.dc_fragment_select_profession1);
      layoutIdMap.put("layout/dc_fragment_upload_document_v1_5_0", R.layout.dc_fragment_upload_document_v1_5);
      layoutIdMap.put("layout/dc_game_adapter_0", R.layout.dc_game_adapter);
      layoutIdMap.put("layout/dc_game_adapter_item_0", R.layout.dc_game_adapter_item);
      layoutIdMap.put("layout/dc_game_banner_adapter_0", R.layout.dc_game_banner_adapter);
      layoutIdMap.put("layout/dc_game_detail_activity_0", R.layout.dc_game_detail_activity);
      layoutIdMap.put("layout/dc_game_detail_fragment_0", R.layout.dc_game_detail_fragment);
      layoutIdMap.put("layout/dc_game_final_leaderboard_0", R.layout.dc_game_final_leaderboard);
      layoutIdMap.put("layout/dc_game_leaderboard_activity_0", R.layout.dc_game_leaderboard_activity);
      layoutIdMap.put("layout/dc_game_leaderboard_adapter_0", R.layout.dc_game_leaderboard_adapter);
      layoutIdMap.put("layout/dc_game_ncp_listing_activity_0", R.layout.dc_game_ncp_listing_activity);
      layoutIdMap.put("layout/dc_generic_masking_0", R.layout.dc_generic_masking);
      layoutIdMap.put("layout/dc_get_started_pager_fragment_0", R.layout.dc_get_started_pager_fragment);
      layoutIdMap.put("layout/dc_global_loading_0", R.layout.dc_global_loading);
      layoutIdMap.put("layout/dc_gr_pharma_channel_drug_adapter_0", R.layout.dc_gr_pharma_channel_drug_adapter);
      layoutIdMap.put("layout/dc_gr_tutorial_fragment_0", R.layout.dc_gr_tutorial_fragment);
      layoutIdMap.put("layout/dc_grand_round_adapter_0", R.layout.dc_grand_round_adapter);
      layoutIdMap.put("layout/dc_grand_round_list_0", R.layout.dc_grand_round_list);
      layoutIdMap.put("layout/dc_grand_round_quick_action_bar_0", R.layout.dc_grand_round_quick_action_bar);
      layoutIdMap.put("layout/dc_group_chat_crop_image_0", R.layout.dc_group_chat_crop_image);
      layoutIdMap.put("layout/dc_group_selected_member_adp_0", R.layout.dc_group_selected_member_adp);
      layoutIdMap.put("layout/dc_high_priority_in_app_0", R.layout.dc_high_priority_in_app);
      layoutIdMap.put("layout/dc_in_app_dialog_0", R.layout.dc_in_app_dialog);
      layoutIdMap.put("layout/dc_info_description_dialog_0", R.layout.dc_info_description_dialog);
      layoutIdMap.put("layout/dc_interest_adp_0", R.layout.dc_interest_adp);
      layoutIdMap.put("layout/dc_invite_code_input_dialog_0", R.layout.dc_invite_code_input_dialog);
      layoutIdMap.put("layout/dc_invite_profile_layout_0", R.layout.dc_invite_profile_layout);
      layoutIdMap.put("layout/dc_language_full_screen_0", R.layout.dc_language_full_screen);
      layoutIdMap.put("layout/dc_layout_dialog_0", R.layout.dc_layout_dialog);
      layoutIdMap.put("layout/dc_like_dialog_list_0", R.layout.dc_like_dialog_list);
      layoutIdMap.put("layout/dc_list_fragment_0", R.layout.dc_list_fragment);
      layoutIdMap.put("layout/dc_master_screen_0", R.layout.dc_master_screen);
      layoutIdMap.put("layout/dc_media_audio_layout_0", R.layout.dc_media_audio_layout);
      layoutIdMap.put("layout/dc_media_document_layout_0", R.layout.dc_media_document_layout);
      layoutIdMap.put("layout/dc_media_full_screen_0", R.layout.dc_media_full_screen);
      layoutIdMap.put("layout/dc_media_full_screen_activity_0", R.layout.dc_media_full_screen_activity);
      layoutIdMap.put("layout/dc_media_image_horizontal_layout_0", R.layout.dc_media_image_horizontal_layout);
      layoutIdMap.put("layout/dc_media_image_layout_0", R.layout.dc_media_image_layout);
      layoutIdMap.put("layout/dc_media_overlay_0", R.layout.dc_media_overlay);
      layoutIdMap.put("layout/dc_media_pager_item_0", R.layout.dc_media_pager_item);
      layoutIdMap.put("layout/dc_media_video_layout_0", R.layout.dc_media_video_layout);
      layoutIdMap.put("layout/dc_my_community_adapter_0", R.layout.dc_my_community_adapter);
      layoutIdMap.put("layout/dc_my_vault_more_option_adapter_0", R.layout.dc_my_vault_more_option_adapter);
      layoutIdMap.put("layout/dc_my_vault_total_point_adapter_0", R.layout.dc_my_vault_total_point_adapter);
      layoutIdMap.put("layout/dc_navigation_help_adp_0", R.layout.dc_navigation_help_adp);
      layoutIdMap.put("layout/dc_navigation_item_adp_new_0", R.layout.dc_navigation_item_adp_new);
      layoutIdMap.put("layout/dc_ncp_list_fragment_0", R.layout.dc_ncp_list_fragment);
      layoutIdMap.put("layout/dc_new_calender_date_adapter_0", R.layout.dc_new_calender_date_adapter);
      layoutIdMap.put("layout/dc_new_calender_event_adapter_0", R.layout.dc_new_calender_event_adapter);
      layoutIdMap.put("layout/dc_new_calender_fragment_0", R.layout.dc_new_calender_fragment);
      layoutIdMap.put("layout/dc_new_calender_time_adapter_0", R.layout.dc_new_calender_time_adapter);
      layoutIdMap.put("layout/dc_new_connection_list_0", R.layout.dc_new_connection_list);
      layoutIdMap.put("layout/dc_new_drug_detail_fragment_0", R.layout.dc_new_drug_detail_fragment);
      layoutIdMap.put("layout/dc_new_drug_list_fragment_0", R.layout.dc_new_drug_list_fragment);
      layoutIdMap.put("layout/dc_new_event_home_fragment_0", R.layout.dc_new_event_home_fragment);
      layoutIdMap.put("layout/dc_new_list_dialog_fragment_0", R.layout.dc_new_list_dialog_fragment);
      layoutIdMap.put("layout/dc_no_community_layout_0", R.layout.dc_no_community_layout);
      layoutIdMap.put("layout/dc_notification_adapter_0", R.layout.dc_notification_adapter);
      layoutIdMap.put("layout/dc_notification_adapter_connect_suggestion_0", R.layout.dc_notification_adapter_connect_suggestion);
      layoutIdMap.put("layout/dc_notification_header_0", R.layout.dc_notification_header);
      layoutIdMap.put("layout/dc_notification_image_0", R.layout.dc_notification_image);
      layoutIdMap.put("layout/dc_notification_non_image_0", R.layout.dc_notification_non_image);
      layoutIdMap.put("layout/dc_nudge_header_adapter_0", R.layout.dc_nudge_header_adapter);
      layoutIdMap.put("layout/dc_nudge_screen_fragment_0", R.layout.dc_nudge_screen_fragment);
      layoutIdMap.put("layout/dc_one_card_custom_0", R.layout.dc_one_card_custom);
      layoutIdMap.put("layout/dc_other_details_0", R.layout.dc_other_details);
      layoutIdMap.put("layout/dc_other_details_fill_adp_0", R.layout.dc_other_details_fill_adp);
      layoutIdMap.put("layout/dc_other_details_fragment_0", R.layout.dc_other_details_fragment);
      layoutIdMap.put("layout/dc_payment_webview_fragment_0", R.layout.dc_payment_webview_fragment);
      layoutIdMap.put("layout/dc_pharma_new_adapter_0", R.layout.dc_pharma_new_adapter);
      layoutIdMap.put("layout/dc_pinned_layout_0", R.layout.dc_pinned_layout);
      layoutIdMap.put("layout/dc_poll_item_0", R.layout.dc_poll_item);
      layoutIdMap.put("layout/dc_poll_parent_adapter_0", R.layout.dc_poll_parent_adapter);
      layoutIdMap.put("layout/dc_poll_webinar_adapter_0", R.layout.dc_poll_webinar_adapter);
      layoutIdMap.put("layout/dc_post_speciality_tag_fragment_0", R.layout.dc_post_speciality_tag_fragment);
      layoutIdMap.put("layout/dc_post_tag_fragment_0", R.layout.dc_post_tag_fragment);
      layoutIdMap.put("layout/dc_post_tag_list_0", R.layout.dc_post_tag_list);
      layoutIdMap.put("layout/dc_posting_draft_0", R.layout.dc_posting_draft);
      layoutIdMap.put("layout/dc_posting_draft_adp_0", R.layout.dc_posting_draft_adp);
      layoutIdMap.put("layout/dc_posting_feed_0", R.layout.dc_posting_feed);
      layoutIdMap.put("layout/dc_posting_feed_step1_0", R.layout.dc_posting_feed_step1);
      layoutIdMap.put("layout/dc_posting_feed_step1_ask_question_0", R.layout.dc_posting_feed_step1_ask_question);
      layoutIdMap.put("layout/dc_posting_feed_step1_case_0", R.layout.dc_posting_feed_step1_case);
      layoutIdMap.put("layout/dc_product_feedback_dialog_0", R.layout.dc_product_feedback_dialog);
      layoutIdMap.put("layout/dc_product_filter_dialog_0", R.layout.dc_product_filter_dialog);
      layoutIdMap.put("layout/dc_profession_adapter_0", R.layout.dc_profession_adapter);
      layoutIdMap.put("layout/dc_profile_activity_0", R.layout.dc_profile_activity);
      layoutIdMap.put("layout/dc_profile_association_adapter_0", R.layout.dc_profile_association_adapter);
      layoutIdMap.put("layout/dc_profile_completed_adapter_0", R.layout.dc_profile_completed_adapter);
      layoutIdMap.put("layout/dc_profile_edit_frag_0", R.layout.dc_profile_edit_frag);
      layoutIdMap.put("layout/dc_profile_fragment_0", R.layout.dc_profile_fragment);
      layoutIdMap.put("layout/dc_profile_header_adp_0", R.layout.dc_profile_header_adp);
      layoutIdMap.put("layout/dc_profile_info_frag_0", R.layout.dc_profile_info_frag);
      layoutIdMap.put("layout/dc_profile_location_fragment_0", R.layout.dc_profile_location_fragment);
      layoutIdMap.put("layout/dc_profile_reward_adapter_0", R.layout.dc_profile_reward_adapter);
      layoutIdMap.put("layout/dc_profile_save_frag_0", R.layout.dc_profile_save_frag);
      layoutIdMap.put("layout/dc_profile_search_list_fragment_0", R.layout.dc_profile_search_list_fragment);
      layoutIdMap.put("layout/dc_profile_stats_0", R.layout.dc_profile_stats);
      layoutIdMap.put("layout/dc_profile_view_v1_5_0", R.layout.dc_profile_view_v1_5);
      layoutIdMap.put("layout/dc_progress_layout_0", R.layout.dc_progress_layout);
      layoutIdMap.put("layout/dc_punch_fragment_0", R.layout.dc_punch_fragment);
      layoutIdMap.put("layout/dc_quick_action_bar_item_0", R.layout.dc_quick_action_bar_item);
      layoutIdMap.put("layout/dc_refer_earn_fragment_0", R.layout.dc_refer_earn_fragment);
      layoutIdMap.put("layout/dc_refer_option_adapter_0", R.layout.dc_refer_option_adapter);
      layoutIdMap.put("layout/dc_report_fragment_0", R.layout.dc_report_fragment);
      layoutIdMap.put("layout/dc_repost_feed_step_one_0", R.layout.dc_repost_feed_step_one);
      layoutIdMap.put("layout/dc_rv_all_session_card_0", R.layout.dc_rv_all_session_card);
      layoutIdMap.put("layout/dc_rv_event_session_card_0", R.layout.dc_rv_event_session_card);
      layoutIdMap.put("layout/dc_rv_eventschedule_daytime_0", R.layout.dc_rv_eventschedule_daytime);
      layoutIdMap.put("layout/dc_rv_medcomp_0", R.layout.dc_rv_medcomp);
      layoutIdMap.put("layout/dc_rv_upcoming_adapter_0", R.layout.dc_rv_upcoming_adapter);
      layoutIdMap.put("layout/dc_sample_adapter_0", R.layout.dc_sample_adapter);
      layoutIdMap.put("layout/dc_sample_request_fragment_0", R.layout.dc_sample_request_fragment);
      layoutIdMap.put("layout/dc_samvaad_receiver_image_message_0", R.layout.dc_samvaad_receiver_image_message);
      layoutIdMap.put("layout/dc_samvaad_receiver_text_message_0", R.layout.dc_samvaad_receiver_text_message);
      layoutIdMap.put("layout/dc_samvaad_sender_image_message_0", R.layout.dc_samvaad_sender_image_message);
      layoutIdMap.put("layout/dc_samvaad_sender_text_message_0", R.layout.dc_samvaad_sender_text_message);
      layoutIdMap.put("layout/dc_search_activity_0", R.layout.dc_search_activity);
      layoutIdMap.put("layout/dc_search_adapter_clinical_resource_0", R.layout.dc_search_adapter_clinical_resource);
      layoutIdMap.put("layout/dc_search_adapter_cme_0", R.layout.dc_search_adapter_cme);
      layoutIdMap.put("layout/dc_search_adapter_feed_0", R.layout.dc_search_adapter_feed);
      layoutIdMap.put("layout/dc_search_adapter_survey_0", R.layout.dc_search_adapter_survey);
      layoutIdMap.put("layout/dc_search_adapter_user_0", R.layout.dc_search_adapter_user);
      layoutIdMap.put("layout/dc_search_channel_0", R.layout.dc_search_channel);
      layoutIdMap.put("layout/dc_search_drug_0", R.layout.dc_search_drug);
      layoutIdMap.put("layout/dc_search_editor_choice_0", R.layout.dc_search_editor_choice);
      layoutIdMap.put("layout/dc_search_filter_dialog_0", R.layout.dc_search_filter_dialog);
      layoutIdMap.put("layout/dc_search_fragment_0", R.layout.dc_search_fragment);
      layoutIdMap.put("layout/dc_search_history_placeholder_adp_0", R.layout.dc_search_history_placeholder_adp);
      layoutIdMap.put("layout/dc_search_list_fragment_0", R.layout.dc_search_list_fragment);
      layoutIdMap.put("layout/dc_search_pharma_0", R.layout.dc_search_pharma);
      layoutIdMap.put("layout/dc_search_recyler_view_0", R.layout.dc_search_recyler_view);
      layoutIdMap.put("layout/dc_search_term_adp_0", R.layout.dc_search_term_adp);
      layoutIdMap.put("layout/dc_search_view_0", R.layout.dc_search_view);
      layoutIdMap.put("layout/dc_seprator_adp_0", R.layout.dc_seprator_adp);
      layoutIdMap.put("layout/dc_session_detail_adapter_main_0", R.layout.dc_session_detail_adapter_main);
      layoutIdMap.put("layout/dc_settings_fragment_0", R.layout.dc_settings_fragment);
      layoutIdMap.put("layout/dc_share_bottom_sheet_0", R.layout.dc_share_bottom_sheet);
      layoutIdMap.put("layout/dc_share_with_connection_0", R.layout.dc_share_with_connection);
      layoutIdMap.put("layout/dc_six_card_custom_0", R.layout.dc_six_card_custom);
      layoutIdMap.put("layout/dc_speaker_adapter_0", R.layout.dc_speaker_adapter);
      layoutIdMap.put("layout/dc_speaker_event_adapter_0", R.layout.dc_speaker_event_adapter);
      layoutIdMap.put("layout/dc_speaker_list_adapter_0", R.layout.dc_speaker_list_adapter);
      layoutIdMap.put("layout/dc_speciality_adapter_0", R.layout.dc_speciality_adapter);
      layoutIdMap.put("layout/dc_story_clinical_cases_layout_0", R.layout.dc_story_clinical_cases_layout);
      layoutIdMap.put("layout/dc_story_tutorial_gr_0", R.layout.dc_story_tutorial_gr);
      layoutIdMap.put("layout/dc_story_webinar_layout_0", R.layout.dc_story_webinar_layout);
      layoutIdMap.put("layout/dc_subsribe_drug_dialog_0", R.layout.dc_subsribe_drug_dialog);
      layoutIdMap.put("layout/dc_success_dialog_0", R.layout.dc_success_dialog);
      layoutIdMap.put("layout/dc_suggestion_detail_adapter_0", R.layout.dc_suggestion_detail_adapter);
      layoutIdMap.put("layout/dc_suggestion_explore_adapter_0", R.layout.dc_suggestion_explore_adapter);
      layoutIdMap.put("layout/dc_suggestion_list_adapter_0", R.layout.dc_suggestion_list_adapter);
      layoutIdMap.put("layout/dc_suggestion_post_adapter_0", R.layout.dc_suggestion_post_adapter);
      layoutIdMap.put("layout/dc_survey_adapter_0", R.layout.dc_survey_adapter);
      layoutIdMap.put("layout/dc_survey_result_fragment_0", R.layout.dc_survey_result_fragment);
      layoutIdMap.put("layout/dc_switch_video_dialog_0", R.layout.dc_switch_video_dialog);
      layoutIdMap.put("layout/dc_tab_item_list_fragment_0", R.layout.dc_tab_item_list_fragment);
      layoutIdMap.put("layout/dc_tab_list_fragment_0", R.layout.dc_tab_list_fragment);
      layoutIdMap.put("layout/dc_tab_list_fragment_new_0", R.layout.dc_tab_list_fragment_new);
      layoutIdMap.put("layout/dc_tag_feed_list_0", R.layout.dc_tag_feed_list);
      layoutIdMap.put("layout/dc_three_button_adapter_0", R.layout.dc_three_button_adapter);
      layoutIdMap.put("layout/dc_three_card_custom_0", R.layout.dc_three_card_custom);
      layoutIdMap.put("layout/dc_tnc_update_dialog_0", R.layout.dc_tnc_update_dialog);
      layoutIdMap.put("layout/dc_toolbar_game_leaderboard_0", R.layout.dc_toolbar_game_leaderboard);
      layoutIdMap.put("layout/dc_tutorial_explore_0", R.layout.dc_tutorial_explore);
      layoutIdMap.put("layout/dc_tutorial_hamburger_0", R.layout.dc_tutorial_hamburger);
      layoutIdMap.put("layout/dc_tutorial_pip_0", R.layout.dc_tutorial_pip);
      layoutIdMap.put("layout/dc_tutorial_pip_welcome_screen_0", R.layout.dc_tutorial_pip_welcome_screen);
      layoutIdMap.put("layout/dc_tutorial_pip_welcome_screen_samsung_0", R.layout.dc_tutorial_pip_welcome_screen_samsung);
      layoutIdMap.put("layout/dc_tutorial_post_0", R.layout.dc_tutorial_post);
      layoutIdMap.put("layout/dc_tutorial_search_0", R.layout.dc_tutorial_search);
      layoutIdMap.put("layout/dc_tutorial_tag_user_0", R.layout.dc_tutorial_tag_user);
      layoutIdMap.put("layout/dc_two_card_custom_0", R.layout.dc_two_card_custom);
      layoutIdMap.put("layout/dc_ui_user_0", R.layout.dc_ui_user);
      layoutIdMap.put("layout/dc_upcoming_event_fragment_0", R.layout.dc_upcoming_event_fragment);
      layoutIdMap.put("layout/dc_upvote_card_0", R.layout.dc_upvote_card);
      layoutIdMap.put("layout/dc_upvote_header_card_0", R.layout.dc_upvote_header_card);
      layoutIdMap.put("layout/dc_verify_card_generic_v1_5_0", R.layout.dc_verify_card_generic_v1_5);
      layoutIdMap.put("layout/dc_video_hower_view_0", R.layout.dc_video_hower_view);
      layoutIdMap.put("layout/dc_video_player_0", R.layout.dc_video_player);
      layoutIdMap.put("layout/dc_video_quality_dialog_adapter_0", R.layout.dc_video_quality_dialog_adapter);
      // dc_watch_time_dialog and dc_watch_time_dialog_v2 are separate layouts with separate keys
      // and separate ids. A tag for one never resolves to the other.
      layoutIdMap.put("layout/dc_watch_time_dialog_0", R.layout.dc_watch_time_dialog);
      // Compare this with the entry for dc_cme_adapter_v2_0. This key,
      // "layout/dc_watch_time_dialog_v2_0", is the name dc_watch_time_dialog_v2 plus "_0". It is
      // not a name ending in "v2_0". Once the prefix is gone, the two keys end alike, and only
      // this table tells which resource each one means.
      layoutIdMap.put("layout/dc_watch_time_dialog_v2_0", R.layout.dc_watch_time_dialog_v2);
      layoutIdMap.put("layout/dc_webinar_stats_adapter_0", R.layout.dc_webinar_stats_adapter);
      layoutIdMap.put("layout/dc_webinar_stats_list_fragment_0", R.layout.dc_webinar_stats_list_fragment);
      layoutIdMap.put("layout/dc_webview_fragment_0", R.layout.dc_webview_fragment);
      // The entries are listed in plain character-code order. "_" (0x5F) sorts before "c" (0x63),
      // so every "dc_" entry comes before "dcchat_" and "dclanding_". HashMap ignores insertion
      // order, so this ordering only helps readers find an entry. Moving lines changes no lookup.
      layoutIdMap.put("layout/dcchat_group_edit_name_dialog_0", R.layout.dcchat_group_edit_name_dialog);
      // dclanding_home_screen and dclanding_home_screen_v1 each get their own key. The "_v1" is
      // part of the name, so the second key ends "_v1_0".
      layoutIdMap.put("layout/dclanding_home_screen_0", R.layout.dclanding_home_screen);
      layoutIdMap.put("layout/dclanding_home_screen_v1_0", R.layout.dclanding_home_screen_v1);
      layoutIdMap.put("layout/dialog_audio_recorder_0", R.layout.dialog_audio_recorder);
      layoutIdMap.put("layout/dialog_delete_profile_0", R.layout.dialog_delete_profile);
      layoutIdMap.put("layout/drawer_top_layout_new_0", R.layout.drawer_top_layout_new);
      layoutIdMap.put("layout/drawer_top_layout_v1_5_0", R.layout.drawer_top_layout_v1_5);
      layoutIdMap.put("layout/fragment_bottom_sheet_final_confirmation_inactivate_community_0", R.layout.fragment_bottom_sheet_final_confirmation_inactivate_community);
      layoutIdMap.put("layout/fragment_bottomsheet_exit_registration_0", R.layout.fragment_bottomsheet_exit_registration);
      layoutIdMap.put("layout/fragment_cme_module_next_stage_0", R.layout.fragment_cme_module_next_stage);
      // The single-letter segments in this name are kept exactly as they appear, each one followed
      // by an underscore. The key has to match the tag character for character. A tag that joins
      // or drops any of these underscores gets null.
      layoutIdMap.put("layout/fragment_d_c_clinical_resources_v_p_0", R.layout.fragment_d_c_clinical_resources_v_p);
      layoutIdMap.put("layout/fragment_editor_choice_list_detail_0", R.layout.fragment_editor_choice_list_detail);
      // Not every layout name here starts with "dc_" or "activity_". This table is the only thing
      // that decides which tags resolve. A layout not listed here has no entry, whatever its
      // prefix.
      layoutIdMap.put("layout/generic_horizontal_list_main_layout_0", R.layout.generic_horizontal_list_main_layout);
      layoutIdMap.put("layout/horizontal_progress_bar_0", R.layout.horizontal_progress_bar);
      layoutIdMap.put("layout/nudge_us_registration_0", R.layout.nudge_us_registration);
      layoutIdMap.put("layout/nudge_us_verified_user_0", R.layout.nudge_us_verified_user);
      layoutIdMap.put("layout/posting_by_layout_0", R.layout.posting_by_layout);
      layoutIdMap.put("layout/posting_choice_bottom_0", R.layout.posting_choice_bottom);
      layoutIdMap.put("layout/posting_speciality_and_options_bottom_0", R.layout.posting_speciality_and_options_bottom);
      layoutIdMap.put("layout/share_bottom_sheet_0", R.layout.share_bottom_sheet);
      layoutIdMap.put("layout/speciality_tag_item_0", R.layout.speciality_tag_item);
      layoutIdMap.put("layout/story_circular_image_view_0", R.layout.story_circular_image_view);
      layoutIdMap.put("layout/story_gr_view_0", R.layout.story_gr_view);
      layoutIdMap.put("layout/story_repost_fragment_0", R.layout.story_repost_fragment);
      layoutIdMap.put("layout/story_repost_fragment_v2_0", R.layout.story_repost_fragment_v2);
      layoutIdMap.put("layout/template_card_0", R.layout.template_card);
      layoutIdMap.put("layout/tool_bar_fragment_0", R.layout.tool_bar_fragment);
      layoutIdMap.put("layout/toolbar_global_0", R.layout.toolbar_global);
      layoutIdMap.put("layout/toolbar_minimal_0", R.layout.toolbar_minimal);
      layoutIdMap.put("layout/user_story_tagged_user_item_0", R.layout.user_story_tagged_user_item);
      layoutIdMap.put("layout/webinar_cme_lock_layout_0", R.layout.webinar_cme_lock_layout);
      // This is the 479th put, matching the constructor argument. The table has already
      // grown to 1024 slots with a threshold of 768. Up to 289 more entries fit before the next
      // doubling, even if the constructor argument is left unchanged. Raising that argument above
      // 512 would avoid the single resize that happens while this block runs.
      layoutIdMap.put("layout/white_newtool_0", R.layout.white_newtool);
      layoutIdMap.put("layout/activity_incoming_call_0", R.layout.activity_incoming_call);
      layoutIdMap.put("layout/dc_sample_activity_0", R.layout.dc_sample_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Maps each numeric binding id to its variable name. The ids run from 0 to 122 with no gaps,
     * so the initial capacity of 123 holds every entry without the array having to grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(123);

    static {
      // Id 0 is the "_all" entry; the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "bModel");
      sKeys.put(3, "bookmarkDrawable");
      sKeys.put(4, "bookmarkDrawableSmall");
      sKeys.put(5, "bookmarkText");
      sKeys.put(6, "childData");
      sKeys.put(7, "commentText");
      sKeys.put(8, "connectionStatus");
      sKeys.put(9, "consent");
      sKeys.put(10, "constant");
      sKeys.put(11, "countryVM");
      sKeys.put(12, "currentlySelected");
      sKeys.put(13, "customId");
      sKeys.put(14, "data");
      sKeys.put(15, "dcAppConstant");
      sKeys.put(16, "dcLocal");
      // The names are case-sensitive, so entries such as "dcLocal" and "dcLocale", or
      // "dcValidation" and "dcvalidation", are separate ids and must not be merged.
      sKeys.put(17, "dcLocale");
      sKeys.put(18, "dcValidation");
      sKeys.put(19, "dcvalidation");
      sKeys.put(20, "desc1");
      sKeys.put(21, "descInput");
      sKeys.put(22, "dialogName");
      sKeys.put(23, "endDateSeleted");
      sKeys.put(24, "form");
      sKeys.put(25, "icCircleVisible");
      sKeys.put(26, "icontProfessionValue");
      sKeys.put(27, "imagePath");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "isBookmarked");
      sKeys.put(30, "isFeedLiked");
      sKeys.put(31, "isLiked");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isShowLikeCount");
      sKeys.put(34, "isToShowLastMessageStatus");
      sKeys.put(35, "lConnectAndTagText");
      sKeys.put(36, "lastMessage");
      sKeys.put(37, "lastMessageId");
      sKeys.put(38, "lastMessageTime");
      sKeys.put(39, "lastMessageUserId");
      sKeys.put(40, "likeDrawble");
      sKeys.put(41, "likeText");
      sKeys.put(42, "like_count");
      sKeys.put(43, "localImg");
      sKeys.put(44, "mcanDelete");
      sKeys.put(45, "message");
      sKeys.put(46, "messageStatusResource");
      sKeys.put(47, "messageTime");
      sKeys.put(48, "messageType");
      sKeys.put(49, "misOptionSelected");
      sKeys.put(50, "misSelected");
      sKeys.put(51, "misToShowArrow");
      sKeys.put(52, "misToShowConnection");
      sKeys.put(53, "misToShowMore");
      sKeys.put(54, "model");
      sKeys.put(55, "munReadCount");
      sKeys.put(56, "mutualConnections");
      sKeys.put(57, "name");
      sKeys.put(58, "numberOfComments");
      sKeys.put(59, "numberOfGoing");
      sKeys.put(60, "numberOfLikes");
      sKeys.put(61, "numberOfViews");
      sKeys.put(62, "numberText");
      sKeys.put(63, "permission");
      sKeys.put(64, "persence");
      sKeys.put(65, "photo");
      sKeys.put(66, "picture");
      sKeys.put(67, "placeHolder");
      sKeys.put(68, "pos");
      sKeys.put(69, "profileImageUrl");
      sKeys.put(70, "pvm");
      sKeys.put(71, "rowAuthorValue");
      sKeys.put(72, "rowValue");
      sKeys.put(73, "selected");
      sKeys.put(74, "showAcceptButtonReceive");
      sKeys.put(75, "showAcceptButtonWithoutReject");
      sKeys.put(76, "showChannelSubscribeLayout");
      sKeys.put(77, "showChatButtonConnectionList");
      sKeys.put(78, "showChatButtonOfSuggestion");
      sKeys.put(79, "showChatButtonWithText");
      sKeys.put(80, "showChatButtonWithoutReject");
      sKeys.put(81, "showConnectAndTagButton");
      sKeys.put(82, "showConnectButtonSuggestion");
      sKeys.put(83, "showConnectedIcon");
      sKeys.put(84, "showEndDate");
      sKeys.put(85, "showGoingWithShare");
      sKeys.put(86, "showMoreButtonConnectionList");
      sKeys.put(87, "showMoreChatButtonReceive");
      sKeys.put(88, "showMoreRejectButtonWithoutReject");
      sKeys.put(89, "showNumberOfComments");
      sKeys.put(90, "showOnlyhShare");
      sKeys.put(91, "showRejectButtonReceive");
      sKeys.put(92, "showRepostsCircle");
      sKeys.put(93, "showTncLayout");
      sKeys.put(94, "showWithDrawButtonSentRequest");
      sKeys.put(95, "speciality");
      sKeys.put(96, "startDateSeleted");
      sKeys.put(97, "subDesc1");
      sKeys.put(98, "subDescInput");
      sKeys.put(99, "subtitle");
      sKeys.put(100, "summaryInput");
      sKeys.put(101, "surveyViewModel");
      sKeys.put(102, "textBookmarkButton");
      sKeys.put(103, "textComments");
      sKeys.put(104, "textFeedTitle");
      sKeys.put(105, "textLikeButton");
      sKeys.put(106, "textLikeCount");
      sKeys.put(107, "textLikes");
      sKeys.put(108, "textProfessionValue");
      sKeys.put(109, "textReplyCounts");
      sKeys.put(110, "textReposts");
      sKeys.put(111, "textUpVotesCount");
      sKeys.put(112, "textUpvoteButton");
      sKeys.put(113, "title");
      sKeys.put(114, "titleInput");
      sKeys.put(115, "tnCSelected");
      sKeys.put(116, "userName");
      sKeys.put(117, "userProfilePic");
      sKeys.put(118, "userSpeciality");
      sKeys.put(119, "userTypeView");
      sKeys.put(120, "value");
      sKeys.put(121, "view");
      sKeys.put(122, "viewModel");
    }

    /**
     * This class only holds static data, so it cannot be instantiated.
     */
    private InnerBrLookup() {
    }
  }
}
