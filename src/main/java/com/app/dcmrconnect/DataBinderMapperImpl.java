/*
 * Maps layout resource ids and root-view tags to the generated binding classes for this package's
 * layouts. getDataBinder turns an R.layout id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching BindingImpl. getLayoutId runs the other way, from tag to
 * R.layout id, through InnerLayoutIdLookup. Both tables and the switch must list the same 24
 * layouts. collectDependencies names two further mappers from other packages, and
 * convertBrIdToString resolves the three binding variable ids to their names.
 */
package com.app.dcmrconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.databinding.AcceptMeetingDialogBindingImpl;
import com.app.dcmrconnect.databinding.DcAttachmentListItemBindingImpl;
import com.app.dcmrconnect.databinding.DcDaysSlotTimeBindingImpl;
import com.app.dcmrconnect.databinding.DcDisplaySlotListBindingImpl;
import com.app.dcmrconnect.databinding.DcInviteesListItemBindingImpl;
import com.app.dcmrconnect.databinding.DcModeListItemBindingImpl;
import com.app.dcmrconnect.databinding.DcMrCallActivityBindingImpl;
import com.app.dcmrconnect.databinding.DcMrDetailInformationBindingImpl;
import com.app.dcmrconnect.databinding.DcMrGroupChatAdapterBindingImpl;
import com.app.dcmrconnect.databinding.DcMrGroupChatFragmentBindingImpl;
import com.app.dcmrconnect.databinding.DcMrGroupSenderAdapterBindingImpl;
import com.app.dcmrconnect.databinding.DcMrMeetingDetailsFragmentBindingImpl;
import com.app.dcmrconnect.databinding.DcMrMeetingSettingFragmentBindingImpl;
import com.app.dcmrconnect.databinding.DcMrNewMeetingDetailsFragmentBindingImpl;
import com.app.dcmrconnect.databinding.DcMrTabDetailFragmentBindingImpl;
import com.app.dcmrconnect.databinding.DcMrconnectToolbarBindingImpl;
import com.app.dcmrconnect.databinding.DcNotificationDialogPopupBindingImpl;
import com.app.dcmrconnect.databinding.DcNotificationRemoveListBindingImpl;
import com.app.dcmrconnect.databinding.DcSettingMedicalRepresentitiveBindingImpl;
import com.app.dcmrconnect.databinding.DcSettingToolbarBindingImpl;
import com.app.dcmrconnect.databinding.DeclineMeetingPopupBindingImpl;
import com.app.dcmrconnect.databinding.ListItemBindingImpl;
import com.app.dcmrconnect.databinding.RescheduleMeetingDialogBindingImpl;
import com.app.dcmrconnect.databinding.RescheduleMeetingDialogV15BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 24, and none may be 0: SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of ours". Each number must also be
   * distinct so that each switch case picks a single layout.
   */
  private static final int LAYOUT_ACCEPTMEETINGDIALOG = 1;

  private static final int LAYOUT_DCATTACHMENTLISTITEM = 2;

  private static final int LAYOUT_DCDAYSSLOTTIME = 3;

  private static final int LAYOUT_DCDISPLAYSLOTLIST = 4;

  private static final int LAYOUT_DCINVITEESLISTITEM = 5;

  private static final int LAYOUT_DCMODELISTITEM = 6;

  private static final int LAYOUT_DCMRCALLACTIVITY = 7;

  private static final int LAYOUT_DCMRDETAILINFORMATION = 8;

  private static final int LAYOUT_DCMRGROUPCHATADAPTER = 9;

  private static final int LAYOUT_DCMRGROUPCHATFRAGMENT = 10;

  private static final int LAYOUT_DCMRGROUPSENDERADAPTER = 11;

  private static final int LAYOUT_DCMRMEETINGDETAILSFRAGMENT = 12;

  private static final int LAYOUT_DCMRMEETINGSETTINGFRAGMENT = 13;

  private static final int LAYOUT_DCMRNEWMEETINGDETAILSFRAGMENT = 14;

  private static final int LAYOUT_DCMRTABDETAILFRAGMENT = 15;

  private static final int LAYOUT_DCMRCONNECTTOOLBAR = 16;

  private static final int LAYOUT_DCNOTIFICATIONDIALOGPOPUP = 17;

  private static final int LAYOUT_DCNOTIFICATIONREMOVELIST = 18;

  private static final int LAYOUT_DCSETTINGMEDICALREPRESENTITIVE = 19;

  private static final int LAYOUT_DCSETTINGTOOLBAR = 20;

  private static final int LAYOUT_DECLINEMEETINGPOPUP = 21;

  private static final int LAYOUT_LISTITEM = 22;

  private static final int LAYOUT_RESCHEDULEMEETINGDIALOG = 23;

  private static final int LAYOUT_RESCHEDULEMEETINGDIALOGV15 = 24;

  /**
   * Keyed by R.layout id, with the local number as value; 24 is only the initial capacity and
   * matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put links one R.layout id to its local number. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accept_meeting_dialog, LAYOUT_ACCEPTMEETINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_attachment_list_item, LAYOUT_DCATTACHMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_days_slot_time, LAYOUT_DCDAYSSLOTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_display_slot_list, LAYOUT_DCDISPLAYSLOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_invitees_list_item, LAYOUT_DCINVITEESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mode_list_item, LAYOUT_DCMODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_call_activity, LAYOUT_DCMRCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_detail_information, LAYOUT_DCMRDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_group_chat_adapter, LAYOUT_DCMRGROUPCHATADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_group_chat_fragment, LAYOUT_DCMRGROUPCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_group_sender_adapter, LAYOUT_DCMRGROUPSENDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_meeting_details_fragment, LAYOUT_DCMRMEETINGDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_meeting_setting_fragment, LAYOUT_DCMRMEETINGSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_new_meeting_details_fragment, LAYOUT_DCMRNEWMEETINGDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mr_tab_detail_fragment, LAYOUT_DCMRTABDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_mrconnect_toolbar, LAYOUT_DCMRCONNECTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_notification_dialog_popup, LAYOUT_DCNOTIFICATIONDIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_notification_remove_list, LAYOUT_DCNOTIFICATIONREMOVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_setting_medical_representitive, LAYOUT_DCSETTINGMEDICALREPRESENTITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_setting_toolbar, LAYOUT_DCSETTINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decline_meeting_popup, LAYOUT_DECLINEMEETINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_meeting_dialog, LAYOUT_RESCHEDULEMEETINGDIALOG);
    // The v1_5 layout keeps its own local number (24), separate from reschedule_meeting_dialog
    // (23), so the two layouts bind to different classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_meeting_dialog_v1_5, LAYOUT_RESCHEDULEMEETINGDIALOGV15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the androidx base adapters mapper and the
    // src.dcapputils mapper in that order; the list is sized for exactly these two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These mappers cover layouts and variables outside this package; this class never calls them
    // itself.
    result.add(new src.dcapputils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the binding variable id up in InnerBrLookup: ids 0, 1 and 2 give "_all", "data" and
   * "viewModel", and any other id gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.dc_days_slot_time the lookup
   * gives 3, the root tag must be "layout/dc_days_slot_time_0", and a DcDaysSlotTimeBindingImpl is
   * returned. A tag such as "layout/dc_days_slot_time_1" throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the table comes back as 0, which skips the tag read entirely
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this package's, so foreign
      // views without tags don't throw here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once with a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0".
      // Because equals is called on the literal, a tag that is not a String simply fails the check
      // and reaches the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCEPTMEETINGDIALOG: {
          if ("layout/accept_meeting_dialog_0".equals(tag)) {
            return new AcceptMeetingDialogBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received, which shows whether the view
          // came from a different layout.
          throw new IllegalArgumentException("The tag for accept_meeting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DCATTACHMENTLISTITEM: {
          if ("layout/dc_attachment_list_item_0".equals(tag)) {
            return new DcAttachmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_attachment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DCDAYSSLOTTIME: {
          if ("layout/dc_days_slot_time_0".equals(tag)) {
            return new DcDaysSlotTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_days_slot_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DCDISPLAYSLOTLIST: {
          if ("layout/dc_display_slot_list_0".equals(tag)) {
            return new DcDisplaySlotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_display_slot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DCINVITEESLISTITEM: {
          if ("layout/dc_invitees_list_item_0".equals(tag)) {
            return new DcInviteesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_invitees_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMODELISTITEM: {
          if ("layout/dc_mode_list_item_0".equals(tag)) {
            return new DcModeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mode_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRCALLACTIVITY: {
          if ("layout/dc_mr_call_activity_0".equals(tag)) {
            return new DcMrCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRDETAILINFORMATION: {
          if ("layout/dc_mr_detail_information_0".equals(tag)) {
            return new DcMrDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRGROUPCHATADAPTER: {
          if ("layout/dc_mr_group_chat_adapter_0".equals(tag)) {
            return new DcMrGroupChatAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_group_chat_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRGROUPCHATFRAGMENT: {
          if ("layout/dc_mr_group_chat_fragment_0".equals(tag)) {
            return new DcMrGroupChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_group_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRGROUPSENDERADAPTER: {
          if ("layout/dc_mr_group_sender_adapter_0".equals(tag)) {
            return new DcMrGroupSenderAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_group_sender_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRMEETINGDETAILSFRAGMENT: {
          if ("layout/dc_mr_meeting_details_fragment_0".equals(tag)) {
            return new DcMrMeetingDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_meeting_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRMEETINGSETTINGFRAGMENT: {
          if ("layout/dc_mr_meeting_setting_fragment_0".equals(tag)) {
            return new DcMrMeetingSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_meeting_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRNEWMEETINGDETAILSFRAGMENT: {
          if ("layout/dc_mr_new_meeting_details_fragment_0".equals(tag)) {
            return new DcMrNewMeetingDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_new_meeting_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRTABDETAILFRAGMENT: {
          if ("layout/dc_mr_tab_detail_fragment_0".equals(tag)) {
            return new DcMrTabDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mr_tab_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCMRCONNECTTOOLBAR: {
          if ("layout/dc_mrconnect_toolbar_0".equals(tag)) {
            return new DcMrconnectToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_mrconnect_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DCNOTIFICATIONDIALOGPOPUP: {
          if ("layout/dc_notification_dialog_popup_0".equals(tag)) {
            return new DcNotificationDialogPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_notification_dialog_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DCNOTIFICATIONREMOVELIST: {
          if ("layout/dc_notification_remove_list_0".equals(tag)) {
            return new DcNotificationRemoveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_notification_remove_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DCSETTINGMEDICALREPRESENTITIVE: {
          if ("layout/dc_setting_medical_representitive_0".equals(tag)) {
            return new DcSettingMedicalRepresentitiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_setting_medical_representitive is invalid. Received: " + tag);
        }
        case  LAYOUT_DCSETTINGTOOLBAR: {
          if ("layout/dc_setting_toolbar_0".equals(tag)) {
            return new DcSettingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_setting_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DECLINEMEETINGPOPUP: {
          if ("layout/decline_meeting_popup_0".equals(tag)) {
            return new DeclineMeetingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decline_meeting_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEMEETINGDIALOG: {
          if ("layout/reschedule_meeting_dialog_0".equals(tag)) {
            // This tag does not match the v1_5 layout's root, so a view inflated from
            // reschedule_meeting_dialog_v1_5 but passed with R.layout.reschedule_meeting_dialog
            // throws here.
            return new RescheduleMeetingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_meeting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEMEETINGDIALOGV15: {
          // The tag appends _0 after the full layout name, so the v1_5 suffix stays inside it:
          // "layout/reschedule_meeting_dialog_v1_5_0".
          if ("layout/reschedule_meeting_dialog_v1_5_0".equals(tag)) {
            return new RescheduleMeetingDialogV15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_meeting_dialog_v1_5 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every listed
    // local number has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's tag check: "layout/list_item_0" gives R.layout.list_item, while
    // an unknown tag misses the map and is turned into 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views, where only the tag of views[0] is
   * checked. The switch lists no case, so for a layout in the table it returns null once the first
   * view has a tag, and throws if that view has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds binding variable names by their id. It sits in its own nested class, so the table is
   * built on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key must be the exact string that the matching
   * getDataBinder case accepts, so that the two directions agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // "layout/accept_meeting_dialog_0" maps straight to R.layout.accept_meeting_dialog; its
      // local number 1 appears only in INTERNAL_LAYOUT_ID_LOOKUP, not here.
      sKeys.put("layout/accept_meeting_dialog_0", R.layout.accept_meeting_dialog);
      sKeys.put("layout/dc_attachment_list_item_0", R.layout.dc_attachment_list_item);
      sKeys.put("layout/dc_days_slot_time_0", R.layout.dc_days_slot_time);
      sKeys.put("layout/dc_display_slot_list_0", R.layout.dc_display_slot_list);
      sKeys.put("layout/dc_invitees_list_item_0", R.layout.dc_invitees_list_item);
      sKeys.put("layout/dc_mode_list_item_0", R.layout.dc_mode_list_item);
      sKeys.put("layout/dc_mr_call_activity_0", R.layout.dc_mr_call_activity);
      sKeys.put("layout/dc_mr_detail_information_0", R.layout.dc_mr_detail_information);
      sKeys.put("layout/dc_mr_group_chat_adapter_0", R.layout.dc_mr_group_chat_adapter);
      sKeys.put("layout/dc_mr_group_chat_fragment_0", R.layout.dc_mr_group_chat_fragment);
      sKeys.put("layout/dc_mr_group_sender_adapter_0", R.layout.dc_mr_group_sender_adapter);
      sKeys.put("layout/dc_mr_meeting_details_fragment_0", R.layout.dc_mr_meeting_details_fragment);
      sKeys.put("layout/dc_mr_meeting_setting_fragment_0", R.layout.dc_mr_meeting_setting_fragment);
      sKeys.put("layout/dc_mr_new_meeting_details_fragment_0", R.layout.dc_mr_new_meeting_details_fragment);
      sKeys.put("layout/dc_mr_tab_detail_fragment_0", R.layout.dc_mr_tab_detail_fragment);
      sKeys.put("layout/dc_mrconnect_toolbar_0", R.layout.dc_mrconnect_toolbar);
      sKeys.put("layout/dc_notification_dialog_popup_0", R.layout.dc_notification_dialog_popup);
      sKeys.put("layout/dc_notification_remove_list_0", R.layout.dc_notification_remove_list);
      sKeys.put("layout/dc_setting_medical_representitive_0", R.layout.dc_setting_medical_representitive);
      sKeys.put("layout/dc_setting_toolbar_0", R.layout.dc_setting_toolbar);
      sKeys.put("layout/decline_meeting_popup_0", R.layout.decline_meeting_popup);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/reschedule_meeting_dialog_0", R.layout.reschedule_meeting_dialog);
      sKeys.put("layout/reschedule_meeting_dialog_v1_5_0", R.layout.reschedule_meeting_dialog_v1_5);
    }
  }
}
