package com.qualetro.mychat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qualetro.mychat.databinding.DcDeleteReasonsFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterLanguageFullScreenBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterPostingByBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterSelectCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterSimpleBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterSpecialityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterTherapeuticBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterTncBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterUniversityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogAdapterWebinarRegistrationFormBindingImpl;
import com.qualetro.mychat.databinding.DcDialogClinicConsentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogClinicProgressBindingImpl;
import com.qualetro.mychat.databinding.DcDialogCountryListBindingImpl;
import com.qualetro.mychat.databinding.DcDialogExitCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogListNewBottomsheetFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogListNewFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogPrivacyCommunityBindingImpl;
import com.qualetro.mychat.databinding.DcDialogSpecialityNewAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDialogTherapeuticFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogTncFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDialogWebinarConsentBindingImpl;
import com.qualetro.mychat.databinding.DcDocDownloadListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkDetailFragmentNewBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkListFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkRelatedVideoAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkSpeakerDetailFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDrugDetailWebAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcDrugListAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEDetailingMissingFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEdetailingActivityBindingImpl;
import com.qualetro.mychat.databinding.DcEditCommentFragmentBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceArticleAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceClinicalCasesAdapterBindingImpl;
import com.qualetro.mychat.databinding.DcEditorChoiceDetailActivityBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaAdpBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChannelBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChannelDetailBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChannelExpandableParentBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChildChannelBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaChildDrugsBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaDrugsBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaDrugsGridItemBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaSubChildChannelBindingImpl;
import com.qualetro.mychat.databinding.DcEpharmaSubChildDrugsBindingImpl;
import com.qualetro.obfuscated.StringUtil;

