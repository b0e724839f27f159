/*
 * Callback contract that passes a clicked radio item's index to its listener.
 */
package com.qualetro.atomdesign.component.interfaces

interface RadioButtonClick {
    fun onItemClick(position : Int)
}
