/*
 * Callbacks to edit items by position, read or replace the list, dismiss, and handle back presses.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnOtherDetailsFragmentListner {
    fun addItem(pos: Int, selectedItem: Any)
    fun updateItem(pos: Int, selectedItem: Any)
    fun removeItem(pos: Int)
    fun getUpdatedList(): ArrayList<Any>?
    fun dismissFragment()
    fun updateList(arrayList: ArrayList<Any>?)
    /**
     * Omitting the argument passes false for removeAllFragmentOfType.
     */
    fun backButtonPress(removeAllFragmentOfType: Boolean = false)
}
