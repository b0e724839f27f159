/*
 * Leaderboard entry that pairs a user's profile with their points, rank and between_user_count.
 */
package com.qualetro.mychat.ui.game.models

import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

data class UserLeaderboard(
	val between_user_count: Int,
	val points: Int,
	val rank: Int,
	val user_profile: DCAppUserBModel
)
