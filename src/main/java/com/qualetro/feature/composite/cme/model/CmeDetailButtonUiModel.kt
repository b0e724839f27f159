/*
 * Holds a detail button's label text and its redirection target as one Serializable value, with
 * equals and hashCode written by hand over exactly those two fields.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import java.io.Serializable

data class CmeDetailButtonUiModel(
    val textUiModel: TextUiModel,
    val redirectionUiModel: DetailButtonRedirectionUiModel
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmeDetailButtonUiModel) return false

        if (textUiModel != other.textUiModel) return false
        if (redirectionUiModel != other.redirectionUiModel) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal buttons always hash equally.
     */
    override fun hashCode(): Int {
        var result = textUiModel.hashCode()
        result = 31 * result + redirectionUiModel.hashCode()
        return result
    }
}
