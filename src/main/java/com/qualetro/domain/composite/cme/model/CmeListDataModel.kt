/*
 * Serializable, mutable holder for a titled CME item list; by default the list is empty and the
 * page size is 5.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class CmeListDataModel(
    var title: String = "",
    var isSingleItem: Boolean = false,
    var list: List<CmeItemDataModel> = emptyList(),
    var pageSize: Int? = 5,
    var section: String? = "",
    var status: String? = "",
    var isForDetailPage: Boolean = false
) : Serializable
