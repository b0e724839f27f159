/*
 * Copies a caller's header map and overlays values read from SharedPrefManager, producing headers
 * for the first header scheme. Neither method changes the input map. Each one writes into a fresh
 * mutable copy, so preference values replace any entries already under those keys. Preferences are
 * read on every call, so the result reflects their current state.
 */
package com.qualetro.data.network.manager.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import javax.inject.Inject

class DynamicHeaderMapManagerV1 @Inject constructor(private val sharedPrefManager: SharedPrefManager) : DynamicHeaderMapManager {
    override fun getOldsUpdateHeader(map: Map<String, String>): Map<String, String> {
        return map.toMutableMap().also {
            it[NetworkHeaders.HEADER_AUTH_KEY.value] = sharedPrefManager.authKey
            it[NetworkHeaders.HEADER_APP_VERSION.value] = sharedPrefManager.appVersion
            it[NetworkHeaders.HEADER_LANG.value] = sharedPrefManager.currentLang
        }
    }

    /**
     * Writes everything getOldsUpdateHeader writes, plus the signature authorization and
     * accept-language headers.
     */
    override fun getUpdatedHeaders(map: Map<String, String>): Map<String, String> {
        return map.toMutableMap().also {
            it[NetworkHeaders.HEADER_AUTHORIZATION.value] = sharedPrefManager.prefSignatureAuth
            it[NetworkHeaders.HEADER_AUTH_KEY.value] = sharedPrefManager.authKey
            it[NetworkHeaders.HEADER_APP_VERSION.value] = sharedPrefManager.appVersion
            it[NetworkHeaders.HEADER_LANG.value] = sharedPrefManager.currentLang
            // The language preference fills both the custom language header and accept-language.
            it[NetworkHeaders.HEADER_ACCEPT_LANGUAGE.value] = sharedPrefManager.currentLang
        }
    }
}
