package com.qualetro.mychat;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table from layout resource id to a small internal number. The table is filled
 * once, in the static initializer, when the class is first initialized. The JVM runs that
 * initializer once, under the class-initialization lock, so any thread that reaches the class sees
 * all 479 entries. The field is private and is written only in the static block below, so the
 * contents are fixed after initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Lookup table that maps each layout resource id to its internal binding id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(479);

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
  }
}
