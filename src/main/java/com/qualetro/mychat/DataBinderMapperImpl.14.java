package com.qualetro.mychat;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps the string tags of binding layouts to their R.layout ids. The whole table sits in the
 * nested InnerLayoutIdLookup class, so loading this outer class does not build the map. The map is
 * filled only when InnerLayoutIdLookup is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
      // This is the 479th and last put, matching the constructor argument. The table has already
      // grown to 1024 slots with a threshold of 768. Up to 289 more entries fit before the next
      // doubling, even if the constructor argument is left unchanged. Raising that argument above
      // 512 would avoid the single resize that happens while this block runs.
      layoutIdMap.put("layout/white_newtool_0", R.layout.white_newtool);
    }
  }

}
