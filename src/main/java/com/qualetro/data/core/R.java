package com.qualetro.data.core;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int analytic__event_faqs_click = 2131951658;

    public static int analytic_add_certification_click = 2131951659;

    public static int analytic_add_education_click = 2131951660;

    public static int analytic_add_experience_click = 2131951661;

    public static int analytic_add_interest_click = 2131951662;

    public static int analytic_add_publication_click = 2131951663;

    public static int analytic_cme_certificate_click = 2131951664;

    public static int analytic_cme_reattempt_click = 2131951665;

    public static int analytic_cme_start_click = 2131951666;

    public static int analytic_event_Audio_Time_Spent = 2131951667;

    public static int analytic_event_accept_click = 2131951670;

    public static int analytic_event_accept_final_click = 2131951671;

    public static int analytic_event_ask_pharma_click = 2131951673;

    public static int analytic_event_association_next_click = 2131951674;

    public static int analytic_event_attempted_cme = 2131951676;

    public static int analytic_event_audio_call_click = 2131951677;

    public static int analytic_event_audio_playtime = 2131951678;

    public static int analytic_event_av_call_click = 2131951680;

    public static int analytic_event_av_connection_list_visit = 2131951681;

    public static int analytic_event_av_fab_click = 2131951682;

    public static int analytic_event_back_ground_notification_clicked = 2131951683;

    public static int analytic_event_back_ground_notification_received = 2131951684;

    public static int analytic_event_banner_click = 2131951685;

    public static int analytic_event_bookmark_click = 2131951692;

    public static int analytic_event_branch_deeplink_click = 2131951693;

    public static int analytic_event_calendar_item_click = 2131951694;

    public static int analytic_event_calendar_visit = 2131951695;

    public static int analytic_event_call_hangup_click = 2131951696;

    public static int analytic_event_call_log_click = 2131951697;

    public static int analytic_event_call_staging_visit = 2131951698;

    public static int analytic_event_call_visit = 2131951699;

    public static int analytic_event_calling_screen_visit = 2131951700;

    public static int analytic_event_case_chat_click = 2131951701;

    public static int analytic_event_case_comment_click = 2131951702;

    public static int analytic_event_channel_card_click = 2131951708;

    public static int analytic_event_channel_follow_later_click = 2131951709;

    public static int analytic_event_channel_follow_now_click = 2131951710;

    public static int analytic_event_channel_home = 2131951711;

    public static int analytic_event_channel_home_entry = 2131951712;

    public static int analytic_event_channel_home_visit = 2131951713;

    public static int analytic_event_channel_list_visit = 2131951714;

    public static int analytic_event_channel_share_click = 2131951715;

    public static int analytic_event_channel_subscribe_click = 2131951716;

    public static int analytic_event_channel_tab_click = 2131951717;

    public static int analytic_event_channels_viewall_click = 2131951718;

    public static int analytic_event_chat_detail_visit = 2131951720;

    public static int analytic_event_chat_float_click = 2131951721;

    public static int analytic_event_chat_icon_click = 2131951722;

    public static int analytic_event_chatbot_detail_visit = 2131951724;

    public static int analytic_event_chats_search_doctors_visit = 2131951726;

    public static int analytic_event_chats_window_visit = 2131951729;

    public static int analytic_event_choose_association_click = 2131951730;

    public static int analytic_event_cme_add_course_point_click = 2131951736;

    public static int analytic_event_cme_add_vault_item_submit_click = 2131951737;

    public static int analytic_event_cme_all_click = 2131951738;

    public static int analytic_event_cme_bookmark_click = 2131951739;

    public static int analytic_event_cme_card_click = 2131951740;

    public static int analytic_event_cme_cert_list_visit = 2131951741;

    public static int analytic_event_cme_cme_certificate_share_click = 2131951742;

    public static int analytic_event_cme_congratulation_visit = 2131951743;

    public static int analytic_event_cme_course_detail_visit = 2131951744;

    public static int analytic_event_cme_dashboard_visit = 2131951745;

    public static int analytic_event_cme_email_proceed_click = 2131951746;

    public static int analytic_event_cme_filter_click = 2131951747;

    public static int analytic_event_cme_inapp_visit = 2131951748;

    public static int analytic_event_cme_leaderboard = 2131951749;

    public static int analytic_event_cme_pay_click = 2131951750;

    public static int analytic_event_cme_premium_click = 2131951751;

    public static int analytic_event_cme_question_review_list_visit = 2131951752;

    public static int analytic_event_cme_question_visit = 2131951753;

    public static int analytic_event_cme_retry_popup_click = 2131951754;

    public static int analytic_event_cme_share_click = 2131951755;

    public static int analytic_event_cme_solve_offline_download_click = 2131951756;

    public static int analytic_event_cme_submit_click = 2131951757;

    public static int analytic_event_cme_vault_visit = 2131951758;

    public static int analytic_event_cme_view_detail_click = 2131951759;

    public static int analytic_event_cme_watchnow_click = 2131951760;

    public static int analytic_event_comment_click = 2131951761;

    public static int analytic_event_comment_feed_post = 2131951762;

    public static int analytic_event_comment_upvote_click = 2131951764;

    public static int analytic_event_community_card_click = 2131951765;

    public static int analytic_event_community_create_button_click = 2131951766;

    public static int analytic_event_community_creationpage_visit = 2131951767;

    public static int analytic_event_community_dashboard_visit = 2131951768;

    public static int analytic_event_community_details_visit = 2131951769;

    public static int analytic_event_community_done_click = 2131951770;

    public static int analytic_event_community_edit_click = 2131951771;

    public static int analytic_event_community_exit_click = 2131951772;

    public static int analytic_event_community_inactive_click = 2131951773;

    public static int analytic_event_community_join_click = 2131951774;

    public static int analytic_event_community_listings_visit = 2131951775;

    public static int analytic_event_community_past_inactive_click = 2131951776;

    public static int analytic_event_community_reactivate_click = 2131951777;

    public static int analytic_event_community_request_to_join_click = 2131951780;

    public static int analytic_event_community_submit_click = 2131951782;

    public static int analytic_event_community_withdraw_click = 2131951784;

    public static int analytic_event_connect_viewall_click = 2131951790;

    public static int analytic_event_connection_chat_click = 2131951791;

    public static int analytic_event_connection_create_group_click = 2131951792;

    public static int analytic_event_connection_dashboard_entry = 2131951794;

    public static int analytic_event_connection_dashboard_visit = 2131951795;

    public static int analytic_event_connection_float_button_click = 2131951796;

    public static int analytic_event_connection_inapp_visit = 2131951797;

    public static int analytic_event_connection_list_entry = 2131951798;

    public static int analytic_event_connection_list_visit = 2131951799;

    public static int analytic_event_connection_request_accept_click = 2131951800;

    public static int analytic_event_connection_request_reject_click = 2131951801;

    public static int analytic_event_connection_request_sent_click = 2131951802;

    public static int analytic_event_connection_request_sent_list_visit = 2131951803;

    public static int analytic_event_connection_sent_list_entry = 2131951804;

    public static int analytic_event_connection_suggestion_entry = 2131951805;

    public static int analytic_event_connection_suggestion_visit = 2131951806;

    public static int analytic_event_connection_suggestions = 2131951807;

    public static int analytic_event_connection_tab_click = 2131951808;

    public static int analytic_event_connection_withdraw_click = 2131951809;

    public static int analytic_event_consent_form_cancel = 2131951810;

    public static int analytic_event_consent_form_visit = 2131951811;

    public static int analytic_event_create_group_click = 2131951817;

    public static int analytic_event_day_media_visit = 2131951820;

    public static int analytic_event_decline_click = 2131951821;

    public static int analytic_event_decline_final_click = 2131951822;

    public static int analytic_event_quarero_news_tab_click = 2131951823;

    public static int analytic_event_quarero_rewards_visit = 2131951824;

    public static int analytic_event_doctalk_bookmark_click = 2131951825;

    public static int analytic_event_doctalk_card_click = 2131951826;

    public static int analytic_event_doctalk_comment_post = 2131951827;

    public static int analytic_event_doctalk_detail_visit = 2131951828;

    public static int analytic_event_doctalk_share_click = 2131951829;

    public static int analytic_event_doctalk_tab_click = 2131951830;

    public static int analytic_event_doctalks_home_visit = 2131951831;

    public static int analytic_event_drug_card_click = 2131951832;

    public static int analytic_event_drug_component_read_more_click = 2131951833;

    public static int analytic_event_drug_component_visit = 2131951834;

    public static int analytic_event_drug_detail_visit = 2131951835;

    public static int analytic_event_drug_edetail_list_visit = 2131951836;

    public static int analytic_event_drug_filter_click = 2131951837;

    public static int analytic_event_drug_image_click = 2131951838;

    public static int analytic_event_drug_list_visit = 2131951839;

    public static int analytic_event_drug_order_click = 2131951840;

    public static int analytic_event_drug_request_sample_visit = 2131951841;

    public static int analytic_event_drug_video_click = 2131951842;

    public static int analytic_event_drug_video_visit = 2131951843;

    public static int analytic_event_ec_viewall_click = 2131951844;

    public static int analytic_event_edit_profile_click = 2131951845;

    public static int analytic_event_edit_profile_fab_click = 2131951846;

    public static int analytic_event_editor_choice_list_visit = 2131951847;

    public static int analytic_event_education_nudge_click = 2131951848;

    public static int analytic_event_event_about_click = 2131951854;

    public static int analytic_event_event_calendar_click = 2131951855;

    public static int analytic_event_event_card_click = 2131951856;

    public static int analytic_event_event_certificate_visit = 2131951857;

    public static int analytic_event_event_comment_post = 2131951858;

    public static int analytic_event_event_home_visit = 2131951859;

    public static int analytic_event_event_media_visit = 2131951860;

    public static int analytic_event_event_myvault_click = 2131951861;

    public static int analytic_event_event_punchin_click = 2131951862;

    public static int analytic_event_event_punchout_click = 2131951863;

    public static int analytic_event_event_registration = 2131951864;

    public static int analytic_event_event_sessiondetail_visit = 2131951865;

    public static int analytic_event_event_sessionlist_visit = 2131951866;

    public static int analytic_event_event_share_click = 2131951867;

    public static int analytic_event_event_suggested_click = 2131951868;

    public static int analytic_event_event_view_details_click = 2131951869;

    public static int analytic_event_experience_nudge_click = 2131951871;

    public static int analytic_event_explore_button_click = 2131951877;

    public static int analytic_event_explore_channel_click = 2131951878;

    public static int analytic_event_explore_clinicalcase_click = 2131951880;

    public static int analytic_event_explore_cme_click = 2131951881;

    public static int analytic_event_explore_community_click = 2131951882;

    public static int analytic_event_explore_doctalks_click = 2131951883;

    public static int analytic_event_explore_event_click = 2131951884;

    public static int analytic_event_explore_insight_collector_click = 2131951885;

    public static int analytic_event_explore_poll_click = 2131951887;

    public static int analytic_event_explore_reference_click = 2131951888;

    public static int analytic_event_explore_survey_click = 2131951889;

    public static int analytic_event_explore_visit = 2131951890;

    public static int analytic_event_explore_webinar_click = 2131951891;

    public static int analytic_event_feed_bookmark_click = 2131951892;

    public static int analytic_event_feed_card_click = 2131951893;

    public static int analytic_event_feed_chat_click = 2131951894;

    public static int analytic_event_feed_comment_click = 2131951895;

    public static int analytic_event_feed_comment_reply_viewall_click = 2131951896;

    public static int analytic_event_feed_connect_click = 2131951897;

    public static int analytic_event_feed_detail = 2131951898;

    public static int analytic_event_feed_detail_entry = 2131951899;

    public static int analytic_event_feed_detail_visit = 2131951900;

    public static int analytic_event_feed_document_click = 2131951901;

    public static int analytic_event_feed_image_click = 2131951902;

    public static int analytic_event_feed_int_share_click = 2131951903;

    public static int analytic_event_feed_like_click = 2131951904;

    public static int analytic_event_feed_post_button_click = 2131951905;

    public static int analytic_event_feed_profile_nudge_click = 2131951906;

    public static int analytic_event_feed_sendto_connection = 2131951907;

    public static int analytic_event_feed_sendtoconnection_click = 2131951908;

    public static int analytic_event_feed_share_click = 2131951909;

    public static int analytic_event_feed_shareto_connection_btn_click = 2131951910;

    public static int analytic_event_feed_tagged_spl_click = 2131951911;

    public static int analytic_event_feed_tagged_spl_entry = 2131951912;

    public static int analytic_event_feed_tagged_spl_visit = 2131951913;

    public static int analytic_event_feed_viewmore_click = 2131951914;

    public static int analytic_event_feed_website_click = 2131951915;

    public static int analytic_event_filter_specialty_click = 2131951916;

    public static int analytic_event_firebasetoken = 2131951917;

    public static int analytic_event_flip_camera_click = 2131951918;

    public static int analytic_event_get_started_click = 2131951919;

    public static int analytic_event_get_upvotes_click = 2131951920;

    public static int analytic_event_gr_banner_click = 2131951921;

    public static int analytic_event_gr_entry = 2131951922;

    public static int analytic_event_gr_filter_explore_click = 2131951923;

    public static int analytic_event_gr_filter_nudge_click = 2131951924;

    public static int analytic_event_grand_round_visit = 2131951926;

    public static int analytic_event_group_next_click = 2131951928;

    public static int analytic_event_hamburger_association_click = 2131951929;

    public static int analytic_event_hamburger_bookmark_click = 2131951930;

    public static int analytic_event_hamburger_calendar_click = 2131951931;

    public static int analytic_event_hamburger_call_click = 2131951932;

    public static int analytic_event_hamburger_channel_click = 2131951933;

    public static int analytic_event_hamburger_chat_click = 2131951934;

    public static int analytic_event_hamburger_click = 2131951935;

    public static int analytic_event_hamburger_community_click = 2131951936;

    public static int analytic_event_hamburger_connection_click = 2131951937;

    public static int analytic_event_hamburger_doctalk_click = 2131951938;

    public static int analytic_event_hamburger_download_click = 2131951939;

    public static int analytic_event_hamburger_drug_click = 2131951940;

    public static int analytic_event_hamburger_explore_click = 2131951941;

    public static int analytic_event_hamburger_feed_click = 2131951942;

    public static int analytic_event_hamburger_notification_click = 2131951943;

    public static int analytic_event_hamburger_pharma_click = 2131951944;

    public static int analytic_event_hamburger_post_click = 2131951945;

    public static int analytic_event_hamburger_refer_click = 2131951946;

    public static int analytic_event_hamburger_refrence_click = 2131951947;

    public static int analytic_event_hamburger_vault_click = 2131951948;

    public static int analytic_event_hamburger_webinar_click = 2131951949;

    public static int analytic_event_health_card_download_click = 2131951953;

    public static int analytic_event_health_card_share_click = 2131951954;

    public static int analytic_event_healthcard_edit_click = 2131951955;

    public static int analytic_event_healthcard_edit_done_click = 2131951956;

    public static int analytic_event_hint_close = 2131951957;

    public static int analytic_event_hint_number = 2131951958;

    public static int analytic_event_id_next_click = 2131951960;

    public static int analytic_event_id_verification_visit = 2131951961;

    public static int analytic_event_inapp_education_save_click = 2131951962;

    public static int analytic_event_inapp_experience_save_click = 2131951963;

    public static int analytic_event_inapp_skip_click = 2131951964;

    public static int analytic_event_interest_cont_click = 2131951965;

    public static int analytic_event_interest_skip_click = 2131951966;

    public static int analytic_event_interest_student_click = 2131951967;

    public static int analytic_event_intetest_select_click = 2131951968;

    public static int analytic_event_jobs_filter = 2131951969;

    public static int analytic_event_join_click = 2131951970;

    public static int analytic_event_journal_detail_visit = 2131951971;

    public static int analytic_event_leaderboard_click = 2131951972;

    public static int analytic_event_mark_attendance_click = 2131951973;

    public static int analytic_event_mark_going_click = 2131951974;

    public static int analytic_event_media_click = 2131951975;

    public static int analytic_event_meeting_detail_visit = 2131951981;

    public static int analytic_event_missing_pop_up_visit = 2131951983;

    public static int analytic_event_more_options_click = 2131951985;

    public static int analytic_event_mrn_input_success_click = 2131951986;

    public static int analytic_event_mute_click = 2131951987;

    public static int analytic_event_my_comment_click = 2131951989;

    public static int analytic_event_my_stat_visit = 2131951990;

    public static int analytic_event_ncp_card_click = 2131951991;

    public static int analytic_event_ncp_card_comment_click = 2131951992;

    public static int analytic_event_ncp_like_click = 2131951993;

    public static int analytic_event_ncp_share_click = 2131951994;

    public static int analytic_event_ncp_subtype_entry = 2131951995;

    public static int analytic_event_ncp_subtype_visit = 2131951996;

    public static int analytic_event_ncp_view_all_click = 2131951997;

    public static int analytic_event_new_group_click = 2131951998;

    public static int analytic_event_new_group_name = 2131952003;

    public static int analytic_event_new_group_visit = 2131952004;

    public static int analytic_event_next_pipwalkthrough_click = 2131952005;

    public static int analytic_event_notification_bell_click = 2131952006;

    public static int analytic_event_notification_card_click = 2131952007;

    public static int analytic_event_notification_list_visit = 2131952008;

    public static int analytic_event_notification_nudge_click = 2131952009;

    public static int analytic_event_notify_webinar_click = 2131952010;

    public static int analytic_event_onboarding_change_lang_click = 2131952011;

    public static int analytic_event_onboarding_complete = 2131952012;

    public static int analytic_event_onboarding_int_student_visit = 2131952013;

    public static int analytic_event_onboarding_interest_item_click = 2131952014;

    public static int analytic_event_onboarding_interest_visit = 2131952015;

    public static int analytic_event_onboarding_invite_code_click = 2131952016;

    public static int analytic_event_onboarding_lang_cont_click = 2131952017;

    public static int analytic_event_onboarding_language_click = 2131952018;

    public static int analytic_event_onboarding_language_entry = 2131952019;

    public static int analytic_event_onboarding_language_visit = 2131952020;

    public static int analytic_event_onboarding_mobile_input_entry = 2131952021;

    public static int analytic_event_onboarding_mobile_input_visit = 2131952022;

    public static int analytic_event_onboarding_mrn_input_entry = 2131952023;

    public static int analytic_event_onboarding_mrn_input_visit = 2131952024;

    public static int analytic_event_onboarding_mrn_upload_click = 2131952025;

    public static int analytic_event_onboarding_otp_entry = 2131952026;

    public static int analytic_event_onboarding_otp_visit = 2131952027;

    public static int analytic_event_onboarding_per_details = 2131952028;

    public static int analytic_event_onboarding_per_details_next_click = 2131952029;

    public static int analytic_event_onboarding_personal_detail_entry = 2131952030;

    public static int analytic_event_onboarding_request_otp_click = 2131952031;

    public static int analytic_event_onboarding_select_profession_entry = 2131952032;

    public static int analytic_event_onboarding_select_profession_visit = 2131952033;

    public static int analytic_event_onboarding_select_speciallity_entry = 2131952034;

    public static int analytic_event_onboarding_skip_click = 2131952035;

    public static int analytic_event_onboarding_student_type_entry = 2131952036;

    public static int analytic_event_onboarding_student_type_visit = 2131952037;

    public static int analytic_event_onboarding_verify_otp_click = 2131952038;

    public static int analytic_event_onboarding_verify_otp_entry = 2131952039;

    public static int analytic_event_onboarding_verify_otp_visit = 2131952040;

    public static int analytic_event_onboarding_your_interest_entry = 2131952041;

    public static int analytic_event_onboarding_your_interest_visit = 2131952042;

    public static int analytic_event_open_drafts_click = 2131952043;

    public static int analytic_event_ordered_list_visit = 2131952044;

    public static int analytic_event_pdf_click = 2131952055;

    public static int analytic_event_pdf_visit = 2131952056;

    public static int analytic_event_pharma_card_click = 2131952057;

    public static int analytic_event_pharma_home_visit = 2131952058;

    public static int analytic_event_pharma_list_visit = 2131952059;

    public static int analytic_event_pharma_share_click = 2131952060;

    public static int analytic_event_pharma_visit = 2131952061;

    public static int analytic_event_pip_button_click = 2131952062;

    public static int analytic_event_pip_close_click = 2131952063;

    public static int analytic_event_pip_fullscreen_click = 2131952064;

    public static int analytic_event_pip_mode_entry = 2131952065;

    public static int analytic_event_pip_mode_visit = 2131952066;

    public static int analytic_event_pip_play_click = 2131952067;

    public static int analytic_event_pip_settings_click = 2131952068;

    public static int analytic_event_pip_walkthrough_close = 2131952069;

    public static int analytic_event_pip_walkthrough_complete = 2131952070;

    public static int analytic_event_pip_walkthrough_skip = 2131952071;

    public static int analytic_event_pip_walkthrough_triggered = 2131952072;

    public static int analytic_event_play_button_click = 2131952073;

    public static int analytic_event_player_cross_click = 2131952074;

    public static int analytic_event_player_pause_click = 2131952075;

    public static int analytic_event_player_tooltip_triggered = 2131952076;

    public static int analytic_event_player_triggered = 2131952077;

    public static int analytic_event_poll_click = 2131952078;

    public static int analytic_event_popular_search_click = 2131952079;

    public static int analytic_event_post_anonymous_click = 2131952085;

    public static int analytic_event_post_association_entry = 2131952086;

    public static int analytic_event_post_bar_askquestion_click = 2131952087;

    public static int analytic_event_post_bar_click = 2131952088;

    public static int analytic_event_post_bar_document_click = 2131952089;

    public static int analytic_event_post_bar_gallery_click = 2131952090;

    public static int analytic_event_post_bar_record_click = 2131952091;

    public static int analytic_event_post_casetoggle_click = 2131952092;

    public static int analytic_event_post_casetype_next_click = 2131952093;

    public static int analytic_event_post_connect_tag_click = 2131952094;

    public static int analytic_event_post_content_page_entry = 2131952095;

    public static int analytic_event_post_edit_click = 2131952096;

    public static int analytic_event_post_next_click = 2131952097;

    public static int analytic_event_post_publish_click = 2131952098;

    public static int analytic_event_post_selectconn_click = 2131952099;

    public static int analytic_event_post_speciality_select_entry = 2131952100;

    public static int analytic_event_post_successfull = 2131952101;

    public static int analytic_event_post_tag_next_click = 2131952102;

    public static int analytic_event_post_tag_people_entry = 2131952103;

    public static int analytic_event_post_tag_people_visit = 2131952104;

    public static int analytic_event_post_tagpeople_click = 2131952105;

    public static int analytic_event_post_tryagain_click = 2131952106;

    public static int analytic_event_post_type_visit = 2131952107;

    public static int analytic_event_posting_association_visit = 2131952108;

    public static int analytic_event_posting_content_page_visit = 2131952109;

    public static int analytic_event_posting_post_discard_click = 2131952110;

    public static int analytic_event_posting_save_to_draft_click = 2131952111;

    public static int analytic_event_pre_onboarding_click = 2131952117;

    public static int analytic_event_profession_selection_click = 2131952118;

    public static int analytic_event_profile_add_association_click = 2131952119;

    public static int analytic_event_profile_add_bio_click = 2131952120;

    public static int analytic_event_profile_add_certification_visit = 2131952121;

    public static int analytic_event_profile_add_edit_education_visit = 2131952122;

    public static int analytic_event_profile_add_publication_visit = 2131952123;

    public static int analytic_event_profile_click = 2131952124;

    public static int analytic_event_profile_edit_entry = 2131952125;

    public static int analytic_event_profile_edit_visit = 2131952126;

    public static int analytic_event_profile_entry = 2131952127;

    public static int analytic_event_profile_image_click = 2131952128;

    public static int analytic_event_profile_invite_code = 2131952129;

    public static int analytic_event_profile_my_reward_click = 2131952130;

    public static int analytic_event_profile_my_stat_click = 2131952131;

    public static int analytic_event_profile_myact_click = 2131952132;

    public static int analytic_event_profile_mypost_click = 2131952133;

    public static int analytic_event_profile_myprofile_click = 2131952134;

    public static int analytic_event_profile_myviews = 2131952135;

    public static int analytic_event_profile_picture_click = 2131952136;

    public static int analytic_event_profile_professional_visit = 2131952137;

    public static int analytic_event_profile_share_click = 2131952138;

    public static int analytic_event_profile_viewprofile_list_visit = 2131952139;

    public static int analytic_event_profile_visit = 2131952140;

    public static int analytic_event_quick_action_bar_click = 2131952147;

    public static int analytic_event_reattempt_cme_click = 2131952148;

    public static int analytic_event_refer_now_click = 2131952149;

    public static int analytic_event_reference = 2131952150;

    public static int analytic_event_reference_bookmark_click = 2131952151;

    public static int analytic_event_reference_card_click = 2131952152;

    public static int analytic_event_reference_card_comment_click = 2131952153;

    public static int analytic_event_reference_comment_post = 2131952154;

    public static int analytic_event_reference_filter_click = 2131952155;

    public static int analytic_event_reference_like_click = 2131952156;

    public static int analytic_event_reference_list_visit = 2131952157;

    public static int analytic_event_reference_property_click = 2131952158;

    public static int analytic_event_reference_search_click = 2131952159;

    public static int analytic_event_reference_share_click = 2131952160;

    public static int analytic_event_refrence_detail_entry = 2131952161;

    public static int analytic_event_request_sample_submit_click = 2131952170;

    public static int analytic_event_reschedule_click = 2131952171;

    public static int analytic_event_reschedule_final_click = 2131952172;

    public static int analytic_event_reward_click = 2131952178;

    public static int analytic_event_schedule_screen = 2131952183;

    public static int analytic_event_schedule_visit = 2131952184;

    public static int analytic_event_screen_component_visit = 2131952185;

    public static int analytic_event_search_filter_click = 2131952186;

    public static int analytic_event_search_history_arrow_click = 2131952187;

    public static int analytic_event_search_history_result_click = 2131952188;

    public static int analytic_event_search_property_click = 2131952190;

    public static int analytic_event_search_result_click = 2131952191;

    public static int analytic_event_search_screen_visit = 2131952192;

    public static int analytic_event_search_suggestion_click = 2131952193;

    public static int analytic_event_select_association_visit = 2131952194;

    public static int analytic_event_select_country_click = 2131952195;

    public static int analytic_event_select_country_visit = 2131952196;

    public static int analytic_event_sent_list_visit = 2131952202;

    public static int analytic_event_session_created = 2131952203;

    public static int analytic_event_session_detail_click = 2131952204;

    public static int analytic_event_session_detail_visit = 2131952205;

    public static int analytic_event_session_media_visit = 2131952206;

    public static int analytic_event_session_schedule_screen = 2131952207;

    public static int analytic_event_session_schedule_visit = 2131952208;

    public static int analytic_event_session_speaker_visit = 2131952209;

    public static int analytic_event_setup_dc_click = 2131952210;

    public static int analytic_event_share_content_click = 2131952211;

    public static int analytic_event_share_opinion_click = 2131952212;

    public static int analytic_event_sharing_pop_up_trigger = 2131952213;

    public static int analytic_event_skp_click = 2131952214;

    public static int analytic_event_speaker_profile_visit = 2131952215;

    public static int analytic_event_speakers_click = 2131952216;

    public static int analytic_event_speciality_doctalk_visit = 2131952217;

    public static int analytic_event_sponsor_click = 2131952219;

    public static int analytic_event_sqs_video_log = 2131952220;

    public static int analytic_event_start_messaging_click = 2131952221;

    public static int analytic_event_start_tele_click = 2131952222;

    public static int analytic_event_student_type_click = 2131952238;

    public static int analytic_event_suggestion_feed_click = 2131952239;

    public static int analytic_event_survey = 2131952240;

    public static int analytic_event_survey_dashboard_visit = 2131952241;

    public static int analytic_event_swipe_accept_click = 2131952242;

    public static int analytic_event_switch_video_click = 2131952243;

    public static int analytic_event_switch_video_popup_click = 2131952244;

    public static int analytic_event_take_survey_click = 2131952247;

    public static int analytic_event_tap_number_input_click = 2131952248;

    public static int analytic_event_tap_on_search_click = 2131952249;

    public static int analytic_event_th_area_next_click = 2131952250;

    public static int analytic_event_th_subscribe_click = 2131952251;

    public static int analytic_event_therapeutic_area_visit = 2131952252;

    public static int analytic_event_tnc_accept_click = 2131952258;

    public static int analytic_event_tnc_cancel_click = 2131952259;

    public static int analytic_event_tnc_visit = 2131952260;

    public static int analytic_event_tooltip_cross_click = 2131952262;

    public static int analytic_event_tooltip_listen_click = 2131952263;

    public static int analytic_event_tooltip_shown = 2131952264;

    public static int analytic_event_top_speaker_list_visit = 2131952265;

    public static int analytic_event_tutorial_next_click = 2131952276;

    public static int analytic_event_user_profile = 2131952285;

    public static int analytic_event_user_verified = 2131952286;

    public static int analytic_event_verify_inapp_click = 2131952287;

    public static int analytic_event_verify_nudge_click = 2131952288;

    public static int analytic_event_verify_post_click = 2131952289;

    public static int analytic_event_verify_screen_visit = 2131952290;

    public static int analytic_event_verify_student = 2131952291;

    public static int analytic_event_video_call_click = 2131952292;

    public static int analytic_event_video_played_click = 2131952293;

    public static int analytic_event_video_time_fullscreen = 2131952294;

    public static int analytic_event_video_time_minimized = 2131952295;

    public static int analytic_event_view_case_click = 2131952296;

    public static int analytic_event_view_certificate_click = 2131952297;

    public static int analytic_event_view_comment_click = 2131952298;

    public static int analytic_event_view_profile_click = 2131952299;

    public static int analytic_event_view_schedule_click = 2131952300;

    public static int analytic_event_virtual_booth = 2131952301;

    public static int analytic_event_virtual_booth_click = 2131952302;

    public static int analytic_event_webinar_action_click = 2131952308;

    public static int analytic_event_webinar_card_click = 2131952309;

    public static int analytic_event_webinar_comment_post = 2131952311;

    public static int analytic_event_webinar_detail_visit = 2131952312;

    public static int analytic_event_webinar_home_visit = 2131952313;

    public static int analytic_event_webinar_live_list_visit = 2131952315;

    public static int analytic_event_webinar_share_click = 2131952316;

    public static int analytic_event_webinar_speciality_visit = 2131952317;

    public static int analytic_event_webinar_tab_click = 2131952318;

    public static int analytic_event_webinar_view_detail_click = 2131952324;

    public static int analytic_event_webview = 2131952325;

    public static int analytic_event_webview_deeplink_click = 2131952326;

    public static int analytic_event_webview_deeplink_visit = 2131952327;

    public static int analytic_event_webview_ncp_visit = 2131952328;

    public static int analytic_join_webinar_click = 2131952334;

    public static int analytic_screen_av_connection_list = 2131952339;

    public static int analytic_screen_bookmark_list = 2131952342;

    public static int analytic_screen_bookmark_list_article = 2131952343;

    public static int analytic_screen_calender_screen = 2131952344;

    public static int analytic_screen_call_staging = 2131952345;

    public static int analytic_screen_calling_screen = 2131952346;

    public static int analytic_screen_channel_home = 2131952348;

    public static int analytic_screen_channel_home_screen = 2131952349;

    public static int analytic_screen_channel_list = 2131952350;

    public static int analytic_screen_chat_detail = 2131952352;

    public static int analytic_screen_chatbot_detail = 2131952354;

    public static int analytic_screen_chats_search_doctors = 2131952355;

    public static int analytic_screen_chats_window = 2131952356;

    public static int analytic_screen_clincial_resources_list = 2131952359;

    public static int analytic_screen_clinical_case = 2131952360;

    public static int analytic_screen_clinical_case_list = 2131952361;

    public static int analytic_screen_cme_add_fill_details = 2131952362;

    public static int analytic_screen_cme_certificates = 2131952363;

    public static int analytic_screen_cme_congratulation = 2131952364;

    public static int analytic_screen_cme_course_details = 2131952365;

    public static int analytic_screen_cme_dashboard = 2131952366;

    public static int analytic_screen_cme_detail = 2131952367;

    public static int analytic_screen_cme_download_list = 2131952368;

    public static int analytic_screen_cme_inapp = 2131952369;

    public static int analytic_screen_cme_question = 2131952370;

    public static int analytic_screen_cme_question_review_list = 2131952371;

    public static int analytic_screen_cme_vault = 2131952372;

    public static int analytic_screen_cme_webinar_stats = 2131952373;

    public static int analytic_screen_cme_webinar_stats_click = 2131952374;

    public static int analytic_screen_cme_webinar_stats_visit = 2131952375;

    public static int analytic_screen_comment_list = 2131952376;

    public static int analytic_screen_community_dashboard = 2131952378;

    public static int analytic_screen_community_details = 2131952379;

    public static int analytic_screen_community_details_about_page = 2131952380;

    public static int analytic_screen_community_existing_members_list = 2131952382;

    public static int analytic_screen_community_gr_public = 2131952383;

    public static int analytic_screen_community_input_details_page = 2131952384;

    public static int analytic_screen_connection_home = 2131952386;

    public static int analytic_screen_connection_inapp = 2131952387;

    public static int analytic_screen_connection_list = 2131952388;

    public static int analytic_screen_connections_list = 2131952389;

    public static int analytic_screen_connections_suggestions_list = 2131952390;

    public static int analytic_screen_day_media = 2131952392;

    public static int analytic_screen_dc_consent_form = 2131952393;

    public static int analytic_screen_quarero_news = 2131952394;

    public static int analytic_screen_quarero_news_visit = 2131952395;

    public static int analytic_screen_quarero_rewards = 2131952396;

    public static int analytic_screen_doctalk_download_list = 2131952397;

    public static int analytic_screen_doctalk_specialty = 2131952398;

    public static int analytic_screen_doctalk_specialty_cap = 2131952399;

    public static int analytic_screen_doctalks_detail = 2131952400;

    public static int analytic_screen_doctalks_home = 2131952401;

    public static int analytic_screen_drug_detail = 2131952402;

    public static int analytic_screen_drug_edetail_list = 2131952403;

    public static int analytic_screen_drug_list = 2131952404;

    public static int analytic_screen_drug_request = 2131952405;

    public static int analytic_screen_drug_video_visit = 2131952406;

    public static int analytic_screen_ec_detail = 2131952407;

    public static int analytic_screen_ec_detail_article = 2131952408;

    public static int analytic_screen_ec_detail_feed = 2131952409;

    public static int analytic_screen_ec_detail_page = 2131952410;

    public static int analytic_screen_editor_choice_card = 2131952412;

    public static int analytic_screen_editor_choice_card_article = 2131952413;

    public static int analytic_screen_editor_choice_list = 2131952414;

    public static int analytic_screen_editor_choice_list_article = 2131952415;

    public static int analytic_screen_event_certificate = 2131952417;

    public static int analytic_screen_event_detail = 2131952418;

    public static int analytic_screen_event_home = 2131952419;

    public static int analytic_screen_event_media = 2131952420;

    public static int analytic_screen_explore_list = 2131952422;

    public static int analytic_screen_feed_detail = 2131952423;

    public static int analytic_screen_feed_posting = 2131952424;

    public static int analytic_screen_feed_specialization = 2131952425;

    public static int analytic_screen_filter_visit = 2131952426;

    public static int analytic_screen_grand_round = 2131952429;

    public static int analytic_screen_group_window = 2131952431;

    public static int analytic_screen_hamburger_visit = 2131952432;

    public static int analytic_screen_journal_detail = 2131952436;

    public static int analytic_screen_live_visit = 2131952437;

    public static int analytic_screen_meeting_detail = 2131952439;

    public static int analytic_screen_missing_pop_up = 2131952440;

    public static int analytic_screen_my_bookmark = 2131952441;

    public static int analytic_screen_my_communities_list = 2131952442;

    public static int analytic_screen_my_stat = 2131952443;

    public static int analytic_screen_navigation_bar = 2131952444;

    public static int analytic_screen_ncp_horizontal_carousel = 2131952445;

    public static int analytic_screen_ncp_subtype_detail_page = 2131952446;

    public static int analytic_screen_ncp_subtype_leaderboard = 2131952447;

    public static int analytic_screen_ncp_subtype_listing_page = 2131952448;

    public static int analytic_screen_ncp_subtype_webview = 2131952449;

    public static int analytic_screen_notification_list = 2131952450;

    public static int analytic_screen_onboarding_int_student = 2131952451;

    public static int analytic_screen_onboarding_interest = 2131952452;

    public static int analytic_screen_onboarding_invite_code = 2131952453;

    public static int analytic_screen_onboarding_language = 2131952454;

    public static int analytic_screen_onboarding_per_details = 2131952455;

    public static int analytic_screen_onboarding_proposition = 2131952456;

    public static int analytic_screen_onboarding_select_association_list = 2131952457;

    public static int analytic_screen_onboarding_select_country_list = 2131952458;

    public static int analytic_screen_onboarding_select_prof = 2131952459;

    public static int analytic_screen_onboarding_student_type_visit = 2131952460;

    public static int analytic_screen_onboarding_user_input_mobile_number = 2131952461;

    public static int analytic_screen_onboarding_verify_claim_code = 2131952462;

    public static int analytic_screen_onboarding_verify_otp = 2131952463;

    public static int analytic_screen_onboarding_your_interest = 2131952464;

    public static int analytic_screen_order_list = 2131952465;

    public static int analytic_screen_past_inactive_communities_list = 2131952467;

    public static int analytic_screen_pdf_visit = 2131952469;

    public static int analytic_screen_pharma_dashboard = 2131952470;

    public static int analytic_screen_pharma_home = 2131952471;

    public static int analytic_screen_pharma_list = 2131952472;

    public static int analytic_screen_pip_mode = 2131952473;

    public static int analytic_screen_post_association = 2131952475;

    public static int analytic_screen_post_type = 2131952476;

    public static int analytic_screen_profile_add_certification = 2131952478;

    public static int analytic_screen_profile_add_edit_education = 2131952479;

    public static int analytic_screen_profile_add_edit_professional_experience = 2131952480;

    public static int analytic_screen_profile_add_publication = 2131952481;

    public static int analytic_screen_profile_edit = 2131952482;

    public static int analytic_screen_profile_invite_code = 2131952483;

    public static int analytic_screen_profile_page = 2131952484;

    public static int analytic_screen_profile_viewprofile = 2131952485;

    public static int analytic_screen_profile_visit = 2131952486;

    public static int analytic_screen_public_communities_list = 2131952487;

    public static int analytic_screen_push_notification = 2131952489;

    public static int analytic_screen_q_and_a_List = 2131952490;

    public static int analytic_screen_qna_list = 2131952491;

    public static int analytic_screen_reference_home = 2131952492;

    public static int analytic_screen_reference_list = 2131952493;

    public static int analytic_screen_reference_list_capital = 2131952494;

    public static int analytic_screen_reference_search = 2131952495;

    public static int analytic_screen_search_list = 2131952498;

    public static int analytic_screen_search_screen = 2131952499;

    public static int analytic_screen_search_screen_cap = 2131952500;

    public static int analytic_screen_sent_list = 2131952502;

    public static int analytic_screen_session_detail = 2131952503;

    public static int analytic_screen_session_list = 2131952504;

    public static int analytic_screen_session_media = 2131952505;

    public static int analytic_screen_session_speaker = 2131952506;

    public static int analytic_screen_speaker_list = 2131952507;

    public static int analytic_screen_speaker_profile = 2131952508;

    public static int analytic_screen_speaker_profile_cap = 2131952509;

    public static int analytic_screen_student_type_click = 2131952513;

    public static int analytic_screen_survey_dashboard = 2131952514;

    public static int analytic_screen_survey_detail = 2131952515;

    public static int analytic_screen_tag_people = 2131952516;

    public static int analytic_screen_therapeutic_area = 2131952517;

    public static int analytic_screen_tnc_e_detail = 2131952519;

    public static int analytic_screen_user_profile = 2131952525;

    public static int analytic_screen_verify_association_id = 2131952526;

    public static int analytic_screen_verify_screen = 2131952527;

    public static int analytic_screen_webinar_detail = 2131952529;

    public static int analytic_screen_webinar_home = 2131952530;

    public static int analytic_screen_webinar_speciality = 2131952533;

    public static int analytic_screen_webinar_speciality_listing = 2131952534;

    public static int analytic_screen_webinar_suggestions = 2131952535;

    public static int analytic_screen_webinar_upcoming = 2131952536;

    public static int analytic_screenname_signup = 2131952539;

    public static int poll_attempt_click = 2131953038;

    public static int poll_button_click = 2131953039;

    public static int poll_close_click = 2131953040;
  }
}
