/*
 * Sealed set of three singleton access-token lifetime states, kept by @Keep from code shrinking.
 */
package com.qualetro.mychat.magistrate.domain.events

import androidx.annotation.Keep

@Keep
sealed class AccessTokenEvents{
    object HasGoodLife : AccessTokenEvents()
    object AboutToExpire : AccessTokenEvents()
    object Expired : AccessTokenEvents()
}
