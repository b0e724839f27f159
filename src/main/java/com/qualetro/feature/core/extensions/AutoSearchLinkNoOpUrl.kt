/*
 * A shared callback that accepts a string, ignores it and does nothing, for use wherever a URL
 * callback is required but no reaction is wanted.
 */
package com.qualetro.feature.core.extensions

object AutoSearchLinkNoOpUrl : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
