package com.qualetro.mychat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualetro.mychat.databinding.DialogAudioRecorderBindingImpl;
import com.qualetro.mychat.databinding.DialogDeleteProfileBindingImpl;
import com.qualetro.mychat.databinding.DrawerTopLayoutNewBindingImpl;
import com.qualetro.mychat.databinding.DrawerTopLayoutV15BindingImpl;
import com.qualetro.mychat.databinding.FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl;
import com.qualetro.mychat.databinding.FragmentBottomsheetExitRegistrationBindingImpl;
import com.qualetro.mychat.databinding.FragmentCmeModuleNextStageBindingImpl;
import com.qualetro.mychat.databinding.FragmentDCClinicalResourcesVPBindingImpl;
import com.qualetro.mychat.databinding.FragmentEditorChoiceListDetailBindingImpl;
import com.qualetro.mychat.databinding.GenericHorizontalListMainLayoutBindingImpl;
import com.qualetro.mychat.databinding.HorizontalProgressBarBindingImpl;
import com.qualetro.mychat.databinding.NudgeUsRegistrationBindingImpl;
import com.qualetro.mychat.databinding.NudgeUsVerifiedUserBindingImpl;
import com.qualetro.mychat.databinding.PostingByLayoutBindingImpl;
import com.qualetro.mychat.databinding.PostingChoiceBottomBindingImpl;
import com.qualetro.mychat.databinding.PostingSpecialityAndOptionsBottomBindingImpl;
import com.qualetro.mychat.databinding.ShareBottomSheetBindingImpl;
import com.qualetro.mychat.databinding.SpecialityTagItemBindingImpl;
import com.qualetro.mychat.databinding.StoryCircularImageViewBindingImpl;
import com.qualetro.mychat.databinding.StoryGrViewBindingImpl;
import com.qualetro.mychat.databinding.StoryRepostFragmentBindingImpl;
import com.qualetro.mychat.databinding.StoryRepostFragmentV2BindingImpl;
import com.qualetro.mychat.databinding.TemplateCardBindingImpl;
import com.qualetro.mychat.databinding.ToolBarFragmentBindingImpl;
import com.qualetro.mychat.databinding.ToolbarGlobalBindingImpl;
import com.qualetro.mychat.databinding.ToolbarMinimalBindingImpl;
import com.qualetro.mychat.databinding.UserStoryTaggedUserItemBindingImpl;
import com.qualetro.mychat.databinding.WebinarCmeLockLayoutBindingImpl;
import com.qualetro.mychat.databinding.WhiteNewtoolBindingImpl;
import com.qualetro.obfuscated.UtilityFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. A layout id is first turned
 * into a 1-based internal id. Zero means the layout is not one of this module's, so callers get
 * null or 0 back instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are internal ids 1 to 479. SparseIntArray.get returns
   * 0 for an absent key, which is why 0 means "not found" and internal ids start at 1. The
   * capacity matches the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(479);

  /**
   * Handles internal ids 451 to 479, the tenth and last block reachable from the dispatch in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  451: {
        // The tag must equal this exact string. Any other tag throws instead of returning null, so
        // a view paired with the wrong layout id fails here rather than being bound to the wrong
        // class.
        if ("layout/dialog_audio_recorder_0".equals(tag)) {
          return new DialogAudioRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dialog_audio_recorder is invalid. Received: "));
      }
      case  452: {
        if ("layout/dialog_delete_profile_0".equals(tag)) {
          return new DialogDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for dialog_delete_profile is invalid. Received: "));
      }
      case  453: {
        if ("layout/drawer_top_layout_new_0".equals(tag)) {
          return new DrawerTopLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for drawer_top_layout_new is invalid. Received: "));
      }
      case  454: {
        if ("layout/drawer_top_layout_v1_5_0".equals(tag)) {
          return new DrawerTopLayoutV15BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for drawer_top_layout_v1_5 is invalid. Received: "));
      }
      case  455: {
        if ("layout/fragment_bottom_sheet_final_confirmation_inactivate_community_0".equals(tag)) {
          return new FragmentBottomSheetFinalConfirmationInactivateCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_bottom_sheet_final_confirmation_inactivate_community is invalid. Received: "));
      }
      case  456: {
        if ("layout/fragment_bottomsheet_exit_registration_0".equals(tag)) {
          return new FragmentBottomsheetExitRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_bottomsheet_exit_registration is invalid. Received: "));
      }
      case  457: {
        if ("layout/fragment_cme_module_next_stage_0".equals(tag)) {
          return new FragmentCmeModuleNextStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_cme_module_next_stage is invalid. Received: "));
      }
      case  458: {
        if ("layout/fragment_d_c_clinical_resources_v_p_0".equals(tag)) {
          return new FragmentDCClinicalResourcesVPBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_d_c_clinical_resources_v_p is invalid. Received: "));
      }
      case  459: {
        if ("layout/fragment_editor_choice_list_detail_0".equals(tag)) {
          return new FragmentEditorChoiceListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for fragment_editor_choice_list_detail is invalid. Received: "));
      }
      case  460: {
        if ("layout/generic_horizontal_list_main_layout_0".equals(tag)) {
          return new GenericHorizontalListMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for generic_horizontal_list_main_layout is invalid. Received: "));
      }
      case  461: {
        if ("layout/horizontal_progress_bar_0".equals(tag)) {
          return new HorizontalProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for horizontal_progress_bar is invalid. Received: "));
      }
      case  462: {
        if ("layout/nudge_us_registration_0".equals(tag)) {
          return new NudgeUsRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for nudge_us_registration is invalid. Received: "));
      }
      case  463: {
        if ("layout/nudge_us_verified_user_0".equals(tag)) {
          return new NudgeUsVerifiedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for nudge_us_verified_user is invalid. Received: "));
      }
      case  464: {
        if ("layout/posting_by_layout_0".equals(tag)) {
          return new PostingByLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for posting_by_layout is invalid. Received: "));
      }
      case  465: {
        if ("layout/posting_choice_bottom_0".equals(tag)) {
          return new PostingChoiceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for posting_choice_bottom is invalid. Received: "));
      }
      case  466: {
        if ("layout/posting_speciality_and_options_bottom_0".equals(tag)) {
          return new PostingSpecialityAndOptionsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for posting_speciality_and_options_bottom is invalid. Received: "));
      }
      case  467: {
        if ("layout/share_bottom_sheet_0".equals(tag)) {
          return new ShareBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for share_bottom_sheet is invalid. Received: "));
      }
      case  468: {
        if ("layout/speciality_tag_item_0".equals(tag)) {
          return new SpecialityTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for speciality_tag_item is invalid. Received: "));
      }
      case  469: {
        if ("layout/story_circular_image_view_0".equals(tag)) {
          return new StoryCircularImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_circular_image_view is invalid. Received: "));
      }
      case  470: {
        if ("layout/story_gr_view_0".equals(tag)) {
          return new StoryGrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_gr_view is invalid. Received: "));
      }
      case  471: {
        if ("layout/story_repost_fragment_0".equals(tag)) {
          return new StoryRepostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_repost_fragment is invalid. Received: "));
      }
      case  472: {
        if ("layout/story_repost_fragment_v2_0".equals(tag)) {
          return new StoryRepostFragmentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for story_repost_fragment_v2 is invalid. Received: "));
      }
      case  473: {
        if ("layout/template_card_0".equals(tag)) {
          return new TemplateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for template_card is invalid. Received: "));
      }
      case  474: {
        if ("layout/tool_bar_fragment_0".equals(tag)) {
          return new ToolBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for tool_bar_fragment is invalid. Received: "));
      }
      case  475: {
        if ("layout/toolbar_global_0".equals(tag)) {
          return new ToolbarGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for toolbar_global is invalid. Received: "));
      }
      case  476: {
        if ("layout/toolbar_minimal_0".equals(tag)) {
          return new ToolbarMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for toolbar_minimal is invalid. Received: "));
      }
      case  477: {
        if ("layout/user_story_tagged_user_item_0".equals(tag)) {
          return new UserStoryTaggedUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for user_story_tagged_user_item is invalid. Received: "));
      }
      case  478: {
        if ("layout/webinar_cme_lock_layout_0".equals(tag)) {
          return new WebinarCmeLockLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for webinar_cme_lock_layout is invalid. Received: "));
      }
      case  479: {
        if ("layout/white_newtool_0".equals(tag)) {
          return new WhiteNewtoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(UtilityFactory.concatObject(tag, "The tag for white_newtool is invalid. Received: "));
      }
    }
    // Reached only for an id with no case above. The dispatch also routes internal ids 480 to 500
    // to this helper, and those end up as null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below. Layouts and BR ids declared in those
    // library modules are resolved by their own mappers, not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quarero.resourcelib.DataBinderMapperImpl());
    result.add(new com.marcohc.robotocalendar.DataBinderMapperImpl());
    result.add(new src.dcapputils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs elsewhere and null is returned. Subtracting 1 before dividing
    // maps ids 1 to 50 to helper 0. For example, 451 gives 450 / 50 = 9, so helper 9, while 450
    // gives 449 / 50 = 8.
    if (internalId > 0) {
      final Object tag = view.getTag();
      // Checked once here so that no helper has to handle a null tag. Without this check, a
      // missing tag would reach the helpers and throw the less specific "tag is invalid" error.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, internalId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, internalId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, internalId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0, the same "not handled" value the internal
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.layoutIdMap.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper never builds a binding from several root views. For a known layout it only
    // checks that the first view carries a tag, and it always returns null. A null or empty array
    // skips even that check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Keyed by the full tag string, in the same "layout/name_0" form the helpers compare against.
   * Values are the layout resource ids returned by getLayoutId. The capacity matches the 479
   * internal ids.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(479);
  }
}
