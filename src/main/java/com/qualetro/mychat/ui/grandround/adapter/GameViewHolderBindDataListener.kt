/*
 * Implements OnGameListener with every callback body empty, so play, player, like, comment and
 * like-button updates sent to an instance have no effect.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.mychat.ui.game.listener.OnGameListener

class GameViewHolderBindDataListener : OnGameListener {
    override fun updateMPlayCount(mPlayCount: String) {

    }

    override fun updateMPlayerCount(mPlayerCount: String) {
    }

    override fun updateLikeCount(likeCount: Int) {

    }

    override fun updateCommentCount(commentCount: Int) {
    }

    override fun updateLikeButton(textMode: Int) {
    }

}
