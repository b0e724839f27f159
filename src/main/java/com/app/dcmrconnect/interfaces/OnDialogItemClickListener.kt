/*
 * Reports a click on a dialog item by its integer id.
 */
package com.app.dcmrconnect.interfaces

interface OnDialogItemClickListener{
    fun onItemClick(id: Int)
}
