package com.qualetro.mychat.ui.filter.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.filter.model.constants.FilterType
import java.util.Objects

/**
 * Data model for a subcategory item.
 * @property code The code of the subcategory, used as the item id.
 * @property identifier The identifier of the subcategory item.
 * @property filterTitle The display name of the subcategory.
 * @property isSelected The selection state of the subcategory.
 */
data class FilterSubCategoryItemUiModel(
    val code: String,
    val identifier: String,
    val filterTitle: String,
    var isSelected: Boolean,
    val filterType: FilterType? = null,
):DelegateAdapterItem {
    /**
     * The code doubles as the item id, so items that share a code count as the same item.
     */
    override fun id(): Any=code

    /**
     * Content is built from the code and the selection state only; identifier, filterTitle and
     * filterType never enter it. The code is passed into Content's filterTitle parameter.
     */
    override fun content(): Any = Content(code,isSelected)
    
   inner class Content(val filterTitle: String, val isSelected: Boolean){
       override fun equals(other: Any?): Boolean {
           if(other is Content ){
               return  other.filterTitle == filterTitle && other.isSelected == isSelected
           }
           return false
       }

       override fun hashCode(): Int {
           return Objects.hash(filterTitle, isSelected) * 32
       }
   }
}
