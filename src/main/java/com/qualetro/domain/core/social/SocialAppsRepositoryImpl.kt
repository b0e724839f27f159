/*
 * Keeps the latest result of CheckInstalledSocialAppsUseCase. The cache is null until the first
 * refresh completes, and each refresh replaces the whole value.
 */
package com.qualetro.domain.core.social

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialAppsRepositoryImpl @Inject constructor(
    private val checkInstalledSocialAppsUseCase: CheckInstalledSocialAppsUseCase
) : SocialAppsRepository {

    @Volatile
    private var cached: SocialAppsState? = null

    override fun getCachedState(): SocialAppsState? = cached

    override suspend fun refresh() {
        cached = checkInstalledSocialAppsUseCase()
    }
}
