/*
 * Auth context with no token or user, so isAuthenticated is always false.
 */
package com.quarero.mobile.renletec.core.auth

object AuthContextNoOp : AuthContext {
    override fun bearerToken(): String? = null
    override fun userId(): String? = null
}
