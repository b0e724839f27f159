package com.qualetro.mychat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.qualetro.obfuscated.UtilityFactory;

/**
 * Data binding mapper that turns a numeric layout id and the inflated root view into the generated
 * binding object for that layout. In this range the ids rise with the layout names in alphabetical
 * order. An underscore sorts before any lower-case letter, so dc_event_virtual_booth_adapter gets
 * 233 and dc_eventattendance_child_adp gets 234.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
