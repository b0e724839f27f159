package com.qualetro.feature.composite.webinar.screens.detail

/** Lambda placeholder for no-op `(Boolean) -> Unit` parameters. */
internal object BooleanNoOpAction : Function1<Boolean, Unit> {
    /**
     * The argument is ignored, and either value does nothing.
     */
    override fun invoke(p1: Boolean) = Unit
}
