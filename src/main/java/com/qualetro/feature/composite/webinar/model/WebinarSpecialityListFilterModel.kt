/*
 * Wraps a list of filter items as one serializable value, empty when none are given.
 */
package com.qualetro.feature.composite.webinar.model

import java.io.Serializable

data class WebinarSpecialityListFilterModel(
    val filterList: List<WebinarFilterItemModel> = emptyList()
): Serializable
