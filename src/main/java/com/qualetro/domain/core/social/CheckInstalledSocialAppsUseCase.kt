/*
 * Reports which social apps from a list are installed, working on Dispatchers.IO. Each app is
 * first checked by package lookup; only if that fails is a text/plain ACTION_SEND intent resolved
 * against its package. The results are keyed by SocialApp.key and folded into the four flags of
 * SocialAppsState.
 */
package com.qualetro.domain.core.social

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks which social apps are installed on the device.
 * Uses package name lookup with an ACTION_SEND fallback.
 * Runs on Dispatchers.IO.
 */
class CheckInstalledSocialAppsUseCase @Inject constructor(
    @param:ApplicationContext private val context: Context
) {

    /**
     * getApplicationInfo throws when the package is unknown, and every exception here is read as
     * "not installed".
     */
    private fun isAppInstalled(pm: PackageManager, packageName: String): Boolean {
        return try {
            pm.getApplicationInfo(packageName, 0)
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * A non-null resolveActivity means the package has an activity that accepts a plain-text
     * share. A thrown exception counts as not installed.
     */
    private fun isAppInstalledViaIntent(pm: PackageManager, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                setPackage(packageName)
            }
            pm.resolveActivity(intent, 0) != null
        } catch (_: Exception) {
            false
        }
    }

    suspend operator fun invoke(
        socialApps: List<SocialApp> = DefaultSocialApps.ALL
    ): SocialAppsState = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        // The || short-circuits, so the intent fallback runs only for apps whose lookup failed. If
        // keys repeat, associate keeps the last entry.
        val states = socialApps.associate { app ->
            app.key to (isAppInstalled(pm, app.packageName) || isAppInstalledViaIntent(pm, app.packageName))
        }
        // Keys outside the four defaults are ignored, and a missing key gives null, which == true
        // turns into false. For example, passing only the whatsapp entry leaves facebook, linkedin
        // and twitter false.
        SocialAppsState(
            facebook = states[DefaultSocialApps.KEY_FACEBOOK] == true,
            linkedin = states[DefaultSocialApps.KEY_LINKEDIN] == true,
            twitter = states[DefaultSocialApps.KEY_TWITTER] == true,
            whatsapp = states[DefaultSocialApps.KEY_WHATSAPP] == true
        )
    }
}
