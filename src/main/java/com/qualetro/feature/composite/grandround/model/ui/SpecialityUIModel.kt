/*
 * Adapter item for one speciality with its name, optional logo, banner and video count; identity
 * and content both derive only from the optional speciality id.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SpecialityUIModel(
    val specialityName:TextUiModel,
    val specialityId:Int? = null,
    val logo:BackgroundUiModel?=null,
    val banner:BackgroundUiModel?=null,
    val videoCount:TextUiModel?=null,
) : DelegateAdapterItem{

    /**
     * A missing id falls back to 0, so every speciality without an id reports the same id.
     */
    override fun id(): Any = specialityId ?: 0

    override fun content(): Any = Content(specialityId)

    /**
     * Name, logo, banner and video count are ignored here, so models differing only in those give
     * equal content values.
     */
    inner class Content(val specialityId: Int?) {
        override fun equals(other: Any?) = if(other is Content) specialityId == other.specialityId else false
        // A null id hashes to 0; id 5 gives 160.
        override fun hashCode() = (specialityId?.hashCode() ?: 0) * 32
    }
}
