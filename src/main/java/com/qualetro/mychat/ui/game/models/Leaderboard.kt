/*
 * One leaderboard row with points, rank and a DCAppUserBModel profile, each nullable and
 * defaulting to null.
 */
package com.qualetro.mychat.ui.game.models

import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

data class Leaderboard(
    val points: Int? = null,
    val rank: Int? = null,
    val user_profile: DCAppUserBModel? = null
)
