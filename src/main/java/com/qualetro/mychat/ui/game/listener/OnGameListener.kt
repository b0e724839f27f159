/*
 * Callbacks that push comment and like counts and a button mode as integers, but both play figures
 * as strings.
 */
package com.qualetro.mychat.ui.game.listener

interface OnGameListener
    {
        fun updateCommentCount(count: Int)
        fun updateLikeCount(count: Int)
        fun updateLikeButton(textMode: Int)
        fun updateMPlayCount(mPlayCount:String)
        fun updateMPlayerCount(mPlayerCount:String)
    }
