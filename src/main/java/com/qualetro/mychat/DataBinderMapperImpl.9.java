package com.qualetro.mychat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.qualetro.obfuscated.UtilityFactory;

/**
 * Maps data binding layout ids to the generated binding class for a view's root. The method below
 * handles one contiguous block of ids. Each binding is built only after the view's tag proves
 * which layout it was inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
}
