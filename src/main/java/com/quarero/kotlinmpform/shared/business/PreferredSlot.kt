/*
 * Serializable preference holding a slotTime integer, defaulting to 1, and a list of day strings.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
data class PreferredSlot(
        var slotTime: Int = 1,
        var day: List<String> = ArrayList()
)
