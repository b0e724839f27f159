/*
 * Receives remove and select events for an image row, with its adapter position.
 */
package com.qualetro.mychat.adapter.listener

interface OnImageOperationListener {
    fun onRemove(position: Int, data: Any)
    fun onSelected(position: Int, data: Any)
}
