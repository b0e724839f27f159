/*
 * Callback for reporting an item's id and its selection state, both nullable.
 */
package com.qualetro.mychat.ui.edetailing.listener

interface IOnItemSelectListener {
  fun onItemSelected(itemId: Int?, isSelected: Boolean?)
}
