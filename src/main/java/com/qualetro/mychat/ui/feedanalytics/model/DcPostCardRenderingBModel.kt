/*
 * Groups card-rendering records into one mutable list.
 */
package com.qualetro.mychat.ui.feedanalytics.model

data class DcPostCardRenderingBModel(
    val card_records: MutableList<DcCardRenderingBModel>
)
