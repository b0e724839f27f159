/*
 * Gives callers a non-null state without suspending. It returns the cached value, or all-false
 * before any refresh, and never starts a refresh itself.
 */
package com.qualetro.domain.core.social

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialAppsStateProvider @Inject constructor(
    private val socialAppsRepository: SocialAppsRepository
) {

    fun get(): SocialAppsState =
        socialAppsRepository.getCachedState() ?: SocialAppsState.allHidden()
}
