/*
 * Turns a bookmark list data model into the UI model for the bookmark screen. The mixed item list
 * always starts empty, and each header becomes one tab, so null headers give no tabs.
 */
package com.qualetro.feature.composite.bookmark_listing.mapper

import com.qualetro.domain.composite.bookmarkList.model.BookmarkListDataModel
import com.qualetro.feature.composite.bookmark_listing.model.BookmarkListUiModel
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class BookmarkProductListUiMapper @Inject constructor() :
    Mapper<BookmarkListDataModel, BookmarkListUiModel> {

    override fun convert(from: BookmarkListDataModel): BookmarkListUiModel {
        return BookmarkListUiModel(
            listOf(),
            from.headers?.map {
                // Only the header text is carried over, blank when null; the second text and the
                // background are always empty, and the three type fields are copied unchanged.
                TabUiModel(
                    TextUiModel(it.headerText ?: ""),
                    TextUiModel(""),
                    BackgroundUiModel(""),
                    it.productType,
                    it.entitySubType,
                    it.entityType
                )
            } ?: listOf()
        )
    }
}
