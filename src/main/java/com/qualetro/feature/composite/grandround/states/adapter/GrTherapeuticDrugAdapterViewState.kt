/*
 * Sealed ViewState with one event, an item click carrying GRTherapeuticMetaData.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRTherapeuticMetaData
import com.qualetro.feature.core.ViewState

sealed class GrTherapeuticDrugAdapterViewState : ViewState {
  /**
   * Requires non-null metadata and carries no card position.
   */
  data class OnItemClicked(
    val metaData : GRTherapeuticMetaData
  ): GrTherapeuticDrugAdapterViewState()
}
