package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType

internal class PopupMenuItemClickHandler : (PopupMenuItemHolder) -> Unit {
    override fun invoke(it: PopupMenuItemHolder) {
        when (it.type) {
            // Only REPORT has a branch here.
            PopupMenuOptionType.REPORT -> {
                GRProductType.ARTICLE.id
                throw NullPointerException()
            }
            else -> {}
        }
    }
}
