/*
 * Callback that receives a clicked media item, which may be null, and its position.
 */
package com.qualetro.mychat.ui.event.adapter

interface OnMediaItemClickListener {
    fun onItemClick(item: Any?, position: Int)
}
