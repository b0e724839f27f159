/*
 * Maps this module's eight layouts between resource ids, root view tags and binding classes.
 * getDataBinder translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * index from 1 to 8, then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the matching binding implementation. getLayoutId goes the other way, from a tag
 * string back to the resource id. convertBrIdToString turns bindable variable ids into names.
 * collectDependencies returns two further mappers, one from the data binding base adapters and one
 * from src.dcapputils.
 */
package com.app.agorautil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.databinding.DcLvChatFragmentLayoutBindingImpl;
import com.app.agorautil.databinding.DcLvChatMessageRecevierAdapterBindingImpl;
import com.app.agorautil.databinding.DcLvStreamingActivityBindingImpl;
import com.app.agorautil.databinding.DcLvStreamingListAdapterBindingImpl;
import com.app.agorautil.databinding.DcLvStreamingMainBottonsheetFragmentBindingImpl;
import com.app.agorautil.databinding.DcLvStreamingRgMainFragmentBindingImpl;
import com.app.agorautil.databinding.DcLvStreamingStartVideoCallFragmentBindingImpl;
import com.app.agorautil.databinding.DcLvStreamingTabFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not one of these layouts".
   */
  private static final int LAYOUT_DCLVCHATFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_DCLVCHATMESSAGERECEVIERADAPTER = 2;

  private static final int LAYOUT_DCLVSTREAMINGACTIVITY = 3;

  private static final int LAYOUT_DCLVSTREAMINGLISTADAPTER = 4;

  private static final int LAYOUT_DCLVSTREAMINGMAINBOTTONSHEETFRAGMENT = 5;

  private static final int LAYOUT_DCLVSTREAMINGRGMAINFRAGMENT = 6;

  private static final int LAYOUT_DCLVSTREAMINGSTARTVIDEOCALLFRAGMENT = 7;

  private static final int LAYOUT_DCLVSTREAMINGTABFRAGMENTLAYOUT = 8;

  /**
   * Keyed by R.layout resource id, valued by the local index above, and sized for its eight
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_chat_fragment_layout, LAYOUT_DCLVCHATFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_chat_message_recevier_adapter, LAYOUT_DCLVCHATMESSAGERECEVIERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_streaming_activity, LAYOUT_DCLVSTREAMINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_streaming_list_adapter, LAYOUT_DCLVSTREAMINGLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_streaming_main_bottonsheet_fragment, LAYOUT_DCLVSTREAMINGMAINBOTTONSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_streaming_rg_main_fragment, LAYOUT_DCLVSTREAMINGRGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_streaming_start_video_call_fragment, LAYOUT_DCLVSTREAMINGSTARTVIDEOCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_lv_streaming_tab_fragment_layout, LAYOUT_DCLVSTREAMINGTABFRAGMENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new src.dcapputils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws rather than returning null, so null only ever
      // means the layout is not one of the eight.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag ending in _0; any other tag throws
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.dc_lv_streaming_activity maps to 3, and its root must carry
      // layout/dc_lv_streaming_activity_0.
      switch(localizedLayoutId) {
        case  LAYOUT_DCLVCHATFRAGMENTLAYOUT: {
          if ("layout/dc_lv_chat_fragment_layout_0".equals(tag)) {
            return new DcLvChatFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_chat_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVCHATMESSAGERECEVIERADAPTER: {
          if ("layout/dc_lv_chat_message_recevier_adapter_0".equals(tag)) {
            return new DcLvChatMessageRecevierAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_chat_message_recevier_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVSTREAMINGACTIVITY: {
          if ("layout/dc_lv_streaming_activity_0".equals(tag)) {
            return new DcLvStreamingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_streaming_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVSTREAMINGLISTADAPTER: {
          if ("layout/dc_lv_streaming_list_adapter_0".equals(tag)) {
            return new DcLvStreamingListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_streaming_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVSTREAMINGMAINBOTTONSHEETFRAGMENT: {
          if ("layout/dc_lv_streaming_main_bottonsheet_fragment_0".equals(tag)) {
            return new DcLvStreamingMainBottonsheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_streaming_main_bottonsheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVSTREAMINGRGMAINFRAGMENT: {
          if ("layout/dc_lv_streaming_rg_main_fragment_0".equals(tag)) {
            return new DcLvStreamingRgMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_streaming_rg_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVSTREAMINGSTARTVIDEOCALLFRAGMENT: {
          if ("layout/dc_lv_streaming_start_video_call_fragment_0".equals(tag)) {
            return new DcLvStreamingStartVideoCallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_streaming_start_video_call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DCLVSTREAMINGTABFRAGMENTLAYOUT: {
          if ("layout/dc_lv_streaming_tab_fragment_layout_0".equals(tag)) {
            return new DcLvStreamingTabFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_lv_streaming_tab_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and views[0] below is then always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still reaches the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unrecognised one gives 0; the Integer is unboxed only after the null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 returns null, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Id 0 is the catch-all "_all" entry and id 1 is "viewModel". The holder class is initialised,
   * and the array filled, only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder checks, so a tag that resolves here names a
     * layout that getDataBinder accepts with that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dc_lv_chat_fragment_layout_0", R.layout.dc_lv_chat_fragment_layout);
      sKeys.put("layout/dc_lv_chat_message_recevier_adapter_0", R.layout.dc_lv_chat_message_recevier_adapter);
      sKeys.put("layout/dc_lv_streaming_activity_0", R.layout.dc_lv_streaming_activity);
      sKeys.put("layout/dc_lv_streaming_list_adapter_0", R.layout.dc_lv_streaming_list_adapter);
      sKeys.put("layout/dc_lv_streaming_main_bottonsheet_fragment_0", R.layout.dc_lv_streaming_main_bottonsheet_fragment);
      sKeys.put("layout/dc_lv_streaming_rg_main_fragment_0", R.layout.dc_lv_streaming_rg_main_fragment);
      sKeys.put("layout/dc_lv_streaming_start_video_call_fragment_0", R.layout.dc_lv_streaming_start_video_call_fragment);
      sKeys.put("layout/dc_lv_streaming_tab_fragment_layout_0", R.layout.dc_lv_streaming_tab_fragment_layout);
    }
  }
}
