/*
 * Holds a specialty's hash tags and link, both optional.
 */
package com.qualetro.domain.composite.grandround.model

data class GRSpecialtyDetailsDataModel(
    val hashTags: String? = null,
    val link: String? = null
) {

}
