/*
 * Declares one callback that receives an integer offset and returns nothing.
 */
package com.qualetro.mychat.ui.game.listener

interface GameLeaderboardItemClickListener
{
    fun getCurrentOffset(currentOffset: Int)
}
