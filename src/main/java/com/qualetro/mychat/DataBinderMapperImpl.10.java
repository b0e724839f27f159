package com.qualetro.mychat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualetro.mychat.databinding.DcMediaPagerItemBindingImpl;
import com.qualetro.mychat.databinding.DcMediaVideoLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcMyVaultMoreOptionAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcMyVaultTotalPointAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNavigationHelpAdpBindingImpl;
import com.qualetro.mychat.databinding.DcNavigationItemAdpNewBindingImpl;
import com.qualetro.mychat.databinding.DcNcpListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderDateAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderEventAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewCalenderTimeAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNewConnectionListBindingImpl;
import com.qualetro.mychat.databinding.DcNewDrugDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewDrugListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewEventHomeFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNewListDialogFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcNoCommunityLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationAdapterConnectSuggestionBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationHeaderBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationImageBindingImpl;
import com.qualetro.mychat.databinding.DcNotificationNonImageBindingImpl;
import com.qualetro.mychat.databinding.DcNudgeHeaderAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcNudgeScreenFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcOneCardCustomBindingImpl;
import com.qualetro.mychat.databinding.DcOtherDetailsBindingImpl;
import com.qualetro.mychat.databinding.DcOtherDetailsFillAdpBindingImpl;
import com.qualetro.mychat.databinding.DcOtherDetailsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPaymentWebviewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPharmaNewAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcPinnedLayoutBindingImpl;
import com.qualetro.mychat.databinding.DcPollItemBindingImpl;
import com.qualetro.mychat.databinding.DcPollParentAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcPollWebinarAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcPostSpecialityTagFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPostTagFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcPostTagListBindingImpl;
import com.qualetro.mychat.databinding.DcPostingDraftAdpBindingImpl;
import com.qualetro.mychat.databinding.DcPostingDraftBindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedBindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedStep1AskQuestionBindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedStep1BindingImpl;
import com.qualetro.mychat.databinding.DcPostingFeedStep1CaseBindingImpl;
import com.qualetro.mychat.databinding.DcProductFeedbackDialogBindingImpl;
import com.qualetro.mychat.databinding.DcProductFilterDialogBindingImpl;
import com.qualetro.mychat.databinding.DcProfessionAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcProfileActivityBindingImpl;
import com.qualetro.mychat.databinding.DcProfileAssociationAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcProfileCompletedAdapterBindingImpl;
import com.qualetro.obfuscated.StringConcat;

