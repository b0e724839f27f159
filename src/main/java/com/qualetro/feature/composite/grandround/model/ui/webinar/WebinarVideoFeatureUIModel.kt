/*
 * Holds one webinar video section with its webinar and speciality lists for a delegate adapter,
 * deriving both id and content key from sectionKey only.
 */
package com.qualetro.feature.composite.grandround.model.ui.webinar

import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.SpecialityUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarVideoFeatureUIModel(
    val sectionName: TextUiModel,
    val sectionKey:String,
    val list: List<GRWebinarUIModel>?,
    val specialityList: List<SpecialityUIModel>?
) : DelegateAdapterItem {


    override fun id(): Any = sectionKey

    override fun content(): Any = Content(sectionKey)

    inner class Content (val sectionKey: String?) {
        // Equality checks just sectionKey, so a changed list or specialityList under the same key
        // still yields equal content.
        override fun equals(other: Any?) = other is Content && other.sectionKey == sectionKey
        override fun hashCode() = sectionKey.hashCode() * 32

    }

}
