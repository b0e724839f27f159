/*
 * Token provider that stores nothing: both getters always return null, and saving or clearing
 * tokens has no effect.
 */
package com.quarero.mobile.renletec.core.network

object TokenProviderNoOp : TokenProvider {
    override suspend fun getAccessToken(): String?  = null
    override suspend fun getRefreshToken(): String? = null
    override suspend fun saveTokens(access: String, refresh: String) = Unit
    override suspend fun clearTokens() = Unit
}
