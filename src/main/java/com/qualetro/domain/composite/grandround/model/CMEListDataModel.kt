/*
 * Bundles what a CME list screen shows: the tab items, a list offset, nullable product items and
 * vault points, and two headers.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * cmeTabSelectedPosition indexes into cmeTabList and defaults to the first tab, 0; offlineHeader
 * and onlineHeader default to empty strings.
 */
data class CMEListDataModel(
    val cmeTabList: List<CmeTabItemDataModel>,
    val cmeTabSelectedPosition :Int=0,
    val offset: Int,
    val list: List<GRProductsDataModel>?,
    val myVault: MyVaultPointDataModel?,
    val offlineHeader:String?="",
    val onlineHeader:String?=""
)
