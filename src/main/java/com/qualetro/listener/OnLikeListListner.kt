package com.qualetro.listener

/**
 * Single callback passing nullable text to update a toolbar.
 */
interface OnLikeListListner {
    fun upateToolBarText(text:String?)
}
