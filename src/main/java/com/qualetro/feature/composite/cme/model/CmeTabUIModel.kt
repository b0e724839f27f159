/*
 * Groups three card lists: all categories, top categories and filters.
 */
package com.qualetro.feature.composite.cme.model

data class CmeTabUIModel(
    val allCategories: List<CmeTabCardUIModel>,
    val topCategories:List<CmeTabCardUIModel>,
    val filters: List<CmeTabCardUIModel>
)
