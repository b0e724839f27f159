package com.qualetro.mychat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.qualetro.obfuscated.StringConcat;

/**
 * Turns a layout id and the tag found on that layout's root view into a generated binding
 * instance. Both values must agree: the id selects a case and the tag must then match that case's
 * string exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_chat_time is invalid. Received: "));
      }
      case  102: {
        if ("layout/dc_clinical_resource_player_view_0".equals(tag)) {
          return new DcClinicalResourcePlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resource_player_view is invalid. Received: "));
      }
      case  103: {
        if ("layout/dc_clinical_resources_detail_adp_0".equals(tag)) {
          return new DcClinicalResourcesDetailAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_detail_adp is invalid. Received: "));
      }
      case  104: {
        if ("layout/dc_clinical_resources_detail_frag_0".equals(tag)) {
          return new DcClinicalResourcesDetailFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_detail_frag is invalid. Received: "));
      }
      case  105: {
        if ("layout/dc_clinical_resources_list_activity_0".equals(tag)) {
          return new DcClinicalResourcesListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_list_activity is invalid. Received: "));
      }
      case  106: {
        if ("layout/dc_clinical_resources_list_adp_0".equals(tag)) {
          return new DcClinicalResourcesListAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_list_adp is invalid. Received: "));
      }
      case  107: {
        if ("layout/dc_clinical_resources_list_adp_top_0".equals(tag)) {
          return new DcClinicalResourcesListAdpTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_list_adp_top is invalid. Received: "));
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
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_list_frag is invalid. Received: "));
      }
      case  109: {
        if ("layout/dc_clinical_resources_player_walkthrough_fragment_0".equals(tag)) {
          return new DcClinicalResourcesPlayerWalkthroughFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_clinical_resources_player_walkthrough_fragment is invalid. Received: "));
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
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_adapter_v1_5 is invalid. Received: "));
      }
      case  111: {
        if ("layout/dc_cme_adapter_v2_0_0".equals(tag)) {
          return new DcCmeAdapterV20BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_adapter_v2_0 is invalid. Received: "));
      }
      case  112: {
        if ("layout/dc_cme_add_offline_header_adapter_0".equals(tag)) {
          return new DcCmeAddOfflineHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_add_offline_header_adapter is invalid. Received: "));
      }
      case  113: {
        if ("layout/dc_cme_certificate_adapter_0".equals(tag)) {
          return new DcCmeCertificateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_certificate_adapter is invalid. Received: "));
      }
      case  114: {
        if ("layout/dc_cme_certificate_detail_fragment_0".equals(tag)) {
          return new DcCmeCertificateDetailFragmentBindingImpl(component, view);
        }
        // The country dialog sits between the connection group and dc_delete_profile_fragment
        // because the ids follow alphabetical order.
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_certificate_detail_fragment is invalid. Received: "));
      }
      case  115: {
        if ("layout/dc_cme_detail_fragment_0".equals(tag)) {
          return new DcCmeDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_detail_fragment is invalid. Received: "));
      }
      case  116: {
        if ("layout/dc_cme_full_detail_fragment_0".equals(tag)) {
          return new DcCmeFullDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_full_detail_fragment is invalid. Received: "));
      }
      case  117: {
        if ("layout/dc_cme_image_option_popup_0".equals(tag)) {
          return new DcCmeImageOptionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_image_option_popup is invalid. Received: "));
      }
      case  118: {
        if ("layout/dc_cme_list_fragment_v1_5_0".equals(tag)) {
          return new DcCmeListFragmentV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_list_fragment_v1_5 is invalid. Received: "));
      }
      case  119: {
        if ("layout/dc_cme_question_fragment_0".equals(tag)) {
          return new DcCmeQuestionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_question_fragment is invalid. Received: "));
      }
      case  120: {
        if ("layout/dc_cme_question_preview_adapter_0".equals(tag)) {
          return new DcCmeQuestionPreviewAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_question_preview_adapter is invalid. Received: "));
      }
      case  121: {
        if ("layout/dc_cme_quiz_image_option_adapter_new_0".equals(tag)) {
          return new DcCmeQuizImageOptionAdapterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_quiz_image_option_adapter_new is invalid. Received: "));
      }
      case  122: {
        if ("layout/dc_cme_quiz_text_option_adapter_0".equals(tag)) {
          return new DcCmeQuizTextOptionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_quiz_text_option_adapter is invalid. Received: "));
      }
      case  123: {
        if ("layout/dc_cme_result_fragment_0".equals(tag)) {
          return new DcCmeResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_result_fragment is invalid. Received: "));
      }
      case  124: {
        if ("layout/dc_cme_watch_video_dialog_0".equals(tag)) {
          return new DcCmeWatchVideoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_cme_watch_video_dialog is invalid. Received: "));
      }
      case  125: {
        if ("layout/dc_comment_box_0".equals(tag)) {
          return new DcCommentBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_comment_box is invalid. Received: "));
      }
      case  126: {
        if ("layout/dc_comment_card_0".equals(tag)) {
          return new DcCommentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_comment_card is invalid. Received: "));
      }
      case  127: {
        if ("layout/dc_community_about_0".equals(tag)) {
          return new DcCommunityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_about is invalid. Received: "));
      }
      case  128: {
        if ("layout/dc_community_add_remove_members_fragment_0".equals(tag)) {
          return new DcCommunityAddRemoveMembersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_add_remove_members_fragment is invalid. Received: "));
      }
      case  129: {
        if ("layout/dc_community_advance_settings_0".equals(tag)) {
          return new DcCommunityAdvanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_advance_settings is invalid. Received: "));
      }
      case  130: {
        if ("layout/dc_community_create_and_list_fragment_0".equals(tag)) {
          return new DcCommunityCreateAndListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_create_and_list_fragment is invalid. Received: "));
      }
      case  131: {
        if ("layout/dc_community_create_new_fragment_0".equals(tag)) {
          return new DcCommunityCreateNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_create_new_fragment is invalid. Received: "));
      }
      case  132: {
        if ("layout/dc_community_detail_fragment_0".equals(tag)) {
          return new DcCommunityDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_detail_fragment is invalid. Received: "));
      }
      case  133: {
        if ("layout/dc_community_existing_users_fragment_0".equals(tag)) {
          return new DcCommunityExistingUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_existing_users_fragment is invalid. Received: "));
      }
      case  134: {
        if ("layout/dc_community_header_0".equals(tag)) {
          return new DcCommunityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_header is invalid. Received: "));
      }
      case  135: {
        if ("layout/dc_community_invite_doctors_fragment_0".equals(tag)) {
          return new DcCommunityInviteDoctorsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_invite_doctors_fragment is invalid. Received: "));
      }
      case  136: {
        if ("layout/dc_community_list_fragment_0".equals(tag)) {
          return new DcCommunityListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_list_fragment is invalid. Received: "));
      }
      case  137: {
        if ("layout/dc_community_public_adapter_0".equals(tag)) {
          return new DcCommunityPublicAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_public_adapter is invalid. Received: "));
      }
      case  138: {
        if ("layout/dc_community_review_members_fragment_0".equals(tag)) {
          return new DcCommunityReviewMembersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_review_members_fragment is invalid. Received: "));
      }
      case  139: {
        if ("layout/dc_community_search_adapter_0".equals(tag)) {
          return new DcCommunitySearchAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_community_search_adapter is invalid. Received: "));
      }
      case  140: {
        if ("layout/dc_complete_profile_card_0".equals(tag)) {
          return new DcCompleteProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_complete_profile_card is invalid. Received: "));
      }
      case  141: {
        if ("layout/dc_congratulation_screen_fragment_0".equals(tag)) {
          return new DcCongratulationScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_congratulation_screen_fragment is invalid. Received: "));
      }
      case  142: {
        if ("layout/dc_connection_activity_0".equals(tag)) {
          return new DcConnectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_activity is invalid. Received: "));
      }
      case  143: {
        if ("layout/dc_connection_count_header_0".equals(tag)) {
          return new DcConnectionCountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_count_header is invalid. Received: "));
      }
      case  144: {
        if ("layout/dc_connection_list_fragment_0".equals(tag)) {
          return new DcConnectionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_list_fragment is invalid. Received: "));
      }
      case  145: {
        if ("layout/dc_connection_nudge_0".equals(tag)) {
          return new DcConnectionNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_nudge is invalid. Received: "));
      }
      case  146: {
        if ("layout/dc_connection_pending_with_suggestion_0".equals(tag)) {
          return new DcConnectionPendingWithSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_pending_with_suggestion is invalid. Received: "));
      }
      case  147: {
        if ("layout/dc_connection_request_sent_fragment_0".equals(tag)) {
          return new DcConnectionRequestSentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_request_sent_fragment is invalid. Received: "));
      }
      case  148: {
        if ("layout/dc_connection_sublist_fragment_0".equals(tag)) {
          return new DcConnectionSublistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_connection_sublist_fragment is invalid. Received: "));
      }
      case  149: {
        if ("layout/dc_country_dialog_adapter_0".equals(tag)) {
          return new DcCountryDialogAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_country_dialog_adapter is invalid. Received: "));
      }
      case  150: {
        if ("layout/dc_delete_profile_fragment_0".equals(tag)) {
          return new DcDeleteProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.prefixed(tag, "The tag for dc_delete_profile_fragment is invalid. Received: "));
      }
    }
    // Null here means "id not handled by this method". It does not mean the tag was wrong, since a
    // wrong tag for an id in range always throws above. Callers must therefore tell null, meaning
    // an unknown id, apart from IllegalArgumentException, meaning a known id with a mismatched
    // tag.
    return null;
  }

}
