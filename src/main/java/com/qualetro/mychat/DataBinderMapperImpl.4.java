package com.qualetro.mychat;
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
import com.qualetro.obfuscated.UtilityFactory;

/**
 * Maps a layout id to the generated binding class for that layout. A binding is built only after
 * the root view's tag names the exact layout expected for that id, so a view inflated from one
 * layout is never wrapped in another layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
}
