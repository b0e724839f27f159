package com.qualetro.mychat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.qualetro.obfuscated.UtilityFactory;

/**
 * Maps data-binding layout ids to their generated binding classes for the ids 401 through 450.
 * Each id is paired with exactly one layout tag and one binding class, so moving any of the three
 * without the others breaks that pairing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
