/*
 * Sponsor record of code, name and logo; contentMasking alone is var, so it can be reassigned
 * after construction.
 */
package com.qualetro.domain.composite.purple.model

import java.io.Serializable

data class SponsorDataModel(
    val code: String,
    val name: String,
    val logo: String,
    val maskContent: Int =0,
    val topicCommunityFlag: Int? = null,
    var contentMasking: ContentMaskingDataModel?
) : Serializable
