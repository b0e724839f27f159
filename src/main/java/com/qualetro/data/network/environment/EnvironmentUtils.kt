package com.qualetro.data.network.environment

/**
 * Evaluated once, when the object is first accessed, so the environment never changes while the
 * app runs.
 */
object EnvironmentUtils {

    // Picks the environment whose value matches the build flavor, falling back to production.
    val currentEnvironment: Environment = when (BuildConfig.FLAVOR) {
        Environment.PRODUCTION.value -> Environment.PRODUCTION
        Environment.STAGING.value -> Environment.STAGING
        Environment.UAT.value -> Environment.UAT
        else -> Environment.PRODUCTION
    }
}
