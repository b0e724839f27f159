/*
 * Rebuilds a CME item list after bookmark or registration events, matching items by code and
 * copying only the matched items' properties. convert turns the adapter's bookmark click into a
 * toggle and the list-level bookmark and register updates into explicit values, while other states
 * return the list unchanged. A null list stays null.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeItemDataModelUpdateMapper @Inject constructor() : Mapper<CmeItemDataModelUpdateMapper.Param, List<CmeItemDataModel>?> {

    data class Param(val state: ViewState, val model: List<CmeItemDataModel>?)

    override fun convert(from: Param): List<CmeItemDataModel>? {
        return when (from.state) {
            is CmeListAdapterViewState.OnBookMarkClicked -> updateBookmarkState(from.state.model.code, from.model, toggle = true)
            is CmeListViewState.UpdateBookmark -> updateBookmarkState(from.state.code, from.model, from.state.isBookmark)
            is CmeListViewState.UpdateRegisterStatus -> updateRegisterState(from.state.productId, from.state.isRegistered, from.model)
            else -> from.model
        }
    }

    private fun updateBookmarkState(itemCode: String, model: List<CmeItemDataModel>?, isBookmarked: Boolean? = null, toggle: Boolean = false): List<CmeItemDataModel>? {
        // Every item whose code equals itemCode is updated, so duplicate codes all change
        // together.
        return model?.map {
            if (it.code == itemCode) {
                // toggle takes precedence over isBookmarked, and without toggle a null
                // isBookmarked keeps the current flag: bookmark true becomes false when toggled
                // and stays true with isBookmarked null.
                val bookmarkState = if(toggle) !it.properties.bookmark else isBookmarked ?: it.properties.bookmark
                it.copy(properties = it.properties.copy(bookmark = bookmarkState))
            }
            else {
                it
            }
        }
    }

    private fun updateRegisterState(productId: String, isRegistered: Boolean, model: List<CmeItemDataModel>?): List<CmeItemDataModel>? {
        return model?.map {
            // productId is compared against the item code, and register is set, not toggled, on
            // each match.
            if (it.code == productId) {
                it.copy(properties = it.properties.copy(register = isRegistered))
            }
            else {
                it
            }
        }
    }
}
