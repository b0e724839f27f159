/*
 * Serializable holder for a slot time, its label and selection state.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCSlotTime {
    var slotTime: String = "1"
    var label: String = ""
    var isSelected: Int = 0
}
