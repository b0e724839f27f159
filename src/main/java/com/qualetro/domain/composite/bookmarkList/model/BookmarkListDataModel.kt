/*
 * Pairs the header tabs with the product items of a bookmark list; either list may be null.
 */
package com.qualetro.domain.composite.bookmarkList.model

import com.qualetro.data.composite.grandround.network.model.response.bookmarkList.HeaderTab
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class BookmarkListDataModel(val headers: List<HeaderTab>?, val list: List<GRProductsDataModel>?)
