/*
 * Holds one therapeutic channel's display values as an adapter item, with both id() and content()
 * reduced to channelId.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRTherapeuticChannelUIModel(
  var channelId: Int,
  var channelLogo: BackgroundUiModel,
  var title: TextUiModel,
  var banner: BackgroundUiModel,
  var noOfMembers: TextUiModel,
  var poweredBy: TextUiModel,
  var poweredName: TextUiModel,
  var poweredByLabel: TextUiModel,
  var buttonText: TextUiModel,
):DelegateAdapterItem,GRProductBaseUiModel {
  override fun id(): Any = channelId


  override fun content(): Any = Content(channelId)

  inner class Content(val id:Int){
    // Equality looks only at id, so two channels with the same channelId but different text or
    // images count as equal content.
    override fun equals(other: Any?): Boolean = other is Content && id ==other.id
    override fun hashCode(): Int {
      // Multiplies the Int id by 32, so id 3 gives 96; equal ids always give equal hashes, as
      // equals requires.
      return id.hashCode().times(32)
    }
  }
}
