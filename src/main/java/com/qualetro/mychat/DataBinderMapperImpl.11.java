package com.qualetro.mychat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.qualetro.obfuscated.UtilityFactory;

/**
 * Maps a layout id and the tag found on its root view to the binding class for that layout. Each
 * id has exactly one accepted tag and one binding class, and all three must change together. If
 * they drift apart, the tag check below throws instead of quietly binding the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
}
