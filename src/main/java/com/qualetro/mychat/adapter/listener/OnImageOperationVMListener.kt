/*
 * View model side remove and select events carry only the item, and the adapter adds the position.
 */
package com.qualetro.mychat.adapter.listener

interface OnImageOperationVMListener {
    fun onRemove(data: Any)
    fun onSelected(data: Any)
}
