/*
 * Coroutine block that calls onPage with the given position.
 */
package com.qualetro.feature.composite.media

import kotlinx.coroutines.CoroutineScope

internal fun notifyMediaPage(onPage: (Int) -> Unit, position: Int): suspend CoroutineScope.() -> Unit = {
    onPage(position)
}
