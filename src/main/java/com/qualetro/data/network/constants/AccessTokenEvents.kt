/*
 * Three singleton states for an access token's remaining lifetime.
 */
package com.qualetro.data.network.constants

sealed class AccessTokenEvents {
    object HasGoodLife: AccessTokenEvents()
    object Expired : AccessTokenEvents()
    object AboutToExpire : AccessTokenEvents()
}
