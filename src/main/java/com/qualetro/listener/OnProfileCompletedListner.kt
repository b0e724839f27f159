package com.qualetro.listener

/**
 * Single callback for an add-item click carrying a nullable title.
 */
interface OnProfileCompletedListner {
    fun addItemClick(title:String?)
}
