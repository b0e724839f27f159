/*
 * Sealed set of ViewState events for HCF template cards: four template-two clicks carrying the
 * model, an update keyed by a nullable product id, navigation with optional metadata, and a mask
 * click.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateTwoUIModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GrHCFTemplateAdapterViewState : ViewState {

  /**
   * innerCardPosition defaults to -1 when no inner card index is passed, and each template-two
   * event shares this default.
   */
  data class OnHCFTemplateTwoCardClicked(
    val model : HCFTemplateTwoUIModel,
    val innerCardPosition: Int = -1
  ): GrHCFTemplateAdapterViewState()

  data class OnHCFTemplateTwoConnectClicked(
    val model : HCFTemplateTwoUIModel,
    val innerCardPosition: Int = -1
  ): GrHCFTemplateAdapterViewState()

  data class OnHCFTemplateTwoCtaClicked(
    val model : HCFTemplateTwoUIModel,
    val innerCardPosition: Int = -1
  ): GrHCFTemplateAdapterViewState()

  data class OnHCFTemplateTwoVisitProfileClicked(
    val model : HCFTemplateTwoUIModel,
    val innerCardPosition: Int = -1
  ): GrHCFTemplateAdapterViewState()

  data class UpdateHCFTemplateTwoState(
    val productId : String?,
    val innerCardPosition: Int = -1
  ): GrHCFTemplateAdapterViewState()

  data class OnHcfCardNavigateToDestination(
    val navigationData : HCFMetaData?
  ) : GrHCFTemplateAdapterViewState()

  /**
   * Payload-free singleton that also implements MaskState, so it counts as both kinds of state.
   */
  object OnMaskButtonClicked : GrHCFTemplateAdapterViewState(), MaskState

}
