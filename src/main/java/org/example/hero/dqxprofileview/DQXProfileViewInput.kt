/*
 * Immutable texts, an optional image URL and three flags for a profile view.
 */
package org.example.hero.dqxprofileview

class DQXProfileViewInput(
    val title: String,
    val info: String,
    val time: String,
    val btnTitle: String,
    val userImageUrl: String?,
    val showVerifyBadge: Boolean,
    val showFollowButton: Boolean,
    val isChannel : Boolean
)
