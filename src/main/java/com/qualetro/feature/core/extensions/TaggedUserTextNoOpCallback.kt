/*
 * A shared callback that receives a user id string and ignores it.
 */
package com.qualetro.feature.core.extensions

internal object TaggedUserTextNoOpCallback : (String) -> Unit {
    override fun invoke(userId: String) = Unit
}
