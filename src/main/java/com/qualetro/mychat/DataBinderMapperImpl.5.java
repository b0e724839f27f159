package com.qualetro.mychat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.qualetro.obfuscated.UtilityFactory;

/**
 * Maps the internal layout ids 51 to 100 onto their generated binding classes for the androidx
 * data binding runtime. The ids run in layout-name order, not in the order of the imports above.
 * For example, 76 is dc_channel_detail and 77 is dc_channel_detail_adapter, while the imports list
 * the adapter class first. Each id must stay paired with its own tag string and binding class.
 * Moving one without the others would build the wrong binding or reject a valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
