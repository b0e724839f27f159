/*
 * Callback contract for a tapped row's position, selection state and value.
 */
package com.qualetro.mychat.ui.dialog.listener

interface OnDialogItemClickListener {
    fun onItemClick(position: Int?, isSelected: Boolean?, value: Any?)
}
