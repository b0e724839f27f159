/*
 * Suspending contract for reading, saving and clearing an access and refresh token pair.
 */
package com.quarero.mobile.renletec.core.network

interface TokenProvider {
    suspend fun getAccessToken(): String?
    suspend fun getRefreshToken(): String?
    suspend fun saveTokens(access: String, refresh: String)
    suspend fun clearTokens()
}
