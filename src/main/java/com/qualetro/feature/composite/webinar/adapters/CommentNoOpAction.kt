/*
 * A do-nothing action, usable wherever a no-argument callback is required.
 */
package com.qualetro.feature.composite.webinar.adapters

private object CommentNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
