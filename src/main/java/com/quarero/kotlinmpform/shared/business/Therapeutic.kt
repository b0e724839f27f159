/*
 * Serializable holder pairing a therapeutic id with an Int selection flag.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
data class Therapeutic (
    var therapeuticId: Int = 0,
    var isSelected: Int = 0
)
