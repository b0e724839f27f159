/*
 * Single callback handing a game URL string and an integer id to its implementer.
 */
package com.qualetro.mychat.ui.game.listener

interface OnGameWebViewListener
    {
        fun openWebView(gameUrl: String, id: Int)
    }
