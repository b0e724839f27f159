/*
 * Pairs one date event with a list of dot items, both starting empty at construction.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCCalenderDots {
     var date: DCDateEvent
     var item:MutableList<DCDotitem>

    init {
        this.date = DCDateEvent()
        this.item  =   mutableListOf()
    }
}
