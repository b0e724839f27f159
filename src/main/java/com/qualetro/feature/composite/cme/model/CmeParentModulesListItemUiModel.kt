/*
 * Builds a parent-module list row for a delegate adapter, which identifies it by code and compares
 * it through a snapshot of code, preview and nested items. The payload reports a change in preview
 * or in the nested items.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import java.util.Objects

data class CmeParentModulesListItemUiModel(
   val code : String,
   val title : TextUiModel ,
   val stepsCount : Int ,
   val sessionsCountText : TextUiModel,
   val isLocked : Boolean,
   val preview : Boolean,
   val moduleListItemUiModel : List<DelegateAdapterItem>?= null,
   val isToShowModuleDetail : Boolean,
   val rotationAngle : Float
) : DelegateAdapterItem {
   override fun id(): String {
      return code
   }

   /**
    * Title, counts, lock, detail flag and rotation angle are left out, so rows differing only in
    * those give equal content.
    */
   override fun content(): Any {
      return Content(code, preview, moduleListItemUiModel)
   }

   data class Content(
      val code: String,
      val preview: Boolean,
      val moduleListItemUiModel: List<DelegateAdapterItem>? = null
   ) {
      override fun hashCode(): Int {
         return Objects.hash(code, preview, moduleListItemUiModel) * 32
      }
   }

   override fun payload(other: Any): Payloadable {
      val otherModel = other as? CmeParentModulesListItemUiModel
      // Another item type also yields PreviewStateChanged; differing only in title yields None.
      return if (otherModel == null || preview != otherModel.preview || this.moduleListItemUiModel != otherModel.moduleListItemUiModel) {
         ChangePayload.PreviewStateChanged
      } else Payloadable.None
   }
   sealed class ChangePayload : Payloadable {
      object PreviewStateChanged : ChangePayload()
   }

}
