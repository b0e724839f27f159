package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

/**
 * One weekday of the preferred-slot picker: its label (S, M, T, W, TH, F, SA) and whether it is
 * chosen (1) or not (0).
 */
@Serializable
class DCDay {
    var label: String = ""
    var isSelected: Int = 0
}
