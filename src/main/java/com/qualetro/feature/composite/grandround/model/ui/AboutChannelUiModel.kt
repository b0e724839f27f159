/*
 * Parcelable channel model for delegate adapter lists; id() and content() both key it by its id,
 * with a null id read as 0.
 */
package com.qualetro.feature.composite.grandround.model.ui

import android.os.Parcelable
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutChannelUiModel(
  val id: Int?,
  val textHighlight: String? = "",
  val identifier: String? = "",
  val description: String? = "",
  val readMoreText: String? = "",
  val summary: String? = ""
) :
  DelegateAdapterItem, GRProductBaseUiModel, GRRepostBaseUiModel, Parcelable {
  inner class Content(private val id: Int) {


    fun getId(): Int {
      return id
    }


    override fun equals(other: Any?): Boolean {
      // Compares only the id, so two models that differ only in description or summary still give
      // equal content.
      return (other is Content) && this.id == other.id
    }

    override fun hashCode(): Int {
      // For id 5, Objects.hash gives 36, so this returns 1152.
      return Objects.hash(this.id) * 32
    }

  }

  override fun content(): Any {
    return Content(id ?: 0)
  }

  override fun id(): Any {
    return id ?: 0
  }
}
