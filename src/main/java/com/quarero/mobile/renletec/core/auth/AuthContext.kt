/*
 * Supplies the current bearer token and user id; being authenticated means having a token.
 */
package com.quarero.mobile.renletec.core.auth

interface AuthContext {
    val isAuthenticated: Boolean get() = bearerToken() != null
    fun bearerToken(): String?
    fun userId(): String?
}
