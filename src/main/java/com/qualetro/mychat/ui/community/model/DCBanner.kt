/*
 * Banner image description whose fields all default: strings to null, numbers to zero.
 */
package com.qualetro.mychat.ui.community.model

data class DCBanner(
    val path: String? = null,
    val width: Int? = 0,
    val height: Int? = 0,
    val name: String? = null,
    val resolution: Int? = 0
)
