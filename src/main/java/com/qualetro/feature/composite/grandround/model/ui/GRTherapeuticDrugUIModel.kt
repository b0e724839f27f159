/*
 * Holds one therapeutic drug's display values, product type and optional flags as an adapter item,
 * with both id() and content() reduced to drugId.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GrTherapeuticFlagsDataModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRTherapeuticDrugUIModel(
  val drugId: Int,
  val logo: BackgroundUiModel,
  val pharmaLogo: BackgroundUiModel,
  val pharmaName: TextUiModel,
  val name: TextUiModel,
  val saltName: TextUiModel,
  val productType: GRProductType,
  val flags: GrTherapeuticFlagsDataModel?=null
):DelegateAdapterItem,GRProductBaseUiModel {

  override fun id(): Any =drugId


  /**
   * A new Content is built on each call, and it equals any other with the same drugId, even if the
   * name, logos, productType or flags differ.
   */
  override fun content() =Content(drugId)

  inner class Content(val id:Int){
    override fun equals(other: Any?): Boolean = other is Content && id ==other.id
    override fun hashCode(): Int {
      // For example, drugId 5 hashes to 160.
      return id.hashCode().times(32)
    }
  }

}
