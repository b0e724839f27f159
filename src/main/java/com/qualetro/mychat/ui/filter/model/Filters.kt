package com.qualetro.mychat.ui.filter.model

import com.qualetro.mychat.ui.community.model.DCPostType
import java.io.Serializable

/**
 * This data class represents the filter parameters used for filtering content.
 * The class implements java.io.Serializable so it can be passed around in serialized form.
 *
 * @property category The broad primary classification used for filtering.
 * @property subcategory A nested classification list used for more specific filtering rules.
 */
data class Filters(
    val category: DCPostType,
    val subcategory: List<DCPostType>
) : Serializable
