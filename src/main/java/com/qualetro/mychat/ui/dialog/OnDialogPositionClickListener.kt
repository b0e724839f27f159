/*
 * Declares a callback that receives a position and a value from an adapter.
 */
package com.qualetro.mychat.ui.dialog

interface OnDialogPositionClickListener {
    fun onItemAddFromAdapter(position: Int, value: Any)
}
