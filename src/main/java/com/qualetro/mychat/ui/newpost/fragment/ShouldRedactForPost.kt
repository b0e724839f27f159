/*
 * Suspending check that defers to the redaction use case's content rule.
 */
package com.qualetro.mychat.ui.newpost.fragment

internal suspend fun DQPostFragment.shouldRedactForPost(): Boolean =
    redactionUseCase.shouldRedactContent()
