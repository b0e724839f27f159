/*
 * Builds request headers for the second scheme in the same way as DynamicHeaderMapManagerV1. It
 * copies the input map and overwrites preference-backed keys. getOldsUpdateHeader matches the
 * first scheme exactly. getUpdatedHeaders differs from it in two ways.
 */
package com.qualetro.data.network.manager.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import javax.inject.Inject

class DynamicHeaderMapManagerV2 @Inject constructor(private val sharedPrefManager: SharedPrefManager) : DynamicHeaderMapManager {
    override fun getOldsUpdateHeader(map: Map<String, String>): Map<String, String> {
        return map.toMutableMap().also {
            it[NetworkHeaders.HEADER_AUTH_KEY.value] = sharedPrefManager.authKey
            it[NetworkHeaders.HEADER_APP_VERSION.value] = sharedPrefManager.appVersion
            it[NetworkHeaders.HEADER_LANG.value] = sharedPrefManager.currentLang
        }
    }

    /**
     * Unlike the first scheme, this sends no auth-key header. It places the app version under
     * HEADER_APP_VERSION_V2 rather than HEADER_APP_VERSION.
     */
    override fun getUpdatedHeaders(map: Map<String, String>): Map<String, String> {
        return map.toMutableMap().also {
            it[NetworkHeaders.HEADER_AUTHORIZATION.value] = sharedPrefManager.prefSignatureAuth
            it[NetworkHeaders.HEADER_APP_VERSION_V2.value] = sharedPrefManager.appVersion
            it[NetworkHeaders.HEADER_LANG.value] = sharedPrefManager.currentLang
            it[NetworkHeaders.HEADER_ACCEPT_LANGUAGE.value] = sharedPrefManager.currentLang
        }
    }
}
