/*
 * Compose effect result whose disposal, on leaving composition or a key change, unbinds the
 * controller's action handler.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.runtime.DisposableEffectResult

internal class ActionHandlerDisposer(private val controller: DQXHeroCarouselController) :
    DisposableEffectResult {
    override fun dispose() {
        controller.unbindActionHandler()
    }
}
