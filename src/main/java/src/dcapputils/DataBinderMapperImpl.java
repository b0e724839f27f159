/*
 * Connects the seven layouts of this module to their binding classes for the Android data binding
 * library. INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local number from 1 to 7.
 * The switch in getDataBinder turns that number plus the root view's tag into a binding object,
 * and InnerLayoutIdLookup turns a tag string back into the resource id. The tag strings in the
 * switch and in InnerLayoutIdLookup must match exactly, so adding a layout means editing all three
 * places. Names for BR ids come from InnerBrLookup, and the library's base adapters mapper is
 * listed as the one dependency.
 */
package src.dcapputils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import src.dcapputils.databinding.DcButtonWithImageBindingImpl;
import src.dcapputils.databinding.DcChatProfileViewBindingImpl;
import src.dcapputils.databinding.DcCircleWithTextBindingImpl;
import src.dcapputils.databinding.DcuProfileViewBindingImpl;
import src.dcapputils.databinding.RgDeclinepopupDialogBindingImpl;
import src.dcapputils.databinding.RgRecordingpopupDialogBindingImpl;
import src.dcapputils.databinding.RguProfileViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not one of this module's.
   */
  private static final int LAYOUT_DCBUTTONWITHIMAGE = 1;

  private static final int LAYOUT_DCCHATPROFILEVIEW = 2;

  private static final int LAYOUT_DCCIRCLEWITHTEXT = 3;

  private static final int LAYOUT_DCUPROFILEVIEW = 4;

  private static final int LAYOUT_RGDECLINEPOPUPDIALOG = 5;

  private static final int LAYOUT_RGRECORDINGPOPUPDIALOG = 6;

  private static final int LAYOUT_RGUPROFILEVIEW = 7;

  /**
   * Keyed by R.layout id; its capacity of 7 fits exactly the seven entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_button_with_image, LAYOUT_DCBUTTONWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_chat_profile_view, LAYOUT_DCCHATPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc_circle_with_text, LAYOUT_DCCIRCLEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dcu_profile_view, LAYOUT_DCUPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rg_declinepopup_dialog, LAYOUT_RGDECLINEPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rg_recordingpopup_dialog, LAYOUT_RGRECORDINGPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rgu_profile_view, LAYOUT_RGUPROFILEVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check comes before the switch, so a missing tag fails with RuntimeException
      // rather than with the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no default branch; each local number from 1 to 7 has a case, and every case either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DCBUTTONWITHIMAGE: {
          if ("layout/dc_button_with_image_0".equals(tag)) {
            return new DcButtonWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_button_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DCCHATPROFILEVIEW: {
          if ("layout/dc_chat_profile_view_0".equals(tag)) {
            return new DcChatProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_chat_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DCCIRCLEWITHTEXT: {
          if ("layout/dc_circle_with_text_0".equals(tag)) {
            return new DcCircleWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dc_circle_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DCUPROFILEVIEW: {
          if ("layout/dcu_profile_view_0".equals(tag)) {
            return new DcuProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dcu_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RGDECLINEPOPUPDIALOG: {
          if ("layout/rg_declinepopup_dialog_0".equals(tag)) {
            return new RgDeclinepopupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rg_declinepopup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RGRECORDINGPOPUPDIALOG: {
          if ("layout/rg_recordingpopup_dialog_0".equals(tag)) {
            return new RgRecordingpopupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rg_recordingpopup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RGUPROFILEVIEW: {
          if ("layout/rgu_profile_view_0".equals(tag)) {
            return new RguProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rgu_profile_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Has capacity 1 and one entry, id 0 named _all, matching BR._all.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }

    /**
     * The private constructors here and in InnerLayoutIdLookup leave only the static tables
     * usable.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(7);

    static {
      layoutTagIds.put("layout/dc_button_with_image_0", R.layout.dc_button_with_image);
      layoutTagIds.put("layout/dc_chat_profile_view_0", R.layout.dc_chat_profile_view);
      layoutTagIds.put("layout/dc_circle_with_text_0", R.layout.dc_circle_with_text);
      layoutTagIds.put("layout/dcu_profile_view_0", R.layout.dcu_profile_view);
      layoutTagIds.put("layout/rg_declinepopup_dialog_0", R.layout.rg_declinepopup_dialog);
      layoutTagIds.put("layout/rg_recordingpopup_dialog_0", R.layout.rg_recordingpopup_dialog);
      layoutTagIds.put("layout/rgu_profile_view_0", R.layout.rgu_profile_view);
    }

    private InnerLayoutIdLookup() {}
  }
}