/**
 * Maps a layout id to the generated binding class for that layout. The method shown covers one
 * block of ids and returns null for any id outside that block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties one id to exactly one layout name and one binding class, so the id, the tag
    // string and the constructed class must always change together. For example, id 333 with tag
    // "layout/dc_poll_item_0" yields a DcPollItemBindingImpl. Id 333 with
    // "layout/dc_poll_parent_adapter_0" throws, even though that tag is the right one for id 334.
    switch(layoutId) {
      // Ids in this block follow the layout names in alphabetical order, from dc_media_pager_item
      // at 301 to dc_profile_completed_adapter at 350.
      case 301: {
        // The string literal is the receiver of equals, so a null tag or a non-String tag fails
        // the match and reaches the throw below rather than raising a NullPointerException. The
        // match is exact, including the "layout/" prefix and the "_0" suffix.
        if ("layout/dc_media_pager_item_0".equals(tag)) {
          return new DcMediaPagerItemBindingImpl(component, view);
        }
        // A tag that does not match means the view does not carry this layout's tag, so no binding
        // is built for it and the call fails with IllegalArgumentException. The received tag is
        // passed into the message along with the expected layout name.
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_media_pager_item is invalid. Received: "));
      }
      case 302: {
        if ("layout/dc_media_video_layout_0".equals(tag)) {
          return new DcMediaVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_media_video_layout is invalid. Received: "));
      }
      case 303: {
        if ("layout/dc_my_community_adapter_0".equals(tag)) {
          return new DcMyCommunityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_my_community_adapter is invalid. Received: "));
      }
      case 304: {
        if ("layout/dc_my_vault_more_option_adapter_0".equals(tag)) {
          return new DcMyVaultMoreOptionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_my_vault_more_option_adapter is invalid. Received: "));
      }
      case 305: {
        if ("layout/dc_my_vault_total_point_adapter_0".equals(tag)) {
          return new DcMyVaultTotalPointAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_my_vault_total_point_adapter is invalid. Received: "));
      }
      case 306: {
        if ("layout/dc_navigation_help_adp_0".equals(tag)) {
          return new DcNavigationHelpAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_navigation_help_adp is invalid. Received: "));
      }
      case 307: {
        if ("layout/dc_navigation_item_adp_new_0".equals(tag)) {
          return new DcNavigationItemAdpNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_navigation_item_adp_new is invalid. Received: "));
      }
      case 308: {
        if ("layout/dc_ncp_list_fragment_0".equals(tag)) {
          return new DcNcpListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_ncp_list_fragment is invalid. Received: "));
      }
      case 309: {
        if ("layout/dc_new_calender_date_adapter_0".equals(tag)) {
          return new DcNewCalenderDateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_calender_date_adapter is invalid. Received: "));
      }
      case 310: {
        if ("layout/dc_new_calender_event_adapter_0".equals(tag)) {
          return new DcNewCalenderEventAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_calender_event_adapter is invalid. Received: "));
      }
      case 311: {
        if ("layout/dc_new_calender_fragment_0".equals(tag)) {
          return new DcNewCalenderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_calender_fragment is invalid. Received: "));
      }
      case 312: {
        if ("layout/dc_new_calender_time_adapter_0".equals(tag)) {
          return new DcNewCalenderTimeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_calender_time_adapter is invalid. Received: "));
      }
      case 313: {
        if ("layout/dc_new_connection_list_0".equals(tag)) {
          return new DcNewConnectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_connection_list is invalid. Received: "));
      }
      case 314: {
        if ("layout/dc_new_drug_detail_fragment_0".equals(tag)) {
          return new DcNewDrugDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_drug_detail_fragment is invalid. Received: "));
      }
      case 315: {
        if ("layout/dc_new_drug_list_fragment_0".equals(tag)) {
          return new DcNewDrugListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_drug_list_fragment is invalid. Received: "));
      }
      case 316: {
        if ("layout/dc_new_event_home_fragment_0".equals(tag)) {
          return new DcNewEventHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_event_home_fragment is invalid. Received: "));
      }
      case 317: {
        if ("layout/dc_new_list_dialog_fragment_0".equals(tag)) {
          return new DcNewListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_new_list_dialog_fragment is invalid. Received: "));
      }
      case 318: {
        if ("layout/dc_no_community_layout_0".equals(tag)) {
          return new DcNoCommunityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_no_community_layout is invalid. Received: "));
      }
      case 319: {
        if ("layout/dc_notification_adapter_0".equals(tag)) {
          return new DcNotificationAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_notification_adapter is invalid. Received: "));
      }
      case 320: {
        if ("layout/dc_notification_adapter_connect_suggestion_0".equals(tag)) {
          return new DcNotificationAdapterConnectSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_notification_adapter_connect_suggestion is invalid. Received: "));
      }
      case 321: {
        if ("layout/dc_notification_header_0".equals(tag)) {
          return new DcNotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_notification_header is invalid. Received: "));
      }
      case 322: {
        if ("layout/dc_notification_image_0".equals(tag)) {
          return new DcNotificationImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_notification_image is invalid. Received: "));
      }
      case 323: {
        if ("layout/dc_notification_non_image_0".equals(tag)) {
          return new DcNotificationNonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_notification_non_image is invalid. Received: "));
      }
      case 324: {
        if ("layout/dc_nudge_header_adapter_0".equals(tag)) {
          return new DcNudgeHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_nudge_header_adapter is invalid. Received: "));
      }
      case 325: {
        if ("layout/dc_nudge_screen_fragment_0".equals(tag)) {
          return new DcNudgeScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_nudge_screen_fragment is invalid. Received: "));
      }
      case 326: {
        if ("layout/dc_one_card_custom_0".equals(tag)) {
          return new DcOneCardCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_one_card_custom is invalid. Received: "));
      }
      case 327: {
        if ("layout/dc_other_details_0".equals(tag)) {
          return new DcOtherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_other_details is invalid. Received: "));
      }
      case 328: {
        if ("layout/dc_other_details_fill_adp_0".equals(tag)) {
          return new DcOtherDetailsFillAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_other_details_fill_adp is invalid. Received: "));
      }
      case 329: {
        if ("layout/dc_other_details_fragment_0".equals(tag)) {
          return new DcOtherDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_other_details_fragment is invalid. Received: "));
      }
      case 330: {
        if ("layout/dc_payment_webview_fragment_0".equals(tag)) {
          return new DcPaymentWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_payment_webview_fragment is invalid. Received: "));
      }
      case 331: {
        if ("layout/dc_pharma_new_adapter_0".equals(tag)) {
          return new DcPharmaNewAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_pharma_new_adapter is invalid. Received: "));
      }
      case 332: {
        if ("layout/dc_pinned_layout_0".equals(tag)) {
          return new DcPinnedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_pinned_layout is invalid. Received: "));
      }
      case 333: {
        if ("layout/dc_poll_item_0".equals(tag)) {
          return new DcPollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_poll_item is invalid. Received: "));
      }
      case 334: {
        if ("layout/dc_poll_parent_adapter_0".equals(tag)) {
          return new DcPollParentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_poll_parent_adapter is invalid. Received: "));
      }
      case 335: {
        if ("layout/dc_poll_webinar_adapter_0".equals(tag)) {
          return new DcPollWebinarAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_poll_webinar_adapter is invalid. Received: "));
      }
      case 336: {
        if ("layout/dc_post_speciality_tag_fragment_0".equals(tag)) {
          return new DcPostSpecialityTagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_post_speciality_tag_fragment is invalid. Received: "));
      }
      case 337: {
        if ("layout/dc_post_tag_fragment_0".equals(tag)) {
          return new DcPostTagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_post_tag_fragment is invalid. Received: "));
      }
      case 338: {
        if ("layout/dc_post_tag_list_0".equals(tag)) {
          return new DcPostTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_post_tag_list is invalid. Received: "));
      }
      case 339: {
        if ("layout/dc_posting_draft_0".equals(tag)) {
          return new DcPostingDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_posting_draft is invalid. Received: "));
      }
      case 340: {
        if ("layout/dc_posting_draft_adp_0".equals(tag)) {
          return new DcPostingDraftAdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_posting_draft_adp is invalid. Received: "));
      }
      case 341: {
        if ("layout/dc_posting_feed_0".equals(tag)) {
          return new DcPostingFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_posting_feed is invalid. Received: "));
      }
      case 342: {
        if ("layout/dc_posting_feed_step1_0".equals(tag)) {
          return new DcPostingFeedStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_posting_feed_step1 is invalid. Received: "));
      }
      // dc_notification_adapter is a prefix of the name at 320, but equals compares whole strings.
      // So "layout/dc_notification_adapter_connect_suggestion_0" is rejected here and only
      // accepted at 320.
      case 343: {
        if ("layout/dc_posting_feed_step1_ask_question_0".equals(tag)) {
          return new DcPostingFeedStep1AskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_posting_feed_step1_ask_question is invalid. Received: "));
      }
      case 344: {
        if ("layout/dc_posting_feed_step1_case_0".equals(tag)) {
          // dc_other_details is a prefix of the names at 328 and 329. The whole-string comparison
          // keeps each of the three tags bound to its own id.
          return new DcPostingFeedStep1CaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_posting_feed_step1_case is invalid. Received: "));
      }
      case 345: {
        if ("layout/dc_product_feedback_dialog_0".equals(tag)) {
          return new DcProductFeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_product_feedback_dialog is invalid. Received: "));
      }
      case 346: {
        if ("layout/dc_product_filter_dialog_0".equals(tag)) {
          // dc_posting_draft is a prefix of dc_posting_draft_adp at 340, so the "_0" suffix and
          // the exact match are what keep the two apart. "layout/dc_posting_draft_adp_0" arriving
          // with id 339 throws.
          return new DcProductFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_product_filter_dialog is invalid. Received: "));
      }
      case 347: {
        if ("layout/dc_profession_adapter_0".equals(tag)) {
          return new DcProfessionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_profession_adapter is invalid. Received: "));
      }
      case 348: {
        if ("layout/dc_profile_activity_0".equals(tag)) {
          return new DcProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_profile_activity is invalid. Received: "));
      }
      case 349: {
        if ("layout/dc_profile_association_adapter_0".equals(tag)) {
          return new DcProfileAssociationAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_profile_association_adapter is invalid. Received: "));
      }
      case 350: {
        if ("layout/dc_profile_completed_adapter_0".equals(tag)) {
          return new DcProfileCompletedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concatObject(tag, "The tag for dc_profile_completed_adapter is invalid. Received: "));
      }
      // Ids outside 301 to 350 fall through to null rather than an exception. Within that range
      // the method never returns null, because every case either returns a binding or throws.
      default:
        return null;
    }
  }

}
