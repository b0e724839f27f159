/*
 * Represents a speciality section as an adapter item that is identified and compared by sectionKey
 * only; sectionName and specialityList don't affect either.
 */
package com.qualetro.feature.composite.grandround.model.ui.webinar

import com.qualetro.feature.composite.grandround.model.ui.SpecialityUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarSpecialityUIModel(
    val sectionName : TextUiModel,
    val sectionKey : String,
    val specialityList : List<SpecialityUIModel>?
) : DelegateAdapterItem {
    override fun id(): Any {
       return sectionKey
    }

    override fun content(): Any {
        return Content(sectionKey)
    }

    inner class Content(val sectionKey: String?) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return sectionKey==(other.sectionKey)
            }
            return false
        }

        override fun hashCode(): Int {
            // A null key hashes to 0; otherwise the string's hash is multiplied by 32, so equal
            // keys always give equal hashes.
            return (sectionKey?.hashCode()?:0) * 32
        }
    }
}
