/*
 * Splits a non-suspending read of the stored state from a suspending refresh that recomputes it.
 */
package com.qualetro.domain.core.social

interface SocialAppsRepository {

    fun getCachedState(): SocialAppsState?

    suspend fun refresh()
}
