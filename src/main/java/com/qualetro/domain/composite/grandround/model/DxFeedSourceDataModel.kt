/*
 * Serializable source record with no defaults: callers pass all five fields, each possibly null,
 * and count is kept as text.
 */
package com.qualetro.domain.composite.grandround.model

import java.io.Serializable

data class DxFeedSourceDataModel(
    val sourceId: Long?,
    val sourceIcon: String?,
    val title: String?,
    val url: String?,
    val count: String?
):Serializable
