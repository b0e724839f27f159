/*
 * Wraps filter items in a serializable value whose list defaults to empty.
 */
package com.qualetro.feature.composite.webinar.model

import java.io.Serializable

data class WebinarTypeFilterModel(
    val filterList: List<WebinarFilterItemModel> = emptyList()
): Serializable
