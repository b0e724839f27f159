/*
 * Maps broadcast key codes onto DCGameDetailVM fields and then calls the matching update method so
 * the detail view redraws. Keys not matched below are ignored. Each value is cast to the type its
 * key expects, so a value of another type, or a null, makes the cast throw.
 */
package com.qualetro.mychat.ui.game.viewmodel

import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.util.DCGlobalUtil

/**
 * Applies broadcast value updates (like state, counts, player count) to the game detail view model.
 */
class DCGameDetailOnValueUpdateListener(private val vm:DCGameDetailVM) : OnValueUpdateViaBroadcastListener {
    override fun valueUpdated(key: Int?, value: Any?) {
        vm.TAG
        value.toString()
        when (key) {

            // Keys 2 and 9 both carry the like flag as an Int, which is turned into a Boolean
            // before the like view is refreshed.
            2, 9 ->{
                vm.isLiked=DCGlobalUtil.getBooleanValueFromInt(value as Int)
                vm.updateLikeView(true)
            }
            44 ->{
                vm.commentCount=value as Int
                vm.updateCommentCount()
            }
            16 ->{
                vm.likeCount=value as Int
                vm.updateLikeCount()
            }
            46 ->{
                vm.mPlayerCount=value as String
                vm.updatePlayerCount()
            }

        }
    }
}
