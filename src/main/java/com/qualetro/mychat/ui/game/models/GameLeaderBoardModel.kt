/*
 * Pairs a list of Leaderboard rows and an offset with a separate UserLeaderboard entry.
 */
package com.qualetro.mychat.ui.game.models

data class GameLeaderBoardModel(
    val leaderboard: List<Leaderboard>,
    val offset: Int,
    val user_leaderboard: UserLeaderboard
)
