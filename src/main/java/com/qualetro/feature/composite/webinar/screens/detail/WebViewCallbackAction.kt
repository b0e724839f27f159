/*
 * Adapts an optional action to a Unit function, ignoring its result and doing nothing when it is
 * null.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal class WebViewCallbackAction(private val action: (() -> Any?)?) : Function0<Unit> {
    override fun invoke() {
        action?.invoke()
    }
}
