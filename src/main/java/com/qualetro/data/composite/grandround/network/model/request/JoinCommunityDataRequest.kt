/*
 * Mutable holder for a join action string, which stays null until it is set.
 */
package com.qualetro.data.composite.grandround.network.model.request

data class JoinCommunityDataRequest(
        var action: String? = null
)
