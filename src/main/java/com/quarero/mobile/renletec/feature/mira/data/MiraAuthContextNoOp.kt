/*
 * An auth context that never supplies a session token.
 */
package com.quarero.mobile.renletec.feature.mira.data

object MiraAuthContextNoOp : MiraAuthContext {
    override fun bearerToken(): String? = null
}
