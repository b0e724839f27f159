/*
 * Reports that the item at a position was selected or deselected.
 */
package com.app.dcmrconnect.listener

interface OnSelectionListener {
    fun onSelected(position:Int,isSelect: Boolean)
}
