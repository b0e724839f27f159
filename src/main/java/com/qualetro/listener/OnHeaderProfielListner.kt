package com.qualetro.listener

/**
 * Add or edit click callback for a profile header, passing a nullable title.
 */
interface OnHeaderProfielListner {
    fun onAddEditClick(title:String?)
}
