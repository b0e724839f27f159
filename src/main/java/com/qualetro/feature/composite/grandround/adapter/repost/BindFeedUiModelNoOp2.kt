/*
 * Empty zero-argument function object: invoking it does nothing and returns Unit.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

object BindFeedUiModelNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