/**
 * Maps internal layout ids to their binding classes. Each case ties one id to one exact tag string
 * and one binding class, and all three must stay in step. If an id is renumbered without moving
 * its tag and class with it, the tag check fails and the call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids 151 through 200 have a case here. Any other id skips the switch and returns null,
    // so a layout numbered 201 or higher gets nothing from this method.
    switch(internalId) {
    case 151: {
      // The comparison calls equals on the string literal, so a null tag yields false and reaches
      // the throw below instead of raising a NullPointerException. A tag of any non-String type
      // also fails the check. The match is exact, so the same layout name with a suffix other than
      // "_0" is rejected.
      if ("layout/dc_delete_reasons_fragment_0".equals(tag)) {
        return new DcDeleteReasonsFragmentBindingImpl(bindingComponent, view);
      }
      // A known id whose view carries the wrong tag throws instead of returning null. This keeps a
      // mismatched view apart from an id this method does not cover, which returns null at the
      // end. The received tag is passed to StringUtil.append with the message text so the failure
      // shows what the view actually held.
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_delete_reasons_fragment is invalid. Received: "));
    }
    case 152: {
      // Every case below follows the same shape: match the exact tag, build the binding from the
      // given component and view, otherwise throw with the layout name.
      if ("layout/dc_dialog_adapter_0".equals(tag)) {
        return new DcDialogAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter is invalid. Received: "));
    }
    case 153: {
      if ("layout/dc_dialog_adapter_language_full_screen_0".equals(tag)) {
        return new DcDialogAdapterLanguageFullScreenBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_language_full_screen is invalid. Received: "));
    }
    case 154: {
      if ("layout/dc_dialog_adapter_posting_by_0".equals(tag)) {
        return new DcDialogAdapterPostingByBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_posting_by is invalid. Received: "));
    }
    case 155: {
      if ("layout/dc_dialog_adapter_select_community_0".equals(tag)) {
        return new DcDialogAdapterSelectCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_select_community is invalid. Received: "));
    }
    case 156: {
      if ("layout/dc_dialog_adapter_simple_0".equals(tag)) {
        return new DcDialogAdapterSimpleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_simple is invalid. Received: "));
    }
    case 157: {
      if ("layout/dc_dialog_adapter_speciality_0".equals(tag)) {
        return new DcDialogAdapterSpecialityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_speciality is invalid. Received: "));
    }
    case 158: {
      if ("layout/dc_dialog_adapter_therapeutic_0".equals(tag)) {
        return new DcDialogAdapterTherapeuticBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_therapeutic is invalid. Received: "));
    }
    case 159: {
      if ("layout/dc_dialog_adapter_tnc_0".equals(tag)) {
        return new DcDialogAdapterTncBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_tnc is invalid. Received: "));
    }
    case 160: {
      if ("layout/dc_dialog_adapter_university_0".equals(tag)) {
        return new DcDialogAdapterUniversityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_university is invalid. Received: "));
    }
    case 161: {
      if ("layout/dc_dialog_adapter_webinar_registration_form_0".equals(tag)) {
        return new DcDialogAdapterWebinarRegistrationFormBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_adapter_webinar_registration_form is invalid. Received: "));
    }
    case 162: {
      if ("layout/dc_dialog_clinic_consent_0".equals(tag)) {
        return new DcDialogClinicConsentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_clinic_consent is invalid. Received: "));
    }
    case 163: {
      if ("layout/dc_dialog_clinic_progress_0".equals(tag)) {
        return new DcDialogClinicProgressBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_clinic_progress is invalid. Received: "));
    }
    case 164: {
      if ("layout/dc_dialog_country_list_0".equals(tag)) {
        return new DcDialogCountryListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_country_list is invalid. Received: "));
    }
    case 165: {
      if ("layout/dc_dialog_exit_community_0".equals(tag)) {
        return new DcDialogExitCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_exit_community is invalid. Received: "));
    }
    case 166: {
      if ("layout/dc_dialog_list_fragment_0".equals(tag)) {
        return new DcDialogListFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_list_fragment is invalid. Received: "));
    }
    case 167: {
      // Ids 167 and 168 are next to each other and have similar names:
      // dc_dialog_list_new_bottomsheet_fragment and dc_dialog_list_new_fragment. Swapping their
      // ids would pair each tag with the other's binding class, and both calls would then throw.
      if ("layout/dc_dialog_list_new_bottomsheet_fragment_0".equals(tag)) {
        return new DcDialogListNewBottomsheetFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_list_new_bottomsheet_fragment is invalid. Received: "));
    }
    case 168: {
      if ("layout/dc_dialog_list_new_fragment_0".equals(tag)) {
        return new DcDialogListNewFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_list_new_fragment is invalid. Received: "));
    }
    case 169: {
      if ("layout/dc_dialog_privacy_community_0".equals(tag)) {
        return new DcDialogPrivacyCommunityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_privacy_community is invalid. Received: "));
    }
    case 170: {
      if ("layout/dc_dialog_speciality_new_adapter_0".equals(tag)) {
        return new DcDialogSpecialityNewAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_speciality_new_adapter is invalid. Received: "));
    }
    case 171: {
      if ("layout/dc_dialog_therapeutic_fragment_0".equals(tag)) {
        return new DcDialogTherapeuticFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_therapeutic_fragment is invalid. Received: "));
    }
    case 172: {
      if ("layout/dc_dialog_tnc_fragment_0".equals(tag)) {
        return new DcDialogTncFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_tnc_fragment is invalid. Received: "));
    }
    case 173: {
      if ("layout/dc_dialog_webinar_consent_0".equals(tag)) {
        return new DcDialogWebinarConsentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_dialog_webinar_consent is invalid. Received: "));
    }
    case 174: {
      if ("layout/dc_doc_download_list_fragment_0".equals(tag)) {
        return new DcDocDownloadListFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doc_download_list_fragment is invalid. Received: "));
    }
    case 175: {
      if ("layout/dc_doc_video_detail_adapter_0".equals(tag)) {
        return new DcDocVideoDetailAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doc_video_detail_adapter is invalid. Received: "));
    }
    case 176: {
      if ("layout/dc_doctalk_adapter_0".equals(tag)) {
        return new DcDoctalkAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doctalk_adapter is invalid. Received: "));
    }
    case 177: {
      if ("layout/dc_doctalk_detail_fragment_new_0".equals(tag)) {
        return new DcDoctalkDetailFragmentNewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doctalk_detail_fragment_new is invalid. Received: "));
    }
    case 178: {
      if ("layout/dc_doctalk_list_fragment_0".equals(tag)) {
        return new DcDoctalkListFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doctalk_list_fragment is invalid. Received: "));
    }
    case 179: {
      if ("layout/dc_doctalk_related_video_adapter_0".equals(tag)) {
        return new DcDoctalkRelatedVideoAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doctalk_related_video_adapter is invalid. Received: "));
    }
    case 180: {
      if ("layout/dc_doctalk_speaker_detail_fragment_0".equals(tag)) {
        return new DcDoctalkSpeakerDetailFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doctalk_speaker_detail_fragment is invalid. Received: "));
    }
    case 181: {
      if ("layout/dc_doctalk_video_adapter_0".equals(tag)) {
        return new DcDoctalkVideoAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_doctalk_video_adapter is invalid. Received: "));
    }
    case 182: {
      if ("layout/dc_drug_detail_web_adapter_0".equals(tag)) {
        return new DcDrugDetailWebAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_drug_detail_web_adapter is invalid. Received: "));
    }
    case 183: {
      if ("layout/dc_drug_list_adapter_0".equals(tag)) {
        return new DcDrugListAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_drug_list_adapter is invalid. Received: "));
    }
    case 184: {
      // dc_e_detailing_missing_fragment at 184 and dc_edetailing_activity at 185 are spelled
      // differently. Each tag must keep its own spelling, because the exact comparison ignores how
      // close the names look.
      if ("layout/dc_e_detailing_missing_fragment_0".equals(tag)) {
        return new DcEDetailingMissingFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_e_detailing_missing_fragment is invalid. Received: "));
    }
    case 185: {
      if ("layout/dc_edetailing_activity_0".equals(tag)) {
        return new DcEdetailingActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_edetailing_activity is invalid. Received: "));
    }
    case 186: {
      if ("layout/dc_edit_comment_fragment_0".equals(tag)) {
        return new DcEditCommentFragmentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_edit_comment_fragment is invalid. Received: "));
    }
    case 187: {
      if ("layout/dc_editor_choice_adapter_0".equals(tag)) {
        return new DcEditorChoiceAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_editor_choice_adapter is invalid. Received: "));
    }
    case 188: {
      if ("layout/dc_editor_choice_article_adapter_0".equals(tag)) {
        return new DcEditorChoiceArticleAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_editor_choice_article_adapter is invalid. Received: "));
    }
    case 189: {
      if ("layout/dc_editor_choice_clinical_cases_adapter_0".equals(tag)) {
        return new DcEditorChoiceClinicalCasesAdapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_editor_choice_clinical_cases_adapter is invalid. Received: "));
    }
    case 190: {
      if ("layout/dc_editor_choice_detail_activity_0".equals(tag)) {
        return new DcEditorChoiceDetailActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_editor_choice_detail_activity is invalid. Received: "));
    }
    case 191: {
      if ("layout/dc_epharma_adp_0".equals(tag)) {
        return new DcEpharmaAdpBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_adp is invalid. Received: "));
    }
    case 192: {
      if ("layout/dc_epharma_channel_0".equals(tag)) {
        return new DcEpharmaChannelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_channel is invalid. Received: "));
    }
    case 193: {
      if ("layout/dc_epharma_channel_detail_0".equals(tag)) {
        return new DcEpharmaChannelDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_channel_detail is invalid. Received: "));
    }
    case 194: {
      if ("layout/dc_epharma_channel_expandable_parent_0".equals(tag)) {
        return new DcEpharmaChannelExpandableParentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_channel_expandable_parent is invalid. Received: "));
    }
    case 195: {
      if ("layout/dc_epharma_child_channel_0".equals(tag)) {
        return new DcEpharmaChildChannelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_child_channel is invalid. Received: "));
    }
    case 196: {
      if ("layout/dc_epharma_child_drugs_0".equals(tag)) {
        return new DcEpharmaChildDrugsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_child_drugs is invalid. Received: "));
    }
    case 197: {
      if ("layout/dc_epharma_drugs_0".equals(tag)) {
        return new DcEpharmaDrugsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_drugs is invalid. Received: "));
    }
    case 198: {
      // dc_epharma_drugs_grid_item at 198 and dc_epharma_drugs at 197 share a prefix, but the
      // comparison is on the whole string. A view tagged for one of them never matches the other's
      // case.
      if ("layout/dc_epharma_drugs_grid_item_0".equals(tag)) {
        return new DcEpharmaDrugsGridItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_drugs_grid_item is invalid. Received: "));
    }
    case 199: {
      if ("layout/dc_epharma_sub_child_channel_0".equals(tag)) {
        return new DcEpharmaSubChildChannelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_sub_child_channel is invalid. Received: "));
    }
    // 200 is the last id handled here. A new layout that receives the next id needs a case outside
    // this method, because this switch would return null for it.
    case 200: {
      if ("layout/dc_epharma_sub_child_drugs_0".equals(tag)) {
        return new DcEpharmaSubChildDrugsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException(StringUtil.append(tag, "The tag for dc_epharma_sub_child_drugs is invalid. Received: "));
    }
  }
  // Reached only when internalId has no case in 151 through 200. A matched id always either
  // returns a binding or throws, so null here means the id is not covered, not that a tag was
  // wrong. Callers must handle this null.
  return null;
}
}
